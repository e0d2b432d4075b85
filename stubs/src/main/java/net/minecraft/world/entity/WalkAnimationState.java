// Stand-in for Minecraft's WalkAnimationState: how far the limbs have swung, and how fast.
package net.minecraft.world.entity;

public class WalkAnimationState {
	public float position;
	public float speed;
}
