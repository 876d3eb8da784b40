// Minecraft stand-in.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
	/**
	 * Built directly in this stub, unlike Minecraft, where it is registered.
	 */
	public static final StatType<Item> ITEM_USED = new StatType<>();
}
