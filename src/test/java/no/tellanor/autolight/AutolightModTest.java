/*
 * Checks the Autolight mod against the example game: registration and the creative tab, the
 * client's render layers, the once-a-second sweep, placement states, slab outlines and the
 * glowtorch. JUnit makes a new instance for each test, so each test gets a fresh world with one
 * player at the origin. Mods load once for the class, so the registries and the render layer map
 * are shared by every test. The helpers write sky light into the world's map, place blocks through
 * the item placement path and read LIT back.
 */
package no.tellanor.autolight;

import static no.tellanor.autolight.AutolightMod.*;
import static org.junit.jupiter.api.Assertions.*;

import example.ExampleGame;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AutolightModTest {
    private static final class_2350 UP = class_2350.field_11036;
    private final class_3218 world = new class_3218();

    {
        // The sweep only reaches blocks near a player, so without this player the sweep tests
        // would light nothing.
        world.players.add(new class_3222(new class_2338(0, 0, 0)));
    }

    @BeforeAll
    static void loadMods() throws Exception {
        ExampleGame.load();
    }

    private static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /**
     * Sets sky light on the six neighbours, not on the position itself, because sky access is the
     * brightest neighbour (see the last test). Positions never set read as 15 in the stub world.
     */
    private void sky(class_2338 pos, int level) {
        for (class_2350 direction : class_2350.values()) {
            world.skyLight.put(pos.method_10093(direction), level);
        }
    }

    /**
     * A bare name such as glowtorch becomes autolight:glowtorch, and a name with a namespace is
     * kept.
     */
    private class_2680 place(String item, class_2338 pos, class_2350 side) {
        return ExampleGame.place(world, item.contains(":") ? item : "autolight:" + item, pos, side);
    }

    private boolean lit(class_2338 pos) {
        return world.method_8320(pos).method_11654(LIT);
    }

    @Test
    void loadingRegistersBlocksItemsTorchItemAndTab() {
        for (String name : List.of("autolight_glass", "autolight_glass_slab", "glowtorch", "industrial_light", "industrial_light_slab", "wall_glowtorch")) {
            class_2960 id = class_2960.method_43902("autolight", name);
            class_1792 item = class_7923.field_41178.get(id);
            // An id with no item must be wall_glowtorch, whose only item is the glowtorch. Every
            // other id's item must place the block with the same id.
            assertSame(class_7923.field_41175.get(id), item == null ? WALL_GLOWTORCH : ((class_1747) item).block, name);
        }
        assertSame(WALL_GLOWTORCH, ((class_1827) class_7923.field_41178.get(class_2960.method_43902("autolight", "glowtorch"))).wallBlock);

        class_1761 tab = class_7923.field_44687.get(AUTOLIGHT_GROUP_KEY.value());
        assertEquals("itemGroup.autolight", tab.title().key());
        assertEquals("Autolight", ExampleGame.translate(tab.title().key()));
        assertSame(AUTOLIGHT_GLASS, tab.icon().get().item());
        assertEquals(List.of(AUTOLIGHT_GLASS, AUTOLIGHT_GLASS_SLAB, GLOWTORCH, INDUSTRIAL_LIGHT, INDUSTRIAL_LIGHT_SLAB), tab.items());
    }

    @Test
    void clientGivesGlassTranslucentTorchesCutoutAndLeavesIndustrialSolid() {
        for (class_2248 block : List.of(AUTOLIGHT_GLASS, AUTOLIGHT_GLASS_SLAB, GLOWTORCH, WALL_GLOWTORCH, INDUSTRIAL_LIGHT)) {
            // The industrial light stays on the default solid layer, torch blocks use cutout, and
            // the glass blocks use translucent.
            String expected = block == INDUSTRIAL_LIGHT ? "solid" : block instanceof class_2527 ? "cutout" : "translucent";
            assertEquals(expected, BlockRenderLayerMap.INSTANCE.layerOf(block).name());
        }
    }

    @Test
    void sweepLightsDarkGlassOnTheTwentiethTickOnlyInsidePlayersBox() {
        // From the player at the origin, (48, 32, -48) is on the edge of the box and must light,
        // while (49, 0, 0) and (0, -33, 0) are one block outside it.
        List<class_2338> spots = List.of(pos(0, 0, 0), pos(48, 32, -48), pos(49, 0, 0), pos(0, -33, 0));
        for (class_2338 pos : spots) {
            world.method_8652(pos, AUTOLIGHT_GLASS.method_9564(), 3);
            sky(pos, 4);
        }
        // After 19 ticks nothing has run yet, and the sweep fires on the 20th.
        ExampleGame.tick(world, 19);
        assertFalse(lit(spots.get(0)));
        ExampleGame.tick(world, 1);
        assertEquals(List.of(true, true, false, false), spots.stream().map(this::lit).toList());
    }

    @Test
    void sweepKeepsEitherStateFromSkyFiveToSevenTurnsOffAtEightByDayAndLightsAtNight() {
        class_2338 lit = pos(0, 0, 0);
        class_2338 unlit = pos(0, 0, 5);
        world.method_8652(lit, AUTOLIGHT_GLASS_SLAB.method_9564().method_11657(LIT, true), 3);
        world.method_8652(unlit, AUTOLIGHT_GLASS.method_9564(), 3);
        // The slab starts lit and the glass unlit, and each keeps its state at sky 5 to 7. At 8
        // the slab turns off, and the glass never lights while it is day.
        for (int level = 5; level <= 8; level++) {
            sky(lit, level);
            sky(unlit, level);
            ExampleGame.tick(world, 20);
            assertEquals(List.of(level < 8, false), List.of(lit(lit), lit(unlit)), "sky " + level);
        }
        // 12990 plus 20 ticks gives 13010, which is past the 13000 start of darkness, so both
        // blocks light whatever their sky level.
        world.timeOfDay = 12990;
        ExampleGame.tick(world, 20);
        assertTrue(lit(lit) && lit(unlit));
    }

    @Test
    void placedGlassAndSlabLightByTheUnlitThresholdAndSlabFacesClickedSide() {
        // The glass at sky 4 is placed lit, and the glass at sky 5 is not. The slab at (0, 0, 9)
        // has no sky set, reads 15, and is placed unlit.
        sky(pos(0, 0, 0), 4);
        sky(pos(0, 0, 5), 5);
        assertTrue(place("autolight_glass", pos(0, 0, 0), UP).method_11654(LIT));
        assertFalse(place("autolight_glass", pos(0, 0, 5), UP).method_11654(LIT));
        class_2680 slab = place("autolight_glass_slab", pos(0, 0, 0), class_2350.field_11043);
        assertTrue(slab.method_11654(LIT));
        assertEquals(class_2350.field_11043, slab.method_11654(class_2741.field_12525));
        assertFalse(place("autolight_glass_slab", pos(0, 0, 9), UP).method_11654(LIT));
    }

    @Test
    void slabOutlinesArePlatesOppositeTheirFacing() {
        // Boxes are in blocks and indexed by direction order. A 4-pixel plate is 0.25, so the
        // plate starts at 12/16 = 0.75.
        double[][] boxes = {{0, .75, 0, 1, 1, 1}, {0, 0, 0, 1, .25, 1}, {0, 0, .75, 1, 1, 1}, {0, 0, 0, 1, 1, .25}, {.75, 0, 0, 1, 1, 1}, {0, 0, 0, .25, 1, 1}};
        for (String slab : List.of("autolight_glass_slab", "industrial_light_slab")) {
            for (class_2350 side : class_2350.values()) {
                class_2680 state = place(slab, pos(0, 0, 0), side);
                double[] b = boxes[side.ordinal()];
                assertEquals(new class_265(b[0], b[1], b[2], b[3], b[4], b[5]), state.block().method_9530(state, world, null, null), slab + " " + side);
            }
        }
    }

    @Test
    void industrialLightsFollowPowerOfATouchingCableOrBoxOnly() {
        world.timeOfDay = 15000;
        // Each row goes at z = row × 2, with its parts from x = 1. A null leaves x = 1 empty, so
        // in the last row the cable does not touch the light. The third row has a cable with no
        // source.
        String[][] rows = {{"power_cable", "generator"}, {"transition_box", "battery"}, {"power_cable"}, {null, "power_cable", "generator"}};
        for (int z = 0; z < rows.length; z++) {
            sky(pos(0, 0, z * 2), 0);
            for (int x = rows[z][0] == null ? 1 : 0; x < rows[z].length; x++) {
                place("tellanor_energy:" + rows[z][x], pos(x + 1, 0, z * 2), UP);
            }
            // Every light is placed unlit, however much power it has. Row 1 uses the slab form.
            assertFalse(place(z == 1 ? "industrial_light_slab" : "industrial_light", pos(0, 0, z * 2), UP).method_11654(LIT));
        }
        ExampleGame.tick(world, 20);
        assertEquals(List.of(true, true, false, false), List.of(lit(pos(0, 0, 0)), lit(pos(0, 0, 2)), lit(pos(0, 0, 4)), lit(pos(0, 0, 6))));
        // This replaces the row-0 generator at (2, 0, 0), so the cable loses its source and the
        // next sweep turns the light off.
        place("autolight_glass", pos(2, 0, 0), UP);
        ExampleGame.tick(world, 20);
        assertFalse(lit(pos(0, 0, 0)));
    }

    @Test
    void glowtorchStandsOnTopHangsOnSidesAndGivesSteadyLightWithoutFlame() {
        // Clicking the top places the standing torch, and clicking the east side places the wall
        // form.
        class_2680 standing = place("glowtorch", pos(0, 0, 0), UP);
        class_2680 wall = place("glowtorch", pos(0, 0, 2), class_2350.field_11034);
        assertEquals(List.of(GLOWTORCH, WALL_GLOWTORCH), List.of(standing.block(), wall.block()));
        for (class_2680 state : List.of(standing, wall)) {
            assertEquals(15, ExampleGame.light(state));
            ((class_2527) state.block()).method_9496(state, world, null, null);
        }
        assertEquals(List.of(), world.particles);
        assertSame(GLOWTORCH, WALL_GLOWTORCH.settings.dropsLike);
    }

    @Test
    void outdoorDarkIsFrom13000To22999OfEachDayAndSkyAccessIsTheBrightestNeighbour() {
        // 37000 is 24000 + 13000, so it is dark again on the second day.
        long[] times = {12999, 13000, 22999, 23000, 37000, -11000};
        boolean[] dark = {false, true, true, false, true, false};
        for (int i = 0; i < times.length; i++) {
            world.timeOfDay = times[i];
            assertEquals(dark[i], isOutdoorDark(world), "time " + times[i]);
        }
        sky(pos(0, 0, 0), 2);
        // The position's own 15 is ignored. Its neighbours are 2, except the one below at 6, so
        // the result is 6.
        world.skyLight.put(pos(0, 0, 0), 15);
        world.skyLight.put(pos(0, -1, 0), 6);
        assertEquals(6, getSkyAccess(world, pos(0, 0, 0)));
    }
}
