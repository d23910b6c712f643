// Stand-in for the game's AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    public static class class_2251 {
        public ToIntFunction<class_2680> luminance = state -> 0;
        public class_2248 dropsLike;

        /**
         * Only luminance and dropsLike are copied in this stub, unlike Minecraft, whose copy also
         * carries over the block's other settings.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.luminance = block.settings.luminance;
            copy.dropsLike = block.settings.dropsLike;
            return copy;
        }

        /** Non-opaque: nothing renders here, so it changes nothing. */
        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_16228(class_2248 block) {
            dropsLike = block;
            return this;
        }
    }
}
