// Stand-in for the game's TorchBlock (intermediary class_2527).
package net.minecraft;

public class class_2527 extends class_2248 {
    private final Object particle;

    public class_2527(Object particle, class_4970.class_2251 settings) {
        super(settings);
        this.particle = particle;
    }

    /** Display tick: adds the torch's particle to the world. */
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        world.particles.add(particle);
    }
}
