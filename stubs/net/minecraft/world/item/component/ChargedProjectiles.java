// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ChargedProjectiles(List<ItemStack> itemCopies) {
	public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());

	public boolean contains(Item item) {
		return itemCopies.stream().anyMatch(stack -> stack.getItem() == item);
	}
}
