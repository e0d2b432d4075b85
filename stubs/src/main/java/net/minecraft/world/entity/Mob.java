// Stand-in for Minecraft's Mob: goal and target selectors, navigation, look control, sensing, target.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final LookControl lookControl = new LookControl();
	private final PathNavigation navigation = new PathNavigation();
	private final Sensing sensing = new Sensing(this);
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor world, MobSpawnType reason, BlockPos pos,
			RandomSource random) {
		// This stub only asks that the block below is not air; the game asks the block below
		// whether this type may spawn on it.
		return reason == MobSpawnType.SPAWNER || world.m_8055_(pos.offset(0, -1, 0)).m_60734_() != Blocks.f_50016_;
	}

	/**
	 * Both selectors are ticked, but the navigation and look control never are, so paths and looks
	 * set by goals move nothing in this stub, unlike the game.
	 */
	@Override
	protected void serverAiStep() {
		if (noAi)
			return;
		f_21346_.tick();
		f_21345_.tick();
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public Sensing m_21574_() {
		return sensing;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean m_7327_(Entity target) {
		return target.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, this), (float) m_21051_(Attributes.f_22281_).m_22135_());
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		return groupData;
	}

	@Nullable
	public SoundEvent m_7515_() {
		return null;
	}
}
