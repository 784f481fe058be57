/*
 * Constructed by Forge as the allofdeepslate mod: the constructor builds all mod elements, which
 * fill the shared block and item supplier lists, and only then subscribes this object to the mod
 * event bus. Each registry handler then calls its list's suppliers in order and registers the
 * object each one returns.
 */
package net.mcreator.minecraftmc.allofdeepslate;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: creates its elements and registers the blocks and items they supply.
 */
@Mod("allofdeepslate")
public class AllofdeepslateMod {

	public final AllofdeepslateModElements elements;
	public AllofdeepslateMod() throws ReflectiveOperationException {
		elements = new AllofdeepslateModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// List order is the sortid order fixed in AllofdeepslateModElements, so blocks register in
		// that order.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	/**
	 * Runs after block registration, so the item suppliers find their blocks injected.
	 */
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
