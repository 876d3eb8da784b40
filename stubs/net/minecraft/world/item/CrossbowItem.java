// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
	public InteractionResult use(Level level, Player user, InteractionHand hand) {
		ItemStack stack = user.getItemInHand(hand);
		if (isCharged(stack)) {
			performShooting(level, user, hand, stack, 3.15F, 1.0F, null);
			return InteractionResult.CONSUME;
		}

		// Minecraft starts drawing an uncharged crossbow; this stub returns FAIL instead.
		return InteractionResult.FAIL;
	}

	public Predicate<ItemStack> getSupportedHeldProjectiles() {
		return stack -> stack.getItem() == Items.ARROW;
	}

	public static boolean tryLoadProjectiles(LivingEntity shooter, ItemStack crossbow) {
		ItemStack ammo = shooter.getOffhandItem();
		if (!((CrossbowItem) crossbow.getItem()).getSupportedHeldProjectiles().test(ammo)) {
			return false;
		}

		crossbow.set(DataComponents.CHARGED_PROJECTILES, new ChargedProjectiles(List.of(ammo.copyWithCount(1))));
		ammo.count--;
		return true;
	}

	public void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, float speed, float divergence, LivingEntity target) {
		// Spawns, damages and plays nothing; Minecraft's shot does all three.
		stack.remove(DataComponents.CHARGED_PROJECTILES);
	}

	public static boolean isCharged(ItemStack stack) {
		return !stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY).itemCopies().isEmpty();
	}
}
