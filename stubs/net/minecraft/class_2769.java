// Stand-in for the game's Property (intermediary class_2769): a name and its values.
package net.minecraft;

import java.util.List;

public class class_2769<T> {
    public final String name;
    public final List<T> values;

    public class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name;
    }
}
