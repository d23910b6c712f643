// Stand-in for the game's RenderLayer (intermediary class_1921): a layer's name; nothing renders.
package net.minecraft;

public record class_1921(String name) {
    public static class_1921 method_23583() {
        return new class_1921("translucent");
    }

    public static class_1921 method_23581() {
        return new class_1921("cutout");
    }
}
