// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;

public class BuiltInRegistries {
	/**
	 * Starts empty, without Minecraft's own component types.
	 */
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
}
