/*
 * Defines a hostile mob that shoots arrows with a custom BowAttackGoal and otherwise falls back to
 * a MeleeAttackGoal, on top of the Monster base class. m_8099_ adds the movement goals in order 0
 * to 4, and adds target goals for whatever hurt it and for players. While it runs, BowAttackGoal
 * steers the mob, counts down a draw timer and calls m_6504_, which launches an Arrow at the
 * target. The initial spawn, each tick and the natural spawn check are handed to procedure
 * classes. IxnoFenModEntities calls init and createAttributes during setup.
 */
package net.ixnofen.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.procedures.DraugrNaturalEntitySpawningConditionProcedure;
import net.ixnofen.procedures.DraugrOnEntityTickUpdateProcedure;
import net.ixnofen.procedures.DraugrOnInitialEntitySpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DraugrEntity extends Monster implements RangedAttackMob {
	/**
	 * Set in m_8099_ when the goals are built.
	 */
	private Goal bowGoal;
	private MeleeAttackGoal meleeGoal;

	/**
	 * Client-side constructor: the packet is ignored and the type comes from the DRAUGR registry
	 * entry, which is why IxnoFenModEntities passes DraugrEntity::new as the custom client
	 * factory.
	 */
	public DraugrEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IxnoFenModEntities.DRAUGR.get(), world);
	}

	public DraugrEntity(EntityType<DraugrEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet is what lets the client build this entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Speed 1.25, 20 ticks between shots and a 15-block radius, which is compared squared as
		// 225.
		this.bowGoal = new BowAttackGoal(1.25D, 20, 15.0F);
		this.f_21345_.m_25352_(1, this.bowGoal);

		this.meleeGoal = new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The mob's own m_20205_ value squared plus the target's value: with 0.6 for both
				// it is 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		};

		this.f_21345_.m_25352_(2, this.meleeGoal);
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	/**
	 * Moves toward the target until it is within attackRadius and in sight, then stands still and
	 * fires whenever attackTime has run down to zero. It claims MOVE and LOOK, so goals needing
	 * those flags are held off while it runs.
	 */
	private class BowAttackGoal extends Goal {
		private final double speed;
		private final int attackInterval;
		private final float attackRadius;
		/**
		 * Ticks left before the next shot; reset to attackInterval when the goal starts and after
		 * each shot.
		 */
		private int attackTime = 0;

		private BowAttackGoal(final double speed, final int attackInterval, final float attackRadius) {
			this.speed = speed;
			this.attackInterval = attackInterval;
			this.attackRadius = attackRadius;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = DraugrEntity.this.m_5448_();
			// Runs only while there is a target, m_6084_ holds for it and m_21055_ accepts
			// Items.f_42411_; the same test decides whether it keeps running.
			return target != null && target.m_6084_() && DraugrEntity.this.m_21055_(Items.f_42411_);
		}

		@Override
		public boolean m_8045_() {
			return m_8036_();
		}

		@Override
		public void m_8056_() {
			this.attackTime = this.attackInterval;
		}

		@Override
		public void m_8041_() {
			// This is the same call the tick makes outside the last draw ticks, so stopping the
			// goal does not leave the bow held up.
			DraugrEntity.this.m_5810_();
		}

		@Override
		public void m_8037_() {
			LivingEntity target = DraugrEntity.this.m_5448_();
			if (target == null)
				return;

			DraugrEntity.this.m_21563_().m_24960_(target, 30.0F, 30.0F);

			double distSqr = DraugrEntity.this.m_20280_(target);
			// Both sides are squared, so no square root is needed: a target 14 blocks away (196)
			// is in range, and one 16 blocks away (256) is not.
			double rangeSqr = this.attackRadius * this.attackRadius;

			// Outside the radius or out of sight it closes in; otherwise it stops and shoots from
			// where it stands.
			if (distSqr > rangeSqr || !DraugrEntity.this.m_21574_().m_148306_(target)) {
				DraugrEntity.this.m_21573_().m_5624_(target, this.speed);
			} else {
				DraugrEntity.this.m_21573_().m_26573_();
			}

			// Count down the draw time, holding the bow up for the last ticks before a shot
			if (this.attackTime > 0) {
				this.attackTime--;
				// With an interval of 20, the decremented value runs 19 to 11 with m_5810_ and 10
				// to 0 with m_6672_, so a shot can come on the 21st tick after a reset.
				if (this.attackTime <= 10) {
					DraugrEntity.this.m_6672_(InteractionHand.MAIN_HAND);
				} else {
					DraugrEntity.this.m_5810_();
				}
			} else {
				// At zero the timer stays at zero until the target is both in sight and in range,
				// so the shot fires on the first tick where both hold.
				if (!DraugrEntity.this.m_21574_().m_148306_(target) || distSqr > rangeSqr) {
					DraugrEntity.this.m_5810_();
				} else {
					DraugrEntity.this.m_6504_(target, 1.0F);
					this.attackTime = this.attackInterval;
					DraugrEntity.this.m_5810_();
				}
			}
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// One extra Items.f_42583_ is added on every call, on top of the base drops and without
		// regard to looting.
		this.m_19983_(new ItemStack(Items.f_42583_));
	}

	@Override
	public SoundEvent m_7515_() {
		// Sounds reuse the vanilla zombie ids and are looked up in the Forge registry on every
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of type DamageTypes.f_268722_ is refused: returning false skips the base handling
		// entirely.
		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Base spawn setup runs first, the procedure runs after it, and the base result is passed
		// through unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		DraugrOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		var arrow = new Arrow(m_9236_(), this);
		// Aims 1.1 below the sum of the target's m_20186_ and m_20192_ values, and then adds 0.2
		// times the horizontal distance to dy to lift the shot. A target 10 blocks away
		// horizontally gets dy + 2. Speed 1.6 and spread 12 are passed to m_6686_.
		double targetEyeY = target.m_20186_() + target.m_20192_() - 1.1D;
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double dy = targetEyeY - arrow.m_20186_();
		double horizontalDist = Math.sqrt(dx * dx + dz * dz);
		arrow.m_6686_(dx, dy + horizontalDist * 0.2F, dz, 1.6f, 12f);
		m_9236_().m_7967_(arrow);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, with the entity's current position.
		DraugrOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Calls DRAUGR.get(), so it must run after registration; IxnoFenModEntities queues it during
	 * common setup.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(IxnoFenModEntities.DRAUGR.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> DraugrNaturalEntitySpawningConditionProcedure
						.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	/**
	 * Starts from Mob.m_21552_ and sets five attribute values; registerAttributes in
	 * IxnoFenModEntities builds the result.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		var builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2D);
		builder = builder.m_22268_(Attributes.f_22276_, 22.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 0D);
		builder = builder.m_22268_(Attributes.f_22281_, 3.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
		return builder;
	}
}
