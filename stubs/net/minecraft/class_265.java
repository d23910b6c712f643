// Stand-in for the game's VoxelShape (intermediary class_265): one box, in blocks.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
