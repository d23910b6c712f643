// Stand-in for the game's ItemGroup (intermediary class_1761): a creative tab's title, icon and
// items, and its builder, which also takes the entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public record class_1761(class_2561 title, Supplier<class_1799> icon, List<class_1935> items) {
    public static Builder method_47307(Object row, int column) {
        return new Builder();
    }

    public static class Builder {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private final List<class_1935> items = new ArrayList<>();

        public Builder method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47317(BiConsumer<Object, Builder> entries) {
            // This runs the entries at once with a null context, while the game stores them and
            // collects them later.
            entries.accept(null, this);
            return this;
        }

        public void method_45421(class_1935 item) {
            items.add(item);
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon, items);
        }
    }
}
