// Stand-in for Minecraft's LivingEntity: attributes from the supplier put for its type, health, hurt and death with the death-loot hook, equipment with change events, effects, item use, swing and pushing.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public abstract class LivingEntity extends Entity {
	public float f_20883_;
	public float f_20885_;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private int deathTime;
	private boolean dead;
	private boolean usingItem;
	public boolean swinging;
	private int swingTime;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("No attributes were put for entity type " + type);
		type.attributes.values.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		AttributeSupplier.Builder builder = new AttributeSupplier.Builder();
		for (Attribute a : new Attribute[] {Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22284_})
			builder.m_22268_(a, a.defaultValue());
		return builder;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6094_() {
		return m_6084_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().m_5776_())
			detectEquipmentUpdates();
		if (swinging && ++swingTime >= 6)
			swinging = false;
		if (m_6084_())
			serverAiStep();
		m_6138_();
	}

	protected void serverAiStep() {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		effects.values().removeIf(effect -> --effect.duration <= 0);
		if (health <= 0 && ++deathTime >= 20)
			discard();
	}

	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			ItemStack now = m_6844_(slot);
			if (!ItemStack.matches(last, now)) {
				lastEquipment.put(slot, now.m_41777_());
				MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage lands in full in this stub: there is no armour or effect reduction and no
		// invulnerability ticks after a hit, all of which the game's own hurt applies.
		if (m_9236_().m_5776_() || !m_6084_() || (m_5825_() && source.m_276093_(DamageTypes.f_268631_)))
			return false;
		// This stub takes the direct source entity, so the shooter of an arrow is not recorded;
		// the game records the causing entity.
		if (source.m_7640_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		m_21153_(health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		if (!m_9236_().m_5776_())
			m_7472_(source, 0, source.m_7640_() instanceof Player);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public boolean m_21055_(Item item) {
		return m_21205_().m_150930_(item) || m_6844_(EquipmentSlot.OFFHAND).m_150930_(item);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// A second effect of one kind replaces the first in this stub; the game merges the two and
		// may refuse an effect the entity cannot take.
		effects.put(effect.effect, effect);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public void m_6672_(InteractionHand hand) {
		if (!m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND).m_41619_())
			usingItem = true;
	}

	public void m_5810_() {
		usingItem = false;
	}

	public boolean m_6117_() {
		return usingItem;
	}

	public void m_6674_(InteractionHand hand) {
		swinging = true;
		swingTime = 0;
	}

	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** Pushes every pushable entity this one overlaps. */
	protected void m_6138_() {
		for (Entity other : m_9236_().m_6443_(Entity.class, m_20191_(), e -> e != this && e.m_6094_()))
			m_7324_(other);
	}

	protected void m_7324_(Entity other) {
		other.m_7334_(this);
	}

	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}
}
