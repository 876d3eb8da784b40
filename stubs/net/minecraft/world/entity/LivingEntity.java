// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
	public ItemStack mainHand = ItemStack.EMPTY;
	public ItemStack offhand = ItemStack.EMPTY;

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offhand;
	}

	public ItemStack getOffhandItem() {
		return offhand;
	}

	/**
	 * Position and rotation are fixed at zero here, unlike a real entity.
	 */
	public double getX() {
		return 0;
	}

	public double getY() {
		return 0;
	}

	public double getZ() {
		return 0;
	}

	public float getXRot() {
		return 0;
	}

	public float getYRot() {
		return 0;
	}
}
