/*
 * Sets the LIT property of industrial light blocks from neighbouring power; the per-second scan in
 * AutolightMod calls it for every position it visits. updateAt returns true for any industrial
 * light, powered or not, so the caller skips its sky-light logic.
 */
package no.tellanor.autolight;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import no.tellanor.energy.TellaNorEnergyMod;

public final class IndustrialLightRuntime {
    private IndustrialLightRuntime() {
    }

    /**
     * Powered when any of the six neighbours is a power cable or transition box that reports
     * generator or battery power; no other kind of neighbour counts, even a powered one.
     */
    private static boolean isPowered(class_3218 world, class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighborState = world.method_8320(neighborPos);

            if ((neighborState.method_27852(TellaNorEnergyMod.POWER_CABLE) || neighborState.method_27852(TellaNorEnergyMod.TRANSITION_BOX))
                    && (TellaNorEnergyMod.hasDirectGeneratorPower(world, neighborPos)
                    || TellaNorEnergyMod.hasBatteryPower(world, neighborPos))) {
                return true;
            }
        }

        return false;
    }

    public static boolean updateAt(class_3218 world, class_2338 pos, class_2680 state) {
        if (!state.method_27852(AutolightMod.INDUSTRIAL_LIGHT) && !state.method_27852(AutolightMod.INDUSTRIAL_LIGHT_SLAB)) {
            return false;
        }

        boolean powered = isPowered(world, pos);

        if (state.method_11654(AutolightMod.LIT) != powered) {
            world.method_8652(pos, state.method_11657(AutolightMod.LIT, powered), 3);
        }

        return true;
    }
}
