// Stand-in for DataFixerUpper's Codec: nothing is serialized here, so a codec is only a token.
package com.mojang.serialization;

import java.util.function.Supplier;

public class Codec<A> {
	/**
	 * Ignores the supplier; DataFixerUpper's unit codec decodes to its value.
	 */
	public static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>();
	}
}
