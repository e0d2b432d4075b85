// Stand-in for Minecraft's BossEvent: a boss bar's name and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	protected Component name;
	protected float progress = 1.0F;

	protected BossEvent(Component name) {
		this.name = name;
	}

	public enum BossBarColor {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
