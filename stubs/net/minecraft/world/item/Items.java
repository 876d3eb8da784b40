// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
	/**
	 * Plain objects, not registered like Minecraft's items.
	 */
	public static final Item ARROW = new Item();
	public static final Item ENDER_PEARL = new Item();
	public static final Item CROSSBOW = new CrossbowItem();
}
