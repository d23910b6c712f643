/*
 * Full block that is lit only by the power check in IndustrialLightRuntime: its light level
 * follows LIT, and it is always placed unlit, so it first lights up at the next once-per-second
 * scan.
 */
package no.tellanor.autolight;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

public class IndustrialLightBlock extends class_2248 {
    public IndustrialLightBlock(class_4970.class_2251 settings) {
        super(settings.method_9631(state -> state.method_11654(AutolightMod.LIT) ? 15 : 0));
        method_9590(method_9595().method_11664().method_11657(AutolightMod.LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AutolightMod.LIT);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(AutolightMod.LIT, false);
    }
}
