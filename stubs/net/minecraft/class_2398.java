// Stand-in for the game's ParticleTypes (intermediary class_2398): FLAME. Nothing renders it.
package net.minecraft;

public class class_2398 {
    public static final Object field_11240 = "flame";
}
