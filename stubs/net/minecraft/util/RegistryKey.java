// Stand-in for Minecraft's RegistryKey: a key told apart by identity, such as a dimension's.
package net.minecraft.util;

public class RegistryKey<T> {
}
