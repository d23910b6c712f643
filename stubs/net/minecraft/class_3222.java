// Stand-in for the game's ServerPlayerEntity (intermediary class_3222): a player at a block position.
package net.minecraft;

public record class_3222(class_2338 method_24515) {
}
