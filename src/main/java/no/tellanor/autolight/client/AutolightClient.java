/*
 * Assigns client-side render layers to four mod blocks through Fabric's BlockRenderLayerMap when
 * the client initializes; unlisted blocks keep the default layer.
 */
package no.tellanor.autolight.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

import no.tellanor.autolight.AutolightMod;

public class AutolightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The glass block and its slab get the same layer.
        BlockRenderLayerMap.INSTANCE.putBlock(AutolightMod.AUTOLIGHT_GLASS, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(AutolightMod.AUTOLIGHT_GLASS_SLAB, class_1921.method_23583());
        // The floor and wall torch are separate blocks, so each needs its own entry on the shared
        // second layer.
        BlockRenderLayerMap.INSTANCE.putBlock(AutolightMod.GLOWTORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(AutolightMod.WALL_GLOWTORCH, class_1921.method_23581());
	}

}
