// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public class DataComponentType<T> {
	public static <T> DataComponentType<T> builder() {
		return new DataComponentType<>();
	}

	/**
	 * Both codec setters discard their codec, unlike Minecraft's builder.
	 */
	public DataComponentType<T> persistent(Codec<T> codec) {
		return this;
	}

	public DataComponentType<T> networkSynchronized(Codec<T> codec) {
		return this;
	}

	public DataComponentType<T> build() {
		return this;
	}
}
