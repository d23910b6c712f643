// Stand-in for the game's RegistryKeys (intermediary class_7924): the item group registry's key.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = new class_5321<>(
            class_2960.method_43902("minecraft", "root"),
            class_2960.method_43902("minecraft", "item_group")
    );
}
