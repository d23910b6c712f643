// Stand-in for Fabric API's ServerTickEvents: END_WORLD_TICK, which the example game fires after
// each tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event END_WORLD_TICK = new Event();

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }

    public static final class Event {
        private final List<EndWorldTick> listeners = new ArrayList<>();

        /**
         * Accepts a null listener, unlike Fabric API, which rejects it on register.
         */
        public void register(EndWorldTick listener) {
            listeners.add(listener);
        }

        public EndWorldTick invoker() {
            return world -> listeners.forEach(listener -> listener.onEndTick(world));
        }
    }
}
