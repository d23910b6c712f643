// Stand-in for the game's LightType (intermediary class_1944): only SKY.
package net.minecraft;

public enum class_1944 {
    field_9284
}
