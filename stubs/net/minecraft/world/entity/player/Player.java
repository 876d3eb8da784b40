// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.StatType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public List<StatType.Stat<?>> stats = new ArrayList<>();

	/**
	 * Does nothing here; Minecraft starts the item's use.
	 */
	public void startUsingItem(InteractionHand hand) {
	}

	public void awardStat(StatType.Stat<?> stat) {
		stats.add(stat);
	}
}
