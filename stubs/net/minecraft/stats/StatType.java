// Minecraft stand-in.
package net.minecraft.stats;

public class StatType<T> {
	public Stat<T> get(T value) {
		// A new record on each call, equal by value; Minecraft caches one Stat per value.
		return new Stat<>(this, value);
	}

	public record Stat<T>(StatType<T> type, T value) {
	}
}
