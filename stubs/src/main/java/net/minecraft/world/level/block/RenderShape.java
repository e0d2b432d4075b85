// Stand-in for Minecraft's RenderShape: how the game draws a block.
package net.minecraft.world.level.block;

public enum RenderShape {
	INVISIBLE, MODEL, ENTITYBLOCK_ANIMATED
}
