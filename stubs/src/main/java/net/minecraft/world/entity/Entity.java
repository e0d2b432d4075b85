// Stand-in for Minecraft's Entity: position, box, tick count, persistent data, name, fire, motion, synched data and the capabilities attached as it is made.
package net.minecraft.world.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	protected final RandomSource random = new RandomSource();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	public int f_19797_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final CompoundTag persistentData = new CompoundTag();
	private Component customName;
	private int remainingFireTicks;
	private Vec3 deltaMovement = Vec3.ZERO;
	private EntityDimensions dimensions;
	private boolean removed;
	private final List<ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = m_6972_(Pose.STANDING);
		m_8097_();
		// Only this event is posted here, while Forge also posts EntityConstructing from this
		// constructor.
		capabilities = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this)).providers;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities)
			if (provider.getCapability(cap, side).isPresent())
				return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}

	protected void m_8097_() {
	}

	public EntityType<?> getType() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public RandomSource getRandom() {
		return random;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Fire only counts down here, while the game's base tick also deals fire damage and handles
	 * water, lava and air.
	 */
	public void m_6075_() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.dimensions;
	}

	public void m_6210_() {
		dimensions = m_6972_(Pose.STANDING);
	}

	public float m_20205_() {
		return dimensions.width();
	}

	public float m_20206_() {
		return dimensions.height();
	}

	public float m_20192_() {
		return dimensions.height() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public AABB m_20191_() {
		double w = dimensions.width() / 2;
		return new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
	}

	public double m_20238_(Vec3 pos) {
		return m_20182_().distanceToSqr(pos);
	}

	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public Component getCustomName() {
		return customName;
	}

	public void m_20254_(int seconds) {
		// Fire protection does not shorten the time here, as it does for living entities in the
		// game.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public boolean m_5825_() {
		return type.fireImmune;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_5997_(double dx, double dy, double dz) {
		deltaMovement = deltaMovement.m_82549_(new Vec3(dx, dy, dz));
	}

	/** Two overlapping entities are pushed apart a little, each away from the other. */
	public void m_7334_(Entity other) {
		// The push is always 0.05 here, while the game also checks pushability and weakens the
		// push with distance.
		Vec3 apart = new Vec3(other.x - x, 0, other.z - z).m_82541_().m_82490_(0.05);
		m_5997_(-apart.f_82479_, 0, -apart.f_82481_);
		other.m_5997_(apart.f_82479_, 0, apart.f_82481_);
	}

	public boolean m_6094_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void discard() {
		removed = true;
		onRemovedFromWorld();
	}

	public void onRemovedFromWorld() {
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Step height is ignored here, while the game stores it for movement.
	 */
	public void m_274367_(float step) {
	}

	public double m_6048_() {
		return dimensions.height() * 0.75;
	}

	public double m_6049_() {
		return 0;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// Volume, pitch and silence are ignored here, and the sound is only listed on the level.
		level.sounds.add(sound);
	}

	/** Plays the step sound of the block walked on; the stand-in's blocks have none. */
	public void m_7355_(BlockPos pos, BlockState state) {
	}

	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		// No pickup delay is set here, while the game gives the drop its default delay.
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
