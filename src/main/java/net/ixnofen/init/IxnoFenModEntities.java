/*
 * Registers the mod's two entity types through a Forge DeferredRegister under the
 * dragon_priest_mod namespace and hooks both entities into setup on the mod event bus. Each type
 * is built lazily by register, and the entity and renderer classes call get() on the
 * RegistryObjects it returns. Common setup queues each entity's spawn placement, and attribute
 * creation supplies each type's attribute set.
 */
package net.ixnofen.init;

import net.ixnofen.entity.DragonPriestEntity;
import net.ixnofen.entity.DraugrEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IxnoFenModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"dragon_priest_mod");
	/**
	 * Both types use a 0.6 by 1.8 size, tracking range 64 and update interval 3; only
	 * DRAGON_PRIEST adds m_20719_.
	 */
	public static final RegistryObject<EntityType<DraugrEntity>> DRAUGR = register("draugr",
			EntityType.Builder.<DraugrEntity>m_20704_(DraugrEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DraugrEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DragonPriestEntity>> DRAGON_PRIEST = register("dragon_priest",
			EntityType.Builder.<DragonPriestEntity>m_20704_(DragonPriestEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DragonPriestEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only built inside the supplier, when the registry fires, and it uses the
		// registry name as its id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread instead of running them in the
		// parallel setup handler.
		event.enqueueWork(() -> {
			DraugrEntity.init();
			DragonPriestEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DRAUGR.get(), DraugrEntity.createAttributes().m_22265_());
		event.put(DRAGON_PRIEST.get(), DragonPriestEntity.createAttributes().m_22265_());
	}
}
