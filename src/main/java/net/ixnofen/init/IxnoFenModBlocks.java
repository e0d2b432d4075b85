/*
 * Registers the four mod blocks under the mod id; each supplier builds its block only when the
 * block registry fires. IxnoFenModItems reuses three of these ids for block items, while the
 * bounding box block gets no item there and no block entity in IxnoFenModBlockEntities.
 */
package net.ixnofen.init;

import net.ixnofen.block.BoudingBoxFakeDraugrTombBlock;
import net.ixnofen.block.DraugrTombBlock;
import net.ixnofen.block.DraugrTombFloorBlock;
import net.ixnofen.block.FakeDraugrTombBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IxnoFenModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dragon_priest_mod");
	public static final RegistryObject<Block> DRAUGR_TOMB = REGISTRY.register("draugr_tomb", () -> new DraugrTombBlock());
	public static final RegistryObject<Block> DRAUGR_TOMB_FLOOR = REGISTRY.register("draugr_tomb_floor", () -> new DraugrTombFloorBlock());
	public static final RegistryObject<Block> FAKE_DRAUGR_TOMB = REGISTRY.register("fake_draugr_tomb", () -> new FakeDraugrTombBlock());
	public static final RegistryObject<Block> BOUDING_BOX_FAKE_DRAUGR_TOMB = REGISTRY.register("bouding_box_fake_draugr_tomb",
			() -> new BoudingBoxFakeDraugrTombBlock());
}
