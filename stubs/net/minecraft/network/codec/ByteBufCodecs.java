// Minecraft stand-in.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

public class ByteBufCodecs {
	/**
	 * Typed as a Codec here; Minecraft's is a StreamCodec.
	 */
	public static final Codec<Boolean> BOOL = Codec.BOOL;
}
