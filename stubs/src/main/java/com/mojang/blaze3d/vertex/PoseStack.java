// Stand-in for Mojang's PoseStack: a stack of joml matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

	/**
	 * Gives a bare matrix, whereas Minecraft's Pose also carries a normal matrix.
	 */
	public Matrix4f last() {
		return stack.getLast();
	}

	public void m_85836_() {
		stack.addLast(new Matrix4f(last()));
	}

	public void m_85849_() {
		stack.removeLast();
	}

	public void m_85841_(float x, float y, float z) {
		last().scale(x, y, z);
	}

	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	public void m_252880_(float x, float y, float z) {
		last().translate(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		last().rotate(rotation);
	}
}
