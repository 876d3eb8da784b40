/*
 * Takes over crossbow firing when the charged list holds an ender pearl. On the server it spawns a
 * thrown pearl aimed along the shooter's view. On any side it then damages the crossbow, counts
 * the use, empties the charge and drops the loaded marker before cancelling the original shot.
 */
package obnevio.modid.mixin;

import obnevio.modid.CrossbowPearlHelper;
import obnevio.modid.ObneVio;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CrossbowItem.class)
public class CrossbowItemShootMixin {
	@Inject(method = "performShooting", at = @At("HEAD"), cancellable = true)
	private void obneVio$shootPearl(Level world, LivingEntity shooter, InteractionHand hand, ItemStack stack, float speed, float divergence, LivingEntity target, CallbackInfo ci) {
		ItemStack loadedPearl = CrossbowPearlHelper.getFirstLoadedPearl(stack);
		// Crossbows without a pearl fall through to the original performShooting.
		if (loadedPearl.isEmpty()) {
			return;
		}

		if (world instanceof ServerLevel) {
			// Exactly one pearl is thrown, whatever count the stored stack has.
			ThrownEnderpearl pearlEntity = new ThrownEnderpearl(world, shooter, loadedPearl.copyWithCount(1));
			// Roll offset is zero; speed and divergence are passed through from the caller
			// unchanged.
			pearlEntity.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot(), 0.0F, speed, divergence);
			world.addFreshEntity(pearlEntity);

			world.playSound(
					null,
					shooter.getX(),
					shooter.getY(),
					shooter.getZ(),
					SoundEvents.ENDER_PEARL_THROW,
					SoundSource.PLAYERS,
					1.0F,
					1.0F
			);
		}

		// One durability point per shot, applied outside the server check.
		stack.hurtAndBreak(1, shooter, hand);
		if (shooter instanceof Player player) {
			player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
		}

		// This empties the whole charged list, including any non-pearl entries, and removes the
		// marker, so the crossbow reads as unloaded.
		CrossbowPearlHelper.clearLoadedProjectiles(stack);
		stack.remove(ObneVio.IS_PEARL_LOADED);
		// Cancelling stops the original shooting code from firing the same charge a second time.
		ci.cancel();
	}
}
