// Stand-in for the game's World (intermediary class_1937): block states, a sky light value per
// position (no light engine), the time, and the particles that display ticks add.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, Integer> skyLight = new HashMap<>();
    public final List<Object> particles = new ArrayList<>();
    public long time;
    public long timeOfDay;

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    /** Only sky light is kept: the level set for the position, 15 where none is set. */
    public int method_8314(class_1944 type, class_2338 pos) {
        return skyLight.getOrDefault(pos, 15);
    }

    public long method_8532() {
        return timeOfDay;
    }

    public long method_8510() {
        return time;
    }

    public float method_30274(float tickDelta) {
        return Math.floorMod(timeOfDay, 24000L) / 24000F;
    }
}
