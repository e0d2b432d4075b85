// Stand-in for Minecraft's ResourceKey: interned registry keys, compared with ==.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> INTERNED = new ConcurrentHashMap<>();
	public final ResourceLocation registry;
	public final ResourceLocation location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// A null registry means the root here, while Minecraft's create throws on null and roots
		// use createRegistryKey.
		ResourceLocation reg = registry == null ? new ResourceLocation("root") : registry.location;
		return (ResourceKey<T>) INTERNED.computeIfAbsent(reg + "/" + location, k -> new ResourceKey<>(reg, location));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
