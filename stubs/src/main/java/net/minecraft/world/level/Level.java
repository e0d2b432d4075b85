// Stand-in for Minecraft's Level: block states, block entities (made where an EntityBlock is set), scheduled block ticks, entities, one biome (plains unless set), the time of day, difficulty and side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	public Holder<Biome> biome = new Holder<>(new Biome(0.8F), Set.of());
	public long dayTime;
	protected long gameTime;
	public Difficulty difficulty = Difficulty.NORMAL;
	public final List<SoundEvent> sounds = new ArrayList<>();

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * Day here depends only on the time of day; Minecraft reads sky darkness, so weather and
	 * fixed-time dimensions also matter there.
	 */
	public boolean m_46461_() {
		return dayTime % 24000 < 13000;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so unlike Minecraft no neighbour updates or client syncs follow a
		// change.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(pos, state);
				if (created != null)
					blockEntities.put(pos, created);
			}
		} else if (blockEntities.containsKey(pos)) {
			blockEntities.get(pos).setBlockState(state);
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Nullable
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Block updates go to the clients watching; the stand-in runs none. */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** A tick already waiting for the same block at the same place is not scheduled twice. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (scheduledTicks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
			scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	@Override
	public boolean m_45527_(BlockPos pos) {
		// Any stored block above in the same column hides the sky here, glass included; Minecraft
		// checks for full skylight.
		return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y());
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> !e.isRemoved() && e.m_20191_().intersects(box) && filter.test(e)).toList();
	}

	@Nullable
	@Override
	public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions,
			@Nullable LivingEntity source, double x, double y, double z, AABB box) {
		return m_6443_(type, box, e -> conditions.test(source, e)).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)))).orElse(null);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}
}
