// Stand-in for the game's Blocks (intermediary class_2246): air, and the blocks whose settings the
// mod copies.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("minecraft", "air"), new class_2248(new class_4970.class_2251()));
    public static final class_2248 field_10033 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10336 = new class_2527(class_2398.field_11240, new class_4970.class_2251());
    public static final class_2248 field_10099 = new class_2555(class_2398.field_11240, new class_4970.class_2251());
}
