/*
 * Tests that a player's crossbow can load and fire the ender pearl held in the offhand, run
 * against stub Minecraft classes. loadMod runs once before the tests: Knot.main applies the mod's
 * mixins to net.minecraft classes and calls its initializer, so the tests below use the patched
 * crossbow. playerWith builds a player holding one crossbow and 16 of the given offhand item.
 */
package obnevio.modid;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrossbowPearlTest {
	@BeforeAll
	static void loadMod() {
		Knot.main(new String[0]);
	}

	private static Player playerWith(Item offhand) {
		Player player = new Player();
		player.mainHand = new ItemStack(Items.CROSSBOW, 1);
		player.offhand = new ItemStack(offhand, 16);
		return player;
	}

	@Test
	void loadingTheModRegistersTheMarker() {
		assertSame(ObneVio.IS_PEARL_LOADED, BuiltInRegistries.DATA_COMPONENT_TYPE.get(new Identifier("obnevio", "is_pearl_loaded")));
	}

	@Test
	void crossbowDrawsLoadsAndFiresTheOffhandPearl() {
		ServerLevel level = new ServerLevel();
		Player player = playerWith(Items.ENDER_PEARL);
		ItemStack crossbow = player.mainHand;
		CrossbowItem item = (CrossbowItem) Items.CROSSBOW;
		// The stub's use returns FAIL for an uncharged crossbow, so CONSUME here depends on the
		// mod handling a player who holds a pearl.
		assertEquals(CONSUME, item.use(level, player, MAIN_HAND));
		// The stub loads only arrows, so loading a pearl also depends on the mod, which must set
		// the marker to true.
		assertTrue(CrossbowItem.tryLoadProjectiles(player, crossbow));
		assertTrue(crossbow.getOrDefault(ObneVio.IS_PEARL_LOADED, false));
		// The second use fires: one pearl entity with a count of 1, one throw sound, one crossbow
		// stat, 1 damage, and both the charge and the marker cleared.
		assertEquals(CONSUME, item.use(level, player, MAIN_HAND));
		assertEquals(1, level.entities.size());
		assertEquals(1, ((ThrownEnderpearl) level.entities.get(0)).item.count);
		assertEquals(List.of(SoundEvents.ENDER_PEARL_THROW), level.sounds);
		assertEquals(List.of(Stats.ITEM_USED.get(Items.CROSSBOW)), player.stats);
		assertEquals(1, crossbow.damage);
		assertFalse(CrossbowItem.isCharged(crossbow));
		assertFalse(crossbow.getOrDefault(ObneVio.IS_PEARL_LOADED, false));
	}

	@Test
	void crossbowKeepsItsRulesWithoutAPlayersPearl() {
		Level level = new Level();
		CrossbowItem item = (CrossbowItem) Items.CROSSBOW;
		Player archer = playerWith(Items.ARROW);
		assertEquals(FAIL, item.use(level, archer, MAIN_HAND));
		assertTrue(CrossbowItem.tryLoadProjectiles(archer, archer.mainHand));
		// Loading an arrow sets no marker at all, so the null fallback comes back rather than
		// false.
		assertNull(archer.mainHand.getOrDefault(ObneVio.IS_PEARL_LOADED, null));
		LivingEntity mob = new LivingEntity();
		mob.offhand = new ItemStack(Items.ENDER_PEARL, 1);
		// A mob that is not a Player is refused even with a pearl in its offhand.
		assertFalse(CrossbowItem.tryLoadProjectiles(mob, new ItemStack(Items.CROSSBOW, 1)));
		Player player = playerWith(Items.ENDER_PEARL);
		assertTrue(CrossbowItem.tryLoadProjectiles(player, player.mainHand));
		// On a plain Level rather than a ServerLevel the shot still returns CONSUME but spawns no
		// entity.
		assertEquals(CONSUME, item.use(level, player, MAIN_HAND));
		assertTrue(level.entities.isEmpty());
	}
}
