/*
 * Defines a hostile staff-wielding mob that can become one of eight named bosses, chosen by
 * boolean flags in its persistent data. On its first server-side tick it runs the spawn procedure
 * and then checks those flags. A boss gets a boss bar, a 60-tick window in which it takes no
 * damage and cannot attack, and the attribute f_22278_ raised to 1.0 for that window. The BOSS and
 * INVULNERABILITY_TICKS entries mirror the server-side fields so that clients, and the renderer's
 * texture choice, see the same state. StaffAttackGoal does the fighting by holding a distance band
 * and striking on a cooldown.
 */
package net.ixnofen.entity;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.init.IxnoFenModItems;
import net.ixnofen.procedures.DragonPriestOnEntityCollidesWithEntityProcedure;
import net.ixnofen.procedures.DragonPriestOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DragonPriestEntity extends Monster {
    /**
     * Synced copy of boss status; only the server tick ever sets it to true, once, after the spawn
     * procedure.
     */
    private static final EntityDataAccessor<Boolean> BOSS = SynchedEntityData.m_135353_(DragonPriestEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Synced mirror of dpm_invulnerabilityTicks, rewritten on every server tick the counter is
     * above zero.
     */
    private static final EntityDataAccessor<Integer> INVULNERABILITY_TICKS = SynchedEntityData
            .m_135353_(DragonPriestEntity.class, EntityDataSerializers.f_135028_);

    public DragonPriestEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(IxnoFenModEntities.DRAGON_PRIEST.get(), world);
    }

    /**
     * Makes the spawn procedure and boss setup run only on the first server tick this object sees.
     */
    private boolean dpm_initialSetupDone = false;
    private boolean dpm_bossInitialized = false;
    /**
     * The countdown starts at 60 for every instance, but it only blocks damage when isBoss() is
     * true, and only the boss setup also raises f_22278_.
     */
    private int dpm_invulnerabilityTicks = 60;
    private final ServerBossEvent dpm_bossBar = new ServerBossEvent(
            Component.m_237113_("Dragon Priest"),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS);

    public DragonPriestEntity(EntityType<DragonPriestEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6f);
        this.f_21364_ = 7;
        this.m_21557_(false);
        this.m_21530_();

        // Equip default staff and armor
        this.m_8061_(EquipmentSlot.MAINHAND,
                new ItemStack(IxnoFenModItems.DRAGON_PRIEST_STAFF.get()));
        this.m_8061_(EquipmentSlot.CHEST,
                new ItemStack(IxnoFenModItems.DRAGON_PRIEST_MOB_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS,
                new ItemStack(IxnoFenModItems.DRAGON_PRIEST_MOB_LEGGINGS.get()));

        this.m_6210_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The defaults read as not boss and no ticks left, so a client sees the mob as vulnerable
        // until the server writes real values.
        this.f_19804_.m_135372_(BOSS, false);
        this.f_19804_.m_135372_(INVULNERABILITY_TICKS, 0);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Movement and Wandering AI
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));  // Ensure wandering

        // Targets
        this.f_21346_.m_25352_(6,
                new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[0]));
        // Priority 0 puts the staff goal ahead of look, float and stroll; it claims LOOK and MOVE
        // while it runs.
        this.f_21345_.m_25352_(0, new StaffAttackGoal(this, 60));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
    }


    // Ranged staff attack that keeps the mob between MIN_DISTANCE and MAX_DISTANCE from its target
    public static class StaffAttackGoal extends Goal {
        /**
         * Cast to DragonPriestEntity in every check, so this goal only works on that type.
         */
        private final Mob mob;
        private final int cooldownTicks;
        private int currentCooldown;
        private static final double MIN_DISTANCE = 6.0;
        private static final double MAX_DISTANCE = 14.0;

        public StaffAttackGoal(Mob mob, int cooldownTicks) {
            this.mob = mob;
            this.cooldownTicks = cooldownTicks;
            this.currentCooldown = 0;
            // LOOK and MOVE keep lower-priority goals that use the same flags from steering the
            // mob while this goal runs.
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            // Requires a living target and no boss invulnerability, so the goal never starts
            // during the 60-tick window.
            return target != null && target.m_6084_() && ((DragonPriestEntity) mob).canAttackAsBoss();
        }

        @Override
        public boolean m_8045_() {
            // Uses the same test as starting, so the goal stops as soon as the target is lost or
            // dies.
            return this.m_8036_();
        }

        @Override
        public void m_8037_() {
            DragonPriestEntity dragonPriest = (DragonPriestEntity) this.mob;

            // Checked again because the window can begin after the goal has started; pathing is
            // halted so the mob stands still.
            if (!dragonPriest.canAttackAsBoss()) {
                this.mob.m_21573_().m_26573_();
                return;
            }

            LivingEntity target = this.mob.m_5448_();
            if (target == null) return;

            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

            double distanceSqr = this.mob.m_20280_(target);
            // Distances are compared squared (36 and 196) to avoid a square root; below 6 blocks
            // the mob retreats, above 14 it closes in, and in between it stops.
            if (distanceSqr < MIN_DISTANCE * MIN_DISTANCE) {
                // The unit vector points from the target to the mob; for a target 4 blocks east,
                // the destination is 3 blocks west of the mob.
                Vec3 retreat = this.mob.m_20182_().m_82546_(target.m_20182_()).m_82541_();
                Vec3 targetPos = this.mob.m_20182_().m_82549_(retreat.m_82490_(3.0));
                this.mob.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 1.0);
            } else if (distanceSqr > MAX_DISTANCE * MAX_DISTANCE) {
                this.mob.m_21573_().m_5624_(target, 1.0);
            } else {
                this.mob.m_21573_().m_26573_();
            }

            // The cooldown only counts down on ticks that reach this line, and it starts at 0, so
            // the first tick in range attacks at once.
            if (this.currentCooldown > 0) {
                this.currentCooldown--;
                return;
            }

            // Aims before the swing so the body and head face the target on the attack tick.
            aimPrecisely(target);

            this.mob.m_6844_(EquipmentSlot.MAINHAND);
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            // After m_7327_ is called on the target, a new cooldown of cooldownTicks (60 as
            // registered) starts.
            this.mob.m_7327_(target);

            this.currentCooldown = this.cooldownTicks;
        }

        private void aimPrecisely(LivingEntity target) {
            double dx = target.m_20185_() - this.mob.m_20185_();
            double dz = target.m_20189_() - this.mob.m_20189_();
            // Aims at the target's mid-height (position plus half of m_20206_) relative to the
            // mob's own m_20188_ height.
            double dy = target.m_20186_() + target.m_20206_() * 0.5F - this.mob.m_20188_();
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);

            // The multiplication turns radians into degrees, and the -90 offset aligns that angle
            // with the mob's yaw.
            float yRot = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            float xRot = (float) (-(Mth.m_14136_(dy, horizontalDist) * (180.0 / Math.PI)));

            this.mob.m_146922_(yRot);
            this.mob.m_146926_(xRot);
            // Current and previous head, body and rotation values are all set to the same angles,
            // so the turn happens without blending from the old facing.
            this.mob.f_20885_ = yRot;
            this.mob.f_20883_ = yRot;
            this.mob.f_19859_ = yRot;
            this.mob.f_19860_ = xRot;
        }

        @Override
        public void m_8041_() {
            // A reset cooldown means the next time the goal starts it can attack immediately.
            this.currentCooldown = 0;
            this.mob.m_21573_().m_26573_();
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false; // Prevents despawn
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public double m_6048_() {
        return super.m_6048_() + 0.8;
    }

    @Override
    protected void m_7472_(DamageSource ds, int looting, boolean recentlyHit) {
        super.m_7472_(ds, looting, recentlyHit);
        // One f_42403_ item drops on every death, boss or not, in addition to the inherited drops.
        this.m_19983_(new ItemStack(Items.f_42403_));

        // Drop head when killed if has boss tag
        if (isBoss()) {
            // Only a boss drops its head slot item; a copy is dropped and the slot is emptied, so
            // the stack exists only as the dropped copy.
            ItemStack headstack = m_6844_(EquipmentSlot.HEAD);
            if (!headstack.m_41619_()) {
                this.m_19983_(headstack.m_41777_());
                this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
            }
        }
    }

    @Override
    public SoundEvent m_7515_() {
        // Sounds are looked up in the registry by name on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("entity.zombie_villager.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Boss invulnerability is tested first, so during the window every damage source is
        // refused, including those that would reach super.
        if (isBoss() && dpm_invulnerabilityTicks > 0) {
            return false;
        }
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        // Arrows, thrown potions and effect clouds are refused by the direct entity m_7640_,
        // whatever damage type they carry.
        if (damagesource.m_7640_() instanceof AbstractArrow)
            return false;
        if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268722_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268450_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6094_() {
        return true;
    }

    @Override
    public void m_7334_(Entity entity) {
        super.m_7334_(entity);
        // Runs after the inherited collision handling and passes this mob's position and the
        // entity it touched.
        DragonPriestOnEntityCollidesWithEntityProcedure.execute(this.m_9236_(), this.m_20185_(),
                this.m_20186_(), this.m_20189_(), entity);
    }

    /**
     * An empty override: the inherited m_6138_ behaviour does not run.
     */
    @Override
    protected void m_6138_() {
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Hitbox scaled by 1.15, the same factor the renderer applies to the model.
        return super.m_6972_(pose).m_20388_(1.15f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs on the server only; the client relies on the synced entries.
        if (m_9236_().m_5776_())
            return;

        if (!dpm_initialSetupDone) {
            dpm_initialSetupDone = true;
            // isBoss() is read only after the procedure, so any flag the procedure writes decides
            // boss status.
            DragonPriestOnInitialEntitySpawnProcedure.execute(this);
            if (isBoss()) {
                dpm_bossInitialized = true;
                dpm_bossBar.m_6456_(getBossName());
                dpm_bossBar.m_142711_(1.0F);
                dpm_invulnerabilityTicks = 60;
                if (m_21051_(Attributes.f_22278_) != null)
                    m_21051_(Attributes.f_22278_).m_22100_(1.0D);
                this.f_19804_.m_135381_(BOSS, true);
                this.f_19804_.m_135381_(INVULNERABILITY_TICKS, dpm_invulnerabilityTicks);
                // Clears the current target so the boss starts its invulnerable window with no one
                // to attack.
                this.m_6710_(null);
            }
        }

        if (dpm_bossInitialized)
            updateBossBar();
        // The counter is set to 60 and dropped to 59 in the same tick; it reaches 0 on the 60th
        // server tick, which is when f_22278_ returns to 0.0 and damage is accepted again.
        if (dpm_invulnerabilityTicks > 0) {
            dpm_invulnerabilityTicks--;
            this.f_19804_.m_135381_(INVULNERABILITY_TICKS, dpm_invulnerabilityTicks);
            if (dpm_invulnerabilityTicks <= 0 && m_21051_(Attributes.f_22278_) != null)
                m_21051_(Attributes.f_22278_).m_22100_(0.0D);
        }
    }

    public boolean isInitialInvulnerable() {
        // Reads the synced entries rather than the fields, so it gives the same answer on the
        // client as on the server.
        return this.f_19804_.m_135370_(BOSS)
                && this.f_19804_.m_135370_(INVULNERABILITY_TICKS) > 0;
    }

    /**
     * Used by StaffAttackGoal to block attacks while a boss is in its invulnerable window.
     */
    public boolean canAttackAsBoss() {
        return !isInitialInvulnerable();
    }

    private boolean isBoss() {
        // Any one of the eight boolean flags makes the mob a boss; a missing key counts as false.
        return getPersistentData().m_128471_("hevnoraak") || getPersistentData().m_128471_("morokei")
                || getPersistentData().m_128471_("nahkriin") || getPersistentData().m_128471_("otar")
                || getPersistentData().m_128471_("rahgot") || getPersistentData().m_128471_("vokun")
                || getPersistentData().m_128471_("volsung") || getPersistentData().m_128471_("krosis");
    }

    private Component getBossName() {
        // Flags are tested in a fixed order, so if several are set, the first one listed decides
        // the name.
        if (getPersistentData().m_128471_("hevnoraak"))
            return Component.m_237115_("dragonpriest.boss.hevnoraak");
        if (getPersistentData().m_128471_("morokei"))
            return Component.m_237115_("dragonpriest.boss.morokei");
        if (getPersistentData().m_128471_("nahkriin"))
            return Component.m_237115_("dragonpriest.boss.nahkriin");
        if (getPersistentData().m_128471_("otar"))
            return Component.m_237115_("dragonpriest.boss.otar");
        if (getPersistentData().m_128471_("rahgot"))
            return Component.m_237115_("dragonpriest.boss.rahgot");
        if (getPersistentData().m_128471_("vokun"))
            return Component.m_237115_("dragonpriest.boss.vokun");
        if (getPersistentData().m_128471_("volsung"))
            return Component.m_237115_("dragonpriest.boss.volsung");
        if (getPersistentData().m_128471_("krosis"))
            return Component.m_237115_("dragonpriest.boss.krosis");
        return Component.m_237113_("Dragon Priest");
    }

    private void updateBossBar() {
        // Once the mob is dead the bar loses all viewers and is hidden, and no further updates
        // happen.
        if (!m_6084_()) {
            dpm_bossBar.m_7706_();
            dpm_bossBar.m_8321_(false);
            return;
        }
        // Progress is clamped to 0..1, so a ratio of 1.2 shows a full bar and -0.1 shows an empty
        // one.
        dpm_bossBar.m_142711_(Math.max(0.0F, Math.min(1.0F, m_21223_() / m_21233_())));
        // Viewers are the living server players whose position falls within the mob's bounding box
        // grown by 24 blocks on every side.
        List<ServerPlayer> nearbyPlayers = m_9236_().m_6443_(ServerPlayer.class, m_20191_().m_82400_(24.0),
                (serverPlayer) -> serverPlayer.m_6084_());
        for (ServerPlayer player : nearbyPlayers) {
            if (!dpm_bossBar.m_8324_().contains(player))
                dpm_bossBar.m_6543_(player);
        }
        // Iterates over a copy because m_6539_ changes the viewer collection during the loop.
        for (ServerPlayer player : List.copyOf(dpm_bossBar.m_8324_())) {
            if (!nearbyPlayers.contains(player))
                dpm_bossBar.m_6539_(player);
        }
        // The bar is shown only while at least one player is in range.
        dpm_bossBar.m_8321_(!nearbyPlayers.isEmpty());
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData groupData,
            @Nullable CompoundTag entityNBT) {
        return super.m_6518_(world, difficulty, reason, groupData, entityNBT);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // The bar is emptied before super runs, so no player keeps a stale bar after the death.
        dpm_bossBar.m_7706_();
        dpm_bossBar.m_8321_(false);
        super.m_6667_(source);
    }

    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
        // Unloaded or discarded rather than killed: the viewers go all the same.
        dpm_bossBar.m_7706_();
    }

    public static void init() {
        // Natural spawns need ground placement, a difficulty other than peaceful, and both the
        // Monster and Mob spawn checks to pass.
        SpawnPlacements.m_21754_(IxnoFenModEntities.DRAGON_PRIEST.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world
                        .m_46791_() != Difficulty.PEACEFUL
                        && Monster.m_219009_(world, pos, random)
                        && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 45.0);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        // The base is 0.0; the boss setup raises it to 1.0 for the invulnerable window, and the
        // tick sets it back to 0.0.
        builder = builder.m_22268_(Attributes.f_22278_, 0.0);
        return builder;
    }
}
