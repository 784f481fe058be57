// Stand-in for Minecraft's LootContext: no loot table is loaded, so its builder carries nothing.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
