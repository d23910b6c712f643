/*
 * Registers light blocks, a torch pair and a creative tab, then once every 20 world ticks scans a
 * box around each player and sets each light's LIT property. Glass blocks and glass slabs decide
 * LIT with sensorState, which combines the brightest sky light on the six neighbouring positions
 * with a fixed night window of the day clock. Industrial lights are handed to
 * IndustrialLightRuntime first, and it decides by neighbouring power instead. The static block
 * fields are created and registered when the class initializes, so fields that read earlier ones
 * depend on their declaration order.
 */
package no.tellanor.autolight;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1827;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2482;
import net.minecraft.class_2527;
import net.minecraft.class_2555;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class AutolightMod implements ModInitializer {

    public static final String MOD_ID = "autolight";
    /**
     * Key for the creative tab that is built and registered in onInitialize.
     */
    public static final class_5321<class_1761> AUTOLIGHT_GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688,
            id("autolight")
    );

    /**
     * Shared boolean state property: every light block here adds it to its states and takes its
     * light level from it, 15 when true and 0 when false.
     */
    public static final class_2746 LIT = class_2746.method_11825("lit");

    /**
     * Settings are copied from class_2246.field_10033 and passed through method_22488; placement
     * picks the first LIT value from the sensor.
     */
    public static final class_2248 AUTOLIGHT_GLASS = registerBlock(
            "autolight_glass",
            new AutoLightBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10033)
                            .method_22488()
            )
    );

    public static final class_2248 AUTOLIGHT_GLASS_SLAB = registerBlock(
            "autolight_glass_slab",
            new AutoLightSlabBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10033)
                            .method_22488()
            )
    );

    /**
     * Registered directly rather than through registerBlock, so no item is created with it here;
     * the one item for both torches is registered in onInitialize.
     */
    public static final class_2248 GLOWTORCH = class_2378.method_10230(
            class_7923.field_41175,
            id("glowtorch"),
            new QuietTorchBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10336)
                            .method_9631(state -> 15)
            )
    );

    /**
     * method_16228(GLOWTORCH) needs GLOWTORCH to be initialized already, which the declaration
     * order above ensures.
     */
    public static final class_2248 WALL_GLOWTORCH = class_2378.method_10230(
            class_7923.field_41175,
            id("wall_glowtorch"),
            new QuietWallTorchBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10099)
                            .method_16228(GLOWTORCH)
                            .method_9631(state -> 15)
            )
    );
    /**
     * Copies its settings from AUTOLIGHT_GLASS, so it must stay declared after that field; its LIT
     * comes from power, not from sky light.
     */
    public static class_2248 INDUSTRIAL_LIGHT = registerBlock(
            "industrial_light",
            new IndustrialLightBlock(class_4970.class_2251.method_9630(AUTOLIGHT_GLASS))
    );

    public static class_2248 INDUSTRIAL_LIGHT_SLAB = registerBlock(
            "industrial_light_slab",
            new IndustrialLightSlabBlock(class_4970.class_2251.method_9630(AUTOLIGHT_GLASS))
    );

    private static class_2960 id(String path) {
        return class_2960.method_43902(MOD_ID, path);
    }

    /**
     * Registers the block and a plain block item under the same id, and returns the block so it
     * can initialize a field.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Takes the highest sky light among the six positions next to pos, ignoring pos itself, so the
     * result is 0 when no neighbour gets any sky light.
     */
    public static int getSkyAccess(class_1937 world, class_2338 pos) {
        int brightestSky = 0;

        for (class_2350 direction : class_2350.values()) {
            class_2338 samplePos = pos.method_10093(direction);
            int sky = world.method_8314(class_1944.field_9284, samplePos);
            if (sky > brightestSky) {
                brightestSky = sky;
            }
        }

        return brightestSky;
    }

    public static boolean isOutdoorDark(class_1937 world) {
        world.method_30274(1.0F);

        // Example: a clock value of 37000 gives 13000, which is inside the window, so it is dark;
        // 23000 gives 23000, outside the window, so it is not.
        long time = world.method_8532() % 24000L;

        return time >= 13000L && time < 23000L;
    }

    public static boolean sensorState(class_1937 world, class_2338 pos, boolean currentlyLit) {
        int skyAccess = getSkyAccess(world, pos);
        boolean outdoorDark = isOutdoorDark(world);

        // Hysteresis example: an unlit light turns on at sky access 0 to 4 and a lit one stays on
        // up to 7, so at sky access 6 an unlit light stays off and a lit one stays on; night turns
        // either one on.
        boolean darkInterior = skyAccess <= 4;

        if (!currentlyLit) {
            return darkInterior || outdoorDark;
        }

        // A lit light needs more sky light before it turns off again, so it does not flicker at the threshold
        boolean interiorStillDark = skyAccess < 8;
        return interiorStillDark || outdoorDark;
    }

    /**
     * For each player, walks a box reaching 48 blocks out horizontally and 32 vertically, which is
     * 97 by 65 by 97 positions; where players are close together, a position is visited once per
     * player, and a state that already matches is not written again.
     */
    private static void updateLights(class_3218 world) {
        world.method_18456().forEach(player -> {
            class_2338 center = player.method_24515();
            int radius = 48;

            for (class_2338 pos : class_2338.method_10097(
                    center.method_10069(-radius, -32, -radius),
                    center.method_10069(radius, 32, radius)
            )) {
                class_2680 state = world.method_8320(pos);

                // Industrial lights are handled and consumed here, so they never reach the
                // sky-light check below.
                if (IndustrialLightRuntime.updateAt(world, pos, state)) {
                    continue;
                }

                // method_28498 makes sure the state has LIT before method_11654 reads it.
                if ((state.method_27852(AUTOLIGHT_GLASS) || state.method_27852(AUTOLIGHT_GLASS_SLAB)) && state.method_28498(LIT)) {
                    boolean lit = sensorState(world, pos, state.method_11654(LIT));

                    if (state.method_11654(LIT) != lit) {
                        world.method_8652(pos, state.method_11657(LIT, lit), 2);
                    }
                }
            }
        });
    }

    @Override
    public void onInitialize() {
        // One item for both torch blocks, so placement can choose between them; it is registered
        // here because GLOWTORCH was registered without an item.
        class_2378.method_10230(
                class_7923.field_41178,
                id("glowtorch"),
                new class_1827(
                        GLOWTORCH,
                        WALL_GLOWTORCH,
                        new class_1792.class_1793(),
                        class_2350.field_11033
                )
        );

        // Builds the creative tab under AUTOLIGHT_GROUP_KEY, with the glass block as its icon and
        // the five placeable items as entries; WALL_GLOWTORCH has no entry of its own.
        class_2378.method_39197(
                class_7923.field_44687,
                AUTOLIGHT_GROUP_KEY,
                class_1761.method_47307(null, -1)
                        .method_47321(class_2561.method_43471("itemGroup.autolight"))
                        .method_47320(() -> new class_1799(AUTOLIGHT_GLASS))
                        .method_47317((displayContext, entries) -> {
                            entries.method_45421(AUTOLIGHT_GLASS);
                            entries.method_45421(AUTOLIGHT_GLASS_SLAB);
                            entries.method_45421(GLOWTORCH);
                            entries.method_45421(INDUSTRIAL_LIGHT);
                            entries.method_45421(INDUSTRIAL_LIGHT_SLAB);
                        })
                        .method_47324()
        );

        // Re-check the lights once per second
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // With a check every 20 ticks, a light can lag up to 19 ticks behind the conditions
            // that should change it.
            if (world.method_8510() % 20L == 0L) {
                updateLights(world);
            }
        });
    }

    /**
     * Torch built with class_2398.field_11240; its empty method_9496 override replaces the
     * inherited behaviour for that call with nothing.
     */
    public static class QuietTorchBlock extends class_2527 {
        public QuietTorchBlock(class_4970.class_2251 settings) {
            super(class_2398.field_11240, settings);
        }

        @Override
        public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        }
    }

    /**
     * Wall form of the glow torch, with the same empty method_9496 override.
     */
    public static class QuietWallTorchBlock extends class_2555 {
        public QuietWallTorchBlock(class_4970.class_2251 settings) {
            super(class_2398.field_11240, settings);
        }

        @Override
        public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        }
    }

    /**
     * Full glass block whose light level follows LIT; the constructor makes the default state
     * unlit, and placement asks sensorState as if the block were unlit, so the lower turn-on
     * threshold applies.
     */
    public static class AutoLightBlock extends class_2248 {
        public AutoLightBlock(class_4970.class_2251 settings) {
            super(settings.method_9631(state -> state.method_11654(LIT) ? 15 : 0));
            method_9590(method_9595().method_11664().method_11657(LIT, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(LIT);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(
                    LIT,
                    sensorState(ctx.method_8045(), ctx.method_8037(), false)
            );
        }
    }

    /**
     * Slab form of the glass that also stores the clicked face in class_2741.field_12525 and
     * shapes its outline from that face rather than from the slab type.
     */
    public static class AutoLightSlabBlock extends class_2482 {
        public AutoLightSlabBlock(class_4970.class_2251 settings) {
            super(settings.method_9631(state -> state.method_11654(LIT) ? 15 : 0));
            method_9590(method_9595().method_11664().method_11657(LIT, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            super.method_9515(builder);
            builder.method_11667(LIT);
            builder.method_11667(class_2741.field_12525);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            // The inherited placement state fills in the slab's own properties; a null from it
            // means the slab cannot be placed, and that null is passed on.
            class_2680 baseState = super.method_9605(ctx);
            if (baseState == null) {
                return null;
            }

            return baseState
                    .method_11657(
                            LIT,
                            sensorState(ctx.method_8045(), ctx.method_8037(), false)
                    )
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
            // Each case keeps a 4-pixel slice on the side that touches the clicked block: a click
            // on a down face (ordinal 0) keeps y 12 to 16, so the slab hangs from the block above.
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
}
