/*
 * Registers the three tomb block entity types, each bound to its factory and to the one block
 * allowed to hold it. The suppliers run only when the block entity registry fires, after blocks
 * are registered, so get() on the IxnoFenModBlocks entries succeeds there. The null passed when
 * building means no data fixer type.
 */
package net.ixnofen.init;

import net.ixnofen.block.entity.DraugrTombFloorTileEntity;
import net.ixnofen.block.entity.DraugrTombTileEntity;
import net.ixnofen.block.entity.FakeDraugrTombTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IxnoFenModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "dragon_priest_mod");
	public static final RegistryObject<BlockEntityType<DraugrTombTileEntity>> DRAUGR_TOMB = REGISTRY.register("draugr_tomb",
			() -> BlockEntityType.Builder.m_155273_(DraugrTombTileEntity::new, IxnoFenModBlocks.DRAUGR_TOMB.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DraugrTombFloorTileEntity>> DRAUGR_TOMB_FLOOR = REGISTRY.register("draugr_tomb_floor",
			() -> BlockEntityType.Builder.m_155273_(DraugrTombFloorTileEntity::new, IxnoFenModBlocks.DRAUGR_TOMB_FLOOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FakeDraugrTombTileEntity>> FAKE_DRAUGR_TOMB = REGISTRY.register("fake_draugr_tomb",
			() -> BlockEntityType.Builder.m_155273_(FakeDraugrTombTileEntity::new, IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get()).m_58966_(null));
}
