/*
 * Draws full-screen scroll page images on the client each time the in-game GUI is about to render.
 * The single handler reads the window size and the local player, then turns off depth testing and
 * turns on alpha blending. It then asks a gating procedure whether the overlay applies to that
 * player. If it does, each of twelve page procedures is checked in turn, and every one that
 * answers true draws its own texture. Render state is restored after the checks, whether or not
 * anything was drawn.
 */
package net.ixnofen.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.ixnofen.procedures.ElderScrollDisplay10Procedure;
import net.ixnofen.procedures.ElderScrollDisplay11Procedure;
import net.ixnofen.procedures.ElderScrollDisplay12Procedure;
import net.ixnofen.procedures.ElderScrollDisplay1Procedure;
import net.ixnofen.procedures.ElderScrollDisplay2Procedure;
import net.ixnofen.procedures.ElderScrollDisplay3Procedure;
import net.ixnofen.procedures.ElderScrollDisplay4Procedure;
import net.ixnofen.procedures.ElderScrollDisplay5Procedure;
import net.ixnofen.procedures.ElderScrollDisplay6Procedure;
import net.ixnofen.procedures.ElderScrollDisplay7Procedure;
import net.ixnofen.procedures.ElderScrollDisplay8Procedure;
import net.ixnofen.procedures.ElderScrollDisplay9Procedure;
import net.ixnofen.procedures.ElderScrollDragonOverlayDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The subscriber is registered on the Forge event bus for the client distribution only.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ElderScrollDragonOverlayOverlay {
	/**
	 * HIGH priority makes this run ahead of normal-priority listeners of the same event. Because
	 * this is the Pre event, the rest of the GUI is drawn afterwards, over these pages.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The same w and h are later passed as both the drawn size and the texture size, so the
		// whole image maps onto the area once. For a 480 by 270 area, the texture spans 0 to 480
		// and 0 to 270 with no tiling or cropping.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The player is read once per frame and handed to every procedure below, so all checks see
		// the same entity.
		Player entity = Minecraft.m_91087_().f_91074_;
		// With depth testing and depth writes off, the pages draw over whatever is already on
		// screen and leave the depth buffer untouched for later layers.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour is blended by source alpha, so transparent parts of a page let the scene show
		// through, while the alpha channel just takes the source alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// A white, fully opaque shader colour keeps any tint left by earlier rendering from
		// colouring the pages.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// When this gate is false, none of the twelve page checks run.
		if (ElderScrollDragonOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// Each scroll page is stretched over the whole screen when its procedure says so
			if (ElderScrollDisplay1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface1.png"), 0, 0, 0, 0, w, h, w, h);
			}
			// The checks are independent rather than an else chain, so if pages 1 and 2 both
			// apply, page 2 is drawn over page 1.
			if (ElderScrollDisplay2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface2.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface3.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface4.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface5.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface6.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface7.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface8.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface9.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface10.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay11Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface11.png"), 0, 0, 0, 0, w, h, w, h);
			}
			if (ElderScrollDisplay12Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("dragon_priest_mod:textures/screens/elderscrollinface12.png"), 0, 0, 0, 0, w, h, w, h);
			}
		}
		// Puts back the depth, blend and colour state on every frame, drawn or not, so the layers
		// drawn afterwards render normally.
		RenderSystem.depthMask(true);
		// The blend function is reset to the default before blending is disabled, undoing the
		// separate function set above.
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
