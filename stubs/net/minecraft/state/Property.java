// Stand-in for Minecraft's state Property: a key to one value of a block state.
package net.minecraft.state;

public class Property<T> {
}
