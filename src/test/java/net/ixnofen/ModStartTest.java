/*
 * Checks that a new TestWorld has the mod's items and entity types under their dragon_priest_mod
 * ids. It also checks that a spawned priest holds its staff, that only some helmets fit the head
 * slot, and that the priest's natural spawn rule holds. A second test checks on which server tick
 * queued work runs.
 */
package net.ixnofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixnofen.entity.DragonPriestEntity;
import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.init.IxnoFenModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void loadingFillsTheRegistriesPutsAttributesAndSpawnRules() {
		TestWorld w = new TestWorld();
		assertSame(IxnoFenModItems.WOODEN_HELMET.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dragon_priest_mod:wooden_helmet")));
		assertSame(IxnoFenModEntities.DRAUGR.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("dragon_priest_mod:draugr")));
		DragonPriestEntity priest = w.spawn(IxnoFenModEntities.DRAGON_PRIEST, 0, 0);
		// The spawned priest's main-hand item is the staff.
		assertSame(IxnoFenModItems.DRAGON_PRIEST_STAFF.get(), priest.m_21205_().m_41720_());
		// The wooden helmet fits the player's head slot; the ancient Nord helmet does not.
		assertTrue(new ItemStack(IxnoFenModItems.WOODEN_HELMET.get()).canEquip(EquipmentSlot.HEAD, w.player));
		assertFalse(new ItemStack(IxnoFenModItems.ANCIENT_NORD_HELMET.get()).canEquip(EquipmentSlot.HEAD, w.player));

		// The priest's rule: never on peaceful, else where monsters may spawn (at night, on a block).
		BlockPos pos = new BlockPos(0, 1, 0);
		// Stone at the origin, right below pos, gives the spawn position a block to stand on.
		w.level.m_7731_(BlockPos.f_121853_, Blocks.STONE.m_49966_(), 3);
		w.level.dayTime = 14000;
		assertTrue(SpawnPlacements.checkSpawnRules(IxnoFenModEntities.DRAGON_PRIEST.get(), w.level, MobSpawnType.NATURAL, pos, new RandomSource()));
		// Only the difficulty changes between the two checks, so the false result comes from the
		// peaceful rule alone.
		w.level.difficulty = Difficulty.PEACEFUL;
		assertFalse(SpawnPlacements.checkSpawnRules(IxnoFenModEntities.DRAGON_PRIEST.get(), w.level, MobSpawnType.NATURAL, pos, new RandomSource()));
	}

	@Test
	void queuedWorkRunsAtTheEndOfTheNthServerTick() {
		TestWorld w = new TestWorld();
		// A one-element array, so the lambda can write to it; -1 means the work has not run.
		long[] ranAt = {-1};
		IxnoFenMod.queueServerWork(3, () -> ranAt[0] = w.level.dayTime);
		w.tick(2);
		assertEquals(-1, ranAt[0]);
		// This is the dayTime after two ticks. The work must see it advanced by exactly one, so it
		// ran during the third tick. A further run in the later ticks would overwrite ranAt with a
		// larger value.
		long before = w.level.dayTime;
		w.tick(5);
		assertEquals(before + 1, ranAt[0]);
	}
}
