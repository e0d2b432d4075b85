// Stand-in for Forge's IForgeRegistry: values by id; a registry made with a default makes unknown ids on request.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> vanilla;

	IForgeRegistry(@Nullable Function<ResourceLocation, T> vanilla) {
		this.vanilla = vanilla;
	}

	public void register(ResourceLocation id, T value) {
		if (values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	@Nullable
	public T getValue(ResourceLocation id) {
		// With a default function any unknown id is made and stored, where Forge gives null for an
		// unknown sound id.
		return vanilla == null ? values.get(id) : values.computeIfAbsent(id, vanilla);
	}
}
