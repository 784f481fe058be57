// Stand-in for Minecraft's ItemGroup: the creative tab the mod's items go in.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
	public final String label;

	private ItemGroup(String label) {
		this.label = label;
	}
}
