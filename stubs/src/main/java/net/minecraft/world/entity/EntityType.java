// Stand-in for Minecraft's EntityType: a factory, a size and the attribute supplier put for it.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F, false);
	public static final EntityType<Arrow> ARROW = new EntityType<>("arrow", null, 0.5F, 0.5F, false);
	public static final EntityType<ThrownPotion> POTION = new EntityType<>("potion", null, 0.25F, 0.25F, false);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", null, 0.25F, 0.25F, false);
	public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = new EntityType<>("area_effect_cloud", null, 6.0F, 0.5F, true);
	private final String id;
	private final EntityFactory<T> factory;
	public final EntityDimensions dimensions;
	public final boolean fireImmune;
	public AttributeSupplier attributes;

	private EntityType(String id, EntityFactory<T> factory, float width, float height, boolean fireImmune) {
		this.id = id;
		this.factory = factory;
		this.dimensions = new EntityDimensions(width, height);
		this.fireImmune = fireImmune;
	}

	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		if (entity == null)
			return null;
		entity.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(level.m_46791_()), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is dropped here, while the game keeps it on the type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/**
		 * These three settings are ignored here, while the game stores them for entity tracking.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** Clients build the entity from its spawn message; the stand-in runs no separate client world. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(id, factory, width, height, fireImmune);
		}
	}
}
