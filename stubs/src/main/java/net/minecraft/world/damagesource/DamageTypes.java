// Stand-in for Minecraft's DamageTypes: the keys of the damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> MAGIC = key("magic");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
