// Stand-in for the game's Random (intermediary class_5819); empty.
package net.minecraft;

public interface class_5819 {
}
