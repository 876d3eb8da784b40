/*
 * Reads and clears the charged-projectile list stored on a crossbow stack, letting the mixins
 * detect a loaded ender pearl, fetch it for firing, and empty the crossbow afterwards.
 */
package obnevio.modid;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ChargedProjectiles;

public final class CrossbowPearlHelper {
	private CrossbowPearlHelper() {
	}

	public static boolean hasLoadedPearl(ItemStack crossbowStack) {
		// A stack without the component counts as holding nothing, so this returns false instead
		// of failing.
		ChargedProjectiles charged = crossbowStack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
		return charged.contains(Items.ENDER_PEARL);
	}

	public static void clearLoadedProjectiles(ItemStack crossbowStack) {
		crossbowStack.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
	}

	public static ItemStack getFirstLoadedPearl(ItemStack crossbowStack) {
		ChargedProjectiles charged = crossbowStack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
		// Returns the first ender pearl in load order and skips any other projectile;
		// ItemStack.EMPTY means no pearl was found.
		for (ItemStack projectile : charged.itemCopies()) {
			if (projectile.getItem() == Items.ENDER_PEARL) {
				return projectile;
			}
		}

		return ItemStack.EMPTY;
	}
}
