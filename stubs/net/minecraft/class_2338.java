// Stand-in for the game's BlockPos (intermediary class_2338).
package net.minecraft;

import java.util.stream.IntStream;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.x, direction.y, direction.z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        // This is empty when a coordinate of a exceeds b's, unlike the game, which orders the
        // corners first.
        return () -> IntStream.rangeClosed(a.x, b.x).boxed()
                .flatMap(x -> IntStream.rangeClosed(a.y, b.y).boxed()
                        .flatMap(y -> IntStream.rangeClosed(a.z, b.z).mapToObj(z -> new class_2338(x, y, z))))
                .iterator();
    }
}
