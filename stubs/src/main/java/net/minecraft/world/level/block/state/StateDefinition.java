// Stand-in for Minecraft's StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> properties;

	private StateDefinition(O owner, Map<String, Property<?>> properties) {
		this.owner = owner;
		this.properties = Map.copyOf(properties);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	/** The state with every property at its first value. */
	@SuppressWarnings("unchecked")
	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.values().forEach(p -> values.put(p, p.m_6908_().iterator().next()));
		return (S) new BlockState((Block) owner, Map.copyOf(values));
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... added) {
			// No checks here; Minecraft rejects a property with fewer than two values or a badly
			// formed name, which this stub accepts.
			for (Property<?> p : added)
				properties.put(p.getName(), p);
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
