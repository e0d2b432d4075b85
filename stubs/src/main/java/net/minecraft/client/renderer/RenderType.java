// Stand-in for Minecraft's RenderType: how vertices are drawn, with the texture bound; a texture must exist.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", Minecraft.m_91087_().requireResource(texture));
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", Minecraft.m_91087_().requireResource(texture));
	}
}
