// Stand-in for Minecraft's Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class Registries {
	public static final ResourceKey<Registry<Level>> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("dimension"));
	public static final ResourceKey<Registry<Biome>> f_256952_ = ResourceKey.m_135785_(null, new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.m_135785_(null, new ResourceLocation("damage_type"));
}
