// Stand-in for Mojang's VertexConsumer: takes vertex positions.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void vertex(float x, float y, float z);
}
