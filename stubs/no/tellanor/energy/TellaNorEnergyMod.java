// Stand-in for the TellaNor Energy mod: its power cable and transition box, and a generator and a
// battery block that power the positions they touch.
package no.tellanor.energy;

import java.util.Arrays;
import net.minecraft.*;

public final class TellaNorEnergyMod {
    public static final class_2248 POWER_CABLE = register("power_cable");
    public static final class_2248 TRANSITION_BOX = register("transition_box");
    public static final class_2248 GENERATOR = register("generator");
    public static final class_2248 BATTERY = register("battery");

    private static class_2248 register(String name) {
        class_2960 id = class_2960.method_43902("tellanor_energy", name);
        class_2248 block = class_2378.method_10230(class_7923.field_41175, id, new class_2248(new class_4970.class_2251()));
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    public static boolean hasDirectGeneratorPower(class_1937 world, class_2338 pos) {
        return touches(world, pos, GENERATOR);
    }

    public static boolean hasBatteryPower(class_1937 world, class_2338 pos) {
        return touches(world, pos, BATTERY);
    }

    private static boolean touches(class_1937 world, class_2338 pos, class_2248 block) {
        return Arrays.stream(class_2350.values()).anyMatch(direction -> world.method_8320(pos.method_10093(direction)).method_27852(block));
    }
}
