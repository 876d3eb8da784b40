// Minecraft stand-in.
package net.minecraft.sounds;

public enum SoundEvents {
	ENDER_PEARL_THROW
}
