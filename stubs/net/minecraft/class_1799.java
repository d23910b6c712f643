// Stand-in for the game's ItemStack (intermediary class_1799).
package net.minecraft;

public record class_1799(class_1935 item) {
}
