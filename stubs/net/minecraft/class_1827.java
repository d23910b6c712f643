// Stand-in for the game's VerticallyAttachableBlockItem (intermediary class_1827): one item for a
// standing and a wall block.
package net.minecraft;

public class class_1827 extends class_1747 {
    public final class_2248 wallBlock;
    private final class_2350 attachDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 attachDirection) {
        super(standingBlock, settings);
        this.wallBlock = wallBlock;
        this.attachDirection = attachDirection;
    }

    @Override
    public class_2680 placementState(class_1750 ctx) {
        // Directions come in opposite pairs: down and up, north and south, west and east.
        boolean standing = ctx.method_8038().ordinal() == (attachDirection.ordinal() ^ 1);
        return (standing ? block : wallBlock).method_9605(ctx);
    }
}
