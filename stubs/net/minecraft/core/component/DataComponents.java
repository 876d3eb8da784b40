// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ChargedProjectiles;

public class DataComponents {
	/**
	 * Never registered here, unlike Minecraft's.
	 */
	public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = new DataComponentType<>();
}
