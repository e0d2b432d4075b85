// Stand-in for GeckoLib's GeoRenderer: loads the geo model and animation file, runs the animatable's controllers (each animation they play must be in the file), and draws through the render type made from the texture.
package software.bernie.geckolib.renderer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityCutoutNoCull(texture);
	}

	default void defaultRender(T animatable, MultiBufferSource buffer, float partialTick) {
		ResourceLocation geo = Minecraft.m_91087_().requireResource(getGeoModel().getModelResource(animatable));
		ResourceLocation file = Minecraft.m_91087_().requireResource(getGeoModel().getAnimationResource(animatable));
		JsonObject animations = read(file).getAsJsonObject("animations");
		read(geo);
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values()) {
			controller.process();
			if (controller.getCurrentRawAnimation() != null)
				for (String name : controller.getCurrentRawAnimation().names)
					if (!animations.has(name))
						throw new IllegalStateException("No animation " + name + " in " + file);
		}
		// Only fetches the buffer; no vertices are written, unlike GeckoLib's renderer.
		buffer.getBuffer(getRenderType(animatable, getTextureLocation(animatable), buffer, partialTick));
	}

	private static JsonObject read(ResourceLocation location) {
		// Reads from the classpath, not the game's resource manager, so resource packs cannot
		// override these files.
		var in = GeoRenderer.class.getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.getPath());
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
