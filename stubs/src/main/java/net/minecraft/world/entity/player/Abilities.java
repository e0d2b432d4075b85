// Stand-in for Minecraft's Abilities: what a player may do, as its client is told.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean flying;
	public boolean mayfly;
}
