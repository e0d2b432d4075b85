/*
 * Spawns draugr in a TestWorld and checks their randomly rolled gear and the overlord variant. The
 * tests also cover the biome temperature limit on natural spawning and burning by day. Bow and
 * melee attacks are driven by server ticks, and the last test checks refused drowning damage, the
 * single drop and the step sound. The fireAfterOneTick and arrows helpers read fire ticks and the
 * arrows in the level.
 */
package net.ixnofen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.ixnofen.TestWorld;
import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.init.IxnoFenModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class DraugrEntityTest {
	private final TestWorld w = new TestWorld();

	@Test
	void spawnRollsItsGearAndAnOverlordIsNamedWith45Health() {
		// Forty spawns sample the random gear. Each must be a legal mix, and the overlord flag
		// decides both the name and 45 versus 22 health.
		for (int i = 0; i < 40; i++) {
			DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0, 0);
			boolean overlord = draugr.getPersistentData().m_128471_("overlord");
			assertEquals(overlord ? "Draugr Overlord" : null, draugr.getCustomName() == null ? null : draugr.getCustomName().getString());
			assertEquals(overlord ? 45 : 22, draugr.m_21223_());
			// The main hand holds air, a bow or the one other listed item; the head and feet slots
			// hold air or the ancient Nord piece.
			assertTrue(Set.of(Items.f_41852_, Items.f_42383_, Items.f_42411_).contains(draugr.m_21205_().m_41720_()));
			assertTrue(Set.of(Items.f_41852_, IxnoFenModItems.ANCIENT_NORD_HELMET.get()).contains(draugr.m_6844_(EquipmentSlot.HEAD).m_41720_()));
			assertTrue(Set.of(Items.f_41852_, IxnoFenModItems.ANCIENT_NORD_BOOTS.get()).contains(draugr.m_6844_(EquipmentSlot.FEET).m_41720_()));
		}
		// Setting the flag before the spawn setup call forces an overlord, named and with max
		// health 45.
		DraugrEntity flagged = IxnoFenModEntities.DRAUGR.get().create(w.level);
		flagged.getPersistentData().m_128379_("overlord", true);
		flagged.m_6518_(w.level, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.MOB_SUMMONED, null, null);
		assertEquals("Draugr Overlord", flagged.getCustomName().getString());
		assertEquals(45, flagged.m_21233_());
	}

	@Test
	void naturallySpawnsOnlyWhereTheBiomeIsAtMostPointTwoWarm() {
		// Only -0.5 and 0.2 pass and 0.25 and 0.8 are refused, so the 0.2 bound is inclusive.
		for (float temperature : new float[] {-0.5F, 0.2F, 0.25F, 0.8F}) {
			w.level.biome = new Holder<>(new Biome(temperature), Set.of());
			assertEquals(temperature <= 0.2F, SpawnPlacements.checkSpawnRules(IxnoFenModEntities.DRAUGR.get(), w.level,
					MobSpawnType.NATURAL, BlockPos.f_121853_, new RandomSource()));
		}
	}

	@Test
	void burnsByDayUnderOpenSkyUnlessTheBiomeIsCold() {
		// Under open sky by day the draugr gets 40 fire ticks. Night (14000), stone overhead at y
		// 5, or a 0.8 biome tagged forge:is_cold each give 0.
		assertEquals(40, fireAfterOneTick());
		w.level.dayTime = 14000;
		assertEquals(0, fireAfterOneTick());
		w.level.dayTime = 0;
		w.level.m_7731_(new BlockPos(0, 5, 0), Blocks.STONE.m_49966_(), 3);
		assertEquals(0, fireAfterOneTick());
		// The roof is removed again, so the cold tag is the only reason for the last 0.
		w.level.m_7731_(new BlockPos(0, 5, 0), Blocks.f_50016_.m_49966_(), 3);
		w.level.biome = new Holder<>(new Biome(0.8F), Set.of(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_cold"))));
		assertEquals(0, fireAfterOneTick());
	}

	/**
	 * Spawns a draugr at the centre of block (0, 0) with AI off and ticks once. It then discards
	 * the draugr so later calls start alone, and returns its fire ticks.
	 */
	private int fireAfterOneTick() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0.5, 0.5);
		draugr.m_21557_(true);
		w.tick(1);
		draugr.discard();
		return draugr.getRemainingFireTicks();
	}

	@Test
	void withABowItClosesInPastFifteenThenDrawsForTenTicksAndShoots() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0, 0);
		draugr.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
		w.player.m_6021_(20, 0, 0);
		draugr.m_6710_(w.player);
		// With the player at 20, the first tick makes the draugr path to the player.
		w.tick(1);
		assertSame(w.player, draugr.m_21573_().targetEntity);
		w.player.m_6021_(10, 0, 0);
		// At 10 it has stopped moving and is not drawing after 8 more ticks.
		w.tick(8);
		assertNull(draugr.m_21573_().target);
		assertFalse(draugr.m_6117_());
		// It is drawing 11 ticks later, 20 in all, with no arrow yet. On tick 21 one arrow owned
		// by the draugr flies with x velocity over 1, and drawing stops.
		w.tick(11);
		assertTrue(draugr.m_6117_());
		assertTrue(arrows().isEmpty());
		w.tick(1);
		assertEquals(List.of(draugr), arrows().stream().map(a -> a.owner).toList());
		assertTrue(arrows().get(0).m_20184_().f_82479_ > 1);
		assertFalse(draugr.m_6117_());
		// Stone at (5, 1, 0), between the two, makes the draugr path to the player again.
		w.level.m_7731_(new BlockPos(5, 1, 0), Blocks.STONE.m_49966_(), 3);
		w.tick(1);
		assertSame(w.player, draugr.m_21573_().targetEntity);
	}

	private List<Arrow> arrows() {
		return w.level.getEntities().stream().filter(e -> e instanceof Arrow).map(e -> (Arrow) e).toList();
	}

	@Test
	void withoutABowItHitsWithinItsShortReach() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0, 0);
		draugr.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// At 1.1 away no damage is done; at 0.9 the player drops from 20 to 17.
		w.player.m_6021_(1.1, 0, 0);
		draugr.m_6710_(w.player);
		w.tick(1);
		assertEquals(20, w.player.m_21223_());
		w.player.m_6021_(0.9, 0, 0);
		w.tick(1);
		assertEquals(17, w.player.m_21223_());
	}

	@Test
	void refusesDrowningDropsRottenFleshAndStepsLikeAZombie() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 0, 0);
		float health = draugr.m_21223_();
		// Drowning damage is refused and health is unchanged. 100 generic damage kills the draugr,
		// and its only drop is rotten flesh.
		assertFalse(draugr.m_6469_(new DamageSource(DamageTypes.f_268722_, null), 5));
		assertEquals(health, draugr.m_21223_());
		assertTrue(draugr.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 100));
		List<Item> drops = w.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().m_41720_()).toList();
		assertEquals(List.of(Items.f_42583_), drops);
		// Stepping on stone plays the zombie step sound event.
		draugr.m_7355_(BlockPos.f_121853_, Blocks.STONE.m_49966_());
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step"))), w.level.sounds);
	}
}
