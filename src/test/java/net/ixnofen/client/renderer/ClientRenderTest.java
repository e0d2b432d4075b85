/*
 * Renders the mod's entities, tomb block entities, tomb items, scroll overlay and armour models
 * through the client renderers, then checks what was recorded. A recording MultiBufferSource
 * writes each vertex as a text line of render type, texture and height. The assertions read the
 * textures used, the draw order and the name tag height from it. Model part rotations and
 * PoseStack matrices are read directly after rendering.
 */
package net.ixnofen.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.ixnofen.client.model.DraugrModel;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.ixnofen.TestWorld;
import net.ixnofen.block.DraugrTombBlock;
import net.ixnofen.client.model.ModelahzidalmaskEntity;
import net.ixnofen.client.model.Modelancientnordhelmet;
import net.ixnofen.entity.DragonPriestEntity;
import net.ixnofen.entity.DraugrEntity;
import net.ixnofen.init.IxnoFenModBlockEntities;
import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.init.IxnoFenModItems;
import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
	private final TestWorld w = new TestWorld();
	private final List<String> drawn = new ArrayList<>();
	/**
	 * Each vertex adds "type texture y×100 rounded", so y 3.57 becomes 357; entries build up
	 * across all renders in one test.
	 */
	private final MultiBufferSource buffer = type -> (x, y, z) -> drawn.add(type.name() + " " + type.texture() + " " + Math.round(y * 100));

	@Test
	void theDraugrRaisesItsBowOnlyWhileDrawingIt() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0, 0);
		// With a bow in hand and a 0.8 walk speed, but no drawing, the arm part's rotation equals
		// 0.8.
		draugr.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
		draugr.f_267362_.speed = 0.8F;
		DraugrRenderer renderer = (DraugrRenderer) Minecraft.m_91087_().entityRenderers.get(IxnoFenModEntities.DRAUGR.get());
		DraugrModel model = renderer.getModel();
		renderer.m_7392_(draugr, 0, 0, new PoseStack(), buffer, 0);
		assertEquals(0.8F, model.f_102811_.f_104203_, 1e-4);
		// The first vertex drawn uses the entity_cutout_no_cull type with the draugr texture.
		assertTrue(drawn.get(0).startsWith("entity_cutout_no_cull dragon_priest_mod:textures/entities/draugr.png"));
		// Starting to use the bow changes the pose: -1.5707964 is -π/2 as a float, and the other
		// arm gets -1.5 and 0.4.
		draugr.m_6672_(InteractionHand.MAIN_HAND);
		renderer.m_7392_(draugr, 0, 0, new PoseStack(), buffer, 0);
		assertEquals(-1.5707964F, model.f_102811_.f_104203_, 1e-4);
		assertEquals(-1.5F, model.f_102812_.f_104203_, 1e-4);
		assertEquals(0.4F, model.f_102812_.f_104204_, 1e-4);
	}

	@Test
	void thePriestStandsStillIsScaledRaisesItsNameAndFlickersWhileInvulnerable() {
		DragonPriestEntity priest = w.spawn(IxnoFenModEntities.DRAGON_PRIEST, 10, 10);
		priest.getPersistentData().m_128379_("vokun", true);
		w.tick(1);
		priest.f_267362_.speed = 0.8F;
		DragonPriestRenderer renderer = (DragonPriestRenderer) Minecraft.m_91087_().entityRenderers.get(IxnoFenModEntities.DRAGON_PRIEST.get());
		renderer.m_7392_(priest, 0, 0, new PoseStack(), buffer, 0);
		// The arm stays at 0 despite the 0.8 walk speed.
		assertEquals(0, renderer.getModel().f_102811_.f_104203_);
		// The name tag is the last thing drawn, at 1.8 × 1.15 + 1.5 = 3.57, recorded as 357.
		assertEquals("name_tag null " + Math.round((1.8 * 1.15 + 1.5) * 100), drawn.get(drawn.size() - 1));
		PoseStack pose = new PoseStack();
		// The scale step gives an x scale of 1.15 and a y offset between -0.55 and -0.25.
		renderer.m_7546_(priest, pose, 0);
		assertEquals(1.15F, pose.last().m00(), 1e-5);
		assertTrue(pose.last().m31() <= -0.25F && pose.last().m31() >= -0.55F);
		// Tick counts 0 to 2 use the invulnerable texture and 3 to 5 the plain one; the path is
		// compared from its 19th character on.
		for (int tick = 0; tick < 6; tick++) {
			priest.f_19797_ = tick;
			assertEquals(tick < 3 ? "dragonpriest_invulnerable.png" : "dragonpriest.png", renderer.m_5478_(priest).getPath().substring(18));
		}
	}

	@Test
	void tombsRenderFromTheirTextureAndPlayTheirBlocksAnimation() {
		List<String> expected = List.of("entity_translucent dragon_priest_mod:textures/block/tombdraugrtexture.png");
		// Places a valid block for the type at (0, 50, 0), sets ANIMATION to 2 and renders its
		// block entity. It then clears the spot with air so the next type starts empty.
		Function<BlockEntityType<?>, List<String>> render = type -> {
			BlockPos pos = new BlockPos(0, 50, 0);
			w.level.m_7731_(pos, type.validBlocks.iterator().next().m_49966_(), 3);
			w.level.m_7731_(pos, w.level.m_8055_(pos).m_61124_(DraugrTombBlock.ANIMATION, 2), 3);
			BlockEntity tomb = w.level.m_7702_(pos);
			@SuppressWarnings("unchecked")
			BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) Minecraft.m_91087_().blockEntityRenderers.get(type);
			drawn.clear();
			// This buffer records once per requested render type, not per vertex, so the list
			// holds one entry per request.
			renderer.m_6922_(tomb, 0, new PoseStack(), type2 -> {
				drawn.add(type2.name() + " " + type2.texture());
				return (x, y, z) -> {};
			}, 0, 0);
			w.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			return List.copyOf(drawn);
		};
		assertEquals(expected, render.apply(IxnoFenModBlockEntities.DRAUGR_TOMB.get()));
		assertEquals(expected, render.apply(IxnoFenModBlockEntities.DRAUGR_TOMB_FLOOR.get()));
		assertEquals(expected, render.apply(IxnoFenModBlockEntities.FAKE_DRAUGR_TOMB.get()));
		// Each of the three tomb items' custom renderers requests the same single type and texture
		// as the blocks.
		for (var item : List.of(IxnoFenModItems.DRAUGR_TOMB, IxnoFenModItems.DRAUGR_TOMB_FLOOR, IxnoFenModItems.FAKE_DRAUGR_TOMB)) {
			drawn.clear();
			ItemStack stack = new ItemStack(item.get());
			IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), type -> {
				drawn.add(type.name() + " " + type.texture());
				return (x, y, z) -> {};
			}, 0, 0);
			assertEquals(expected, drawn);
		}
	}

	@Test
	void theOverlayDrawsTheSelectedPageOverTheWindowAndRestoresTheRenderState() {
		IxnoFenModVariables.PlayerVariables variables = w.player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Page 0 draws nothing; page 7 blits elderscrollinface7 over the whole 320 × 240 window.
		for (int page : new int[] {0, 7}) {
			variables.ElderScrollPage = page;
			variables.syncPlayerVariables(w.player);
			GuiGraphics graphics = new GuiGraphics();
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), graphics));
			assertEquals(page == 0 ? List.of() : List.of(new GuiGraphics.Blit(new ResourceLocation(
					"dragon_priest_mod:textures/screens/elderscrollinface7.png"), 0, 0, 320, 240)), graphics.blits);
			// After each overlay event, depth test and depth mask are on and blending is off,
			// whether or not anything was drawn.
			assertTrue(RenderSystem.depthTest && RenderSystem.depthMask && !RenderSystem.blend);
		}
	}

	@Test
	void bothArmourLayersBakeAndRenderEveryCubeThroughTheirRoots() {
		// Each layer pairs a model location with its model constructor and an expected cube count.
		record Layer(ModelLayerLocation location, Function<ModelPart, EntityModel<?>> model, int cubes) {
		}
		for (Layer layer : List.of(new Layer(ModelahzidalmaskEntity.LAYER_LOCATION, ModelahzidalmaskEntity::new, 30),
				new Layer(Modelancientnordhelmet.LAYER_LOCATION, Modelancientnordhelmet::new, 5))) {
			EntityModel<?> model = layer.model.apply(new EntityRendererProvider.Context().m_174023_(layer.location));
			int[] vertices = {0};
			model.m_7695_(new PoseStack(), (x, y, z) -> vertices[0]++, 0, 0, 1, 1, 1, 1);
			// Eight vertices are counted per cube here: 30 × 8 = 240 for the mask and 5 × 8 = 40
			// for the helmet, all reached by rendering from the root.
			assertEquals(layer.cubes * 8, vertices[0]);
		}
	}
}
