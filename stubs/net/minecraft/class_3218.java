// Stand-in for the game's ServerWorld (intermediary class_3218): a world with its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_18456() {
        return players;
    }
}
