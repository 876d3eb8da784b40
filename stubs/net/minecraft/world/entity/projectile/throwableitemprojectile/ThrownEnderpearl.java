// Minecraft stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl {
	public ItemStack item;

	public ThrownEnderpearl(Level level, LivingEntity owner, ItemStack item) {
		this.item = item;
	}

	/**
	 * Sets no motion here, unlike Minecraft.
	 */
	public void shootFromRotation(LivingEntity shooter, float xRot, float yRot, float roll, float speed, float divergence) {
	}
}
