// Stand-in for the game's ShapeContext (intermediary class_3726); empty.
package net.minecraft;

public interface class_3726 {
}
