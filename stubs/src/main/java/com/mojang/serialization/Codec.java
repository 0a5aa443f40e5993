// Stand-in for DataFixerUpper's Codec: no serialisation here, a codec only names its type.
package com.mojang.serialization;

public interface Codec<A> {
	static <A> Codec<A> of() {
		return new Codec<>() {
		};
	}
}
