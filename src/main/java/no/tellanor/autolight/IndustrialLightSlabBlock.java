/*
 * Slab form of the industrial light: LIT comes from IndustrialLightRuntime and is false at
 * placement, while the clicked face is stored in class_2741.field_12525 and picks one of six
 * 4-pixel outline slices.
 */
package no.tellanor.autolight;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class IndustrialLightSlabBlock extends class_2482 {
    public IndustrialLightSlabBlock(class_4970.class_2251 settings) {
        super(settings.method_9631(state -> state.method_11654(AutolightMod.LIT) ? 15 : 0));
        method_9590(method_9595().method_11664().method_11657(AutolightMod.LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(AutolightMod.LIT);
        builder.method_11667(class_2741.field_12525);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A null from the inherited placement means the slab cannot be placed, and it is passed on
        // unchanged.
        class_2680 baseState = super.method_9605(ctx);
        if (baseState == null) {
            return null;
        }

        return baseState
                .method_11657(AutolightMod.LIT, false)
                .method_11657(class_2741.field_12525, ctx.method_8038());
    }

    // Cases follow the direction order: down, up, north, south, west, east
    @Override
    public class_265 method_9530(
            class_2680 state,
            class_1922 world,
            class_2338 pos,
            class_3726 context
    ) {
        // Example: clicking the east face of a block (ordinal 5) places the slab to its east, and
        // the outline keeps x 0 to 4, the side touching that block; any other ordinal falls back
        // to the bottom slice.
        return switch (state.method_11654(class_2741.field_12525).ordinal()) {
            case 0 -> class_2248.method_9541(0, 12, 0, 16, 16, 16);
            case 1 -> class_2248.method_9541(0, 0, 0, 16, 4, 16);
            case 2 -> class_2248.method_9541(0, 0, 12, 16, 16, 16);
            case 3 -> class_2248.method_9541(0, 0, 0, 16, 16, 4);
            case 4 -> class_2248.method_9541(12, 0, 0, 16, 16, 16);
            case 5 -> class_2248.method_9541(0, 0, 0, 4, 16, 16);
            default -> class_2248.method_9541(0, 0, 0, 16, 4, 16);
        };
    }
}
