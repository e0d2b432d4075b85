// Stand-in for Minecraft's GuiGraphics: records what is blitted; a texture must exist.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	public final List<Blit> blits = new ArrayList<>();

	/**
	 * Ignores u, v and the texture size, which Minecraft's blit uses.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(Minecraft.m_91087_().requireResource(texture), x, y, width, height));
	}
}
