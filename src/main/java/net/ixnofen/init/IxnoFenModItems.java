/*
 * Registers the mod's items: fifteen plain items made through register, a wooden helmet that names
 * the head slot, and the three tomb block items. The block items take their paths from
 * IxnoFenModBlocks, so each item id equals its block's id. Their suppliers look up the block
 * objects, which exist by the time the item registry fires.
 */
package net.ixnofen.init;

import net.ixnofen.block.display.DraugrTombDisplayItem;
import net.ixnofen.block.display.DraugrTombFloorDisplayItem;
import net.ixnofen.block.display.FakeDraugrTombDisplayItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IxnoFenModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dragon_priest_mod");
	/**
	 * These fifteen are plain Item instances with default properties; nothing in this class gives
	 * them an equipment slot or other behaviour.
	 */
	public static final RegistryObject<Item> ANCIENT_NORD_HELMET = register("ancient_nord_helmet");
	public static final RegistryObject<Item> ANCIENT_NORD_CHESTPLATE = register("ancient_nord_chestplate");
	public static final RegistryObject<Item> ANCIENT_NORD_LEGGINGS = register("ancient_nord_leggings");
	public static final RegistryObject<Item> ANCIENT_NORD_BOOTS = register("ancient_nord_boots");
	public static final RegistryObject<Item> DRAGON_PRIEST_STAFF = register("dragon_priest_staff");
	public static final RegistryObject<Item> DRAGON_PRIEST_MOB_CHESTPLATE = register("dragon_priest_mob_chestplate");
	public static final RegistryObject<Item> DRAGON_PRIEST_MOB_LEGGINGS = register("dragon_priest_mob_leggings");
	public static final RegistryObject<Item> HEVNORAAK_HELMET = register("hevnoraak_helmet");
	public static final RegistryObject<Item> MOROKEI_HELMET = register("morokei_helmet");
	public static final RegistryObject<Item> NAHKRIIN_HELMET = register("nahkriin_helmet");
	public static final RegistryObject<Item> OTAR_HELMET = register("otar_helmet");
	public static final RegistryObject<Item> RAHGOT_HELMET = register("rahgot_helmet");
	public static final RegistryObject<Item> VOKUN_HELMET = register("vokun_helmet");
	public static final RegistryObject<Item> VOLSUNG_HELMET = register("volsung_helmet");
	public static final RegistryObject<Item> KROSIS_HELMET = register("krosis_helmet");
	/**
	 * A plain item that names the head slot, so a player can wear it.
	 */
	public static final RegistryObject<Item> WOODEN_HELMET = REGISTRY.register("wooden_helmet", () -> new Item(new Item.Properties()) {
		// Returns the head slot for every stack, which is what Example's canEquip check on the
		// head consults.
		@Override
		public EquipmentSlot getEquipmentSlot(ItemStack stack) {
			return EquipmentSlot.HEAD;
		}
	});

	/**
	 * The tombs' block items.
	 */
	public static final RegistryObject<Item> DRAUGR_TOMB = REGISTRY.register(IxnoFenModBlocks.DRAUGR_TOMB.getId().getPath(),
			() -> new DraugrTombDisplayItem(IxnoFenModBlocks.DRAUGR_TOMB.get(), new Item.Properties()));
	/**
	 * The path is read from the block's RegistryObject, which knows its id before the block itself
	 * is built.
	 */
	public static final RegistryObject<Item> DRAUGR_TOMB_FLOOR = REGISTRY.register(IxnoFenModBlocks.DRAUGR_TOMB_FLOOR.getId().getPath(),
			() -> new DraugrTombFloorDisplayItem(IxnoFenModBlocks.DRAUGR_TOMB_FLOOR.get(), new Item.Properties()));
	public static final RegistryObject<Item> FAKE_DRAUGR_TOMB = REGISTRY.register(IxnoFenModBlocks.FAKE_DRAUGR_TOMB.getId().getPath(),
			() -> new FakeDraugrTombDisplayItem(IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get(), new Item.Properties()));

	/**
	 * Each call adds a new deferred entry with default properties; names must be unique within
	 * this register.
	 */
	private static RegistryObject<Item> register(String registryname) {
		return REGISTRY.register(registryname, () -> new Item(new Item.Properties()));
	}
}
