// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
	public List<Object> entities = new ArrayList<>();
	public List<SoundEvents> sounds = new ArrayList<>();

	public void addFreshEntity(Object entity) {
		entities.add(entity);
	}

	/**
	 * Records only the sound; position, volume and pitch are dropped, and nothing plays as in
	 * Minecraft.
	 */
	public void playSound(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}
}
