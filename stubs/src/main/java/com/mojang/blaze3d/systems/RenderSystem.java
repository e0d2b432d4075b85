// Stand-in for Mojang's RenderSystem: with no GPU it keeps the depth test, depth write and blend switches; shader, colour and blend function calls draw nothing here.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static boolean depthTest = true;
	public static boolean depthMask = true;
	public static boolean blend = false;

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor,
			GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void defaultBlendFunc() {
	}
}
