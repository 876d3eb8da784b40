/*
 * Lets an uncharged crossbow be drawn while an ender pearl is in the off hand, and limits what
 * tryLoadProjectiles may load. The HEAD injection on tryLoadProjectiles sets a per-thread flag
 * from the shooter's off hand. While that flag is true, getSupportedHeldProjectiles answers with a
 * pearl-only filter. The RETURN injection records the result in IS_PEARL_LOADED and clears the
 * flag, so the filter applies only inside that call.
 */
package obnevio.modid.mixin;

import obnevio.modid.CrossbowPearlHelper;
import obnevio.modid.ObneVio;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public class CrossbowItemLoadMixin {
	private static final Predicate<ItemStack> ONLY_ENDER_PEARL = stack -> stack.getItem() == Items.ENDER_PEARL;
	/**
	 * tryLoadProjectiles and getSupportedHeldProjectiles share no parameters, so this per-thread
	 * flag is what carries the off-hand check from one to the other.
	 */
	private static final ThreadLocal<Boolean> ALLOW_OFFHAND_PEARL = ThreadLocal.withInitial(() -> false); //The value of false is used if the variable’s value was not set

	// Allow start using an unloaded crossbow weapon if offhand has ender pearl
	@Inject(method = "use", at = @At("HEAD"), cancellable = true)
	private void obneVio$allowUsingCrossbowWithOffhandPearl(Level world, Player user, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		ItemStack crossbow = user.getItemInHand(hand);
		// A charged crossbow falls through to the unmodified use method.
		if (CrossbowItem.isCharged(crossbow)) {
			return;
		}

		if (user.getOffhandItem().getItem() != Items.ENDER_PEARL) {
			return;
		}

		// Start using an unloaded crossbow weapon if offhand has ender pearl
		user.startUsingItem(hand);
		// Cancelling with CONSUME returns before the original use body runs, so the draw started
		// above is the whole result.
		cir.setReturnValue(InteractionResult.CONSUME);
	}

	// Only load pearl from hand
	@Inject(method = "getSupportedHeldProjectiles", at = @At("HEAD"), cancellable = true)
	private void obneVio$onlyPearlInHands(CallbackInfoReturnable<Predicate<ItemStack>> cir) {
		// Outside a tryLoadProjectiles call, or when the off hand holds no pearl, the original
		// filter stays in place.
		if (!Boolean.TRUE.equals(ALLOW_OFFHAND_PEARL.get())) {
			return;
		}

		cir.setReturnValue(ONLY_ENDER_PEARL);
	}

	@Inject(method = "tryLoadProjectiles", at = @At("HEAD"))
	private static void obneVio$requireOffhandPearl(LivingEntity shooter, ItemStack crossbow, CallbackInfoReturnable<Boolean> cir) {
		if (shooter instanceof Player player) {
			// Only a player holding a pearl in the off hand turns the filter on.
			ALLOW_OFFHAND_PEARL.set(player.getOffhandItem().getItem() == Items.ENDER_PEARL);
		} else {
			// Non-player shooters always get false, so they keep the normal projectile filter.
			ALLOW_OFFHAND_PEARL.set(false);
		}
	}

	// Mark if a pearl has been successfully loaded
	@Inject(method = "tryLoadProjectiles", at = @At("RETURN"))
	private static void obneVio$markLoadedPearl(LivingEntity shooter, ItemStack crossbow, CallbackInfoReturnable<Boolean> cir) {
		// This checks the crossbow's actual contents, not the flag, so a failed load or a
		// non-pearl load drops a stale marker.
		if (CrossbowPearlHelper.hasLoadedPearl(crossbow)) {
			crossbow.set(ObneVio.IS_PEARL_LOADED, true);
		} else {
			crossbow.remove(ObneVio.IS_PEARL_LOADED);
		}
		// Removing the value, instead of setting it to false, clears this thread's entry; the next
		// get recreates the default false.
		ALLOW_OFFHAND_PEARL.remove();
	}
}
