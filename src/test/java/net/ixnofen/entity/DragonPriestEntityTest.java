/*
 * Spawns dragon priests in a TestWorld and checks what their persistent-data flags do. A name flag
 * makes a boss: it gets a mask, a name, a boss bar and a 60-tick invulnerable start. The tests
 * also cover which damage sources the priest refuses, its drops and the staff goal's spacing and
 * swing timing. A final test checks how the priest pushes a colliding player. Boss bar packets
 * sent to the test player are read back as show and hide lines.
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
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class DragonPriestEntityTest {
	private final TestWorld w = new TestWorld();

	/**
	 * Spawns a priest at (3, 0, 0) and sets each flag before any tick has run.
	 */
	private DragonPriestEntity priest(String... flags) {
		DragonPriestEntity priest = w.spawn(IxnoFenModEntities.DRAGON_PRIEST, 3, 0);
		for (String flag : flags)
			priest.getPersistentData().m_128379_(flag, true);
		return priest;
	}

	/**
	 * Lists the boss bar packets sent to the test player, in send order, as "show name" or "hide
	 * name".
	 */
	private List<String> bossBarPackets() {
		return w.player.f_8906_.sent.stream().filter(p -> p instanceof ClientboundBossEventPacket).map(p -> (ClientboundBossEventPacket) p)
				.map(p -> (p.add() ? "show " : "hide ") + p.name().getString()).toList();
	}

	/**
	 * Applies 1 damage of the given type with direct as its source and returns whether the damage
	 * was accepted.
	 */
	private boolean hurt(Entity target, ResourceKey<DamageType> type, Entity direct) {
		return target.m_6469_(new DamageSource(type, direct), 1);
	}

	@Test
	void theFirstFlaggedNameMakesABossThatIsInvulnerableForSixtyTicks() {
		DragonPriestEntity priest = priest("krosis", "hevnoraak");
		DragonPriestEntity.StaffAttackGoal staff = new DragonPriestEntity.StaffAttackGoal(priest, 60);
		w.tick(1);
		// With krosis and hevnoraak both set, the priest becomes Hevnoraak and wears that mask.
		assertSame(IxnoFenModItems.HEVNORAAK_HELMET.get(), priest.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals("Hevnoraak", priest.getCustomName().getString());
		// Max health is one of the seven listed values, and health starts full.
		assertTrue(Set.of(45F, 150F, 155F, 160F, 165F, 170F, 200F).contains(priest.m_21233_()));
		assertEquals(priest.m_21233_(), priest.m_21223_());
		assertEquals(List.of("show Hevnoraak"), bossBarPackets());
		assertNull(priest.m_5448_());
		// While the priest is initially invulnerable, the staff goal cannot start even with a
		// target, and the attribute read here is 1.
		priest.m_6710_(w.player);
		assertFalse(staff.m_8036_());
		assertTrue(priest.isInitialInvulnerable());
		assertEquals(1, priest.m_21051_(Attributes.f_22278_).m_22135_());
		// After 59 ticks in all, damage is still refused. On tick 60 invulnerability ends, the
		// goal can start, the attribute drops to 0 and damage lands.
		w.tick(58);
		assertFalse(hurt(priest, DamageTypes.GENERIC, w.player));
		w.tick(1);
		assertFalse(priest.isInitialInvulnerable());
		assertTrue(staff.m_8036_());
		assertEquals(0, priest.m_21051_(Attributes.f_22278_).m_22135_());
		assertTrue(hurt(priest, DamageTypes.GENERIC, w.player));
		// Moving the player to x 30 hides the bar on the next tick.
		w.player.m_6021_(30, 0, 0);
		w.tick(1);
		assertEquals(List.of("show Hevnoraak", "hide Hevnoraak"), bossBarPackets());
	}

	@Test
	void refusesFireArrowsPotionsCloudsFallsDrowningAndLightningAndNeverDespawns() {
		DragonPriestEntity priest = priest();
		w.tick(1);
		assertNull(priest.getCustomName());
		assertTrue(bossBarPackets().isEmpty());
		// Damage of these four types with no source entity is refused. So is damage from an arrow,
		// a thrown potion or an effect cloud.
		for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268722_, DamageTypes.f_268450_))
			assertFalse(hurt(priest, type, null));
		assertFalse(hurt(priest, DamageTypes.ARROW, new Arrow(w.level, w.player)));
		assertFalse(hurt(priest, DamageTypes.MAGIC, new ThrownPotion(w.level, w.player)));
		assertFalse(hurt(priest, DamageTypes.MAGIC, new AreaEffectCloud(w.level, 0, 0, 0)));
		assertTrue(priest.m_5825_());
		assertFalse(priest.m_6785_(1000));
		// A direct mob attack by the player still lands, so only those sources are refused.
		assertTrue(hurt(priest, DamageTypes.MOB_ATTACK, w.player));
	}

	@Test
	void dropsGunpowderAndABossAlsoItsMaskWhileItsBarGoes() {
		DragonPriestEntity boss = priest("morokei");
		DragonPriestEntity plain = priest();
		// Sixty ticks pass first, so the boss's initial invulnerability is over before the lethal
		// hits.
		w.tick(60);
		boss.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 1000);
		plain.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 1000);
		List<Item> drops = w.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().m_41720_()).toList();
		// The drops come in this order: the boss's gunpowder, then its Morokei mask, then the
		// plain priest's gunpowder. The mask leaves the boss's head slot empty.
		assertEquals(List.of(Items.f_42403_, IxnoFenModItems.MOROKEI_HELMET.get(), Items.f_42403_), drops);
		assertTrue(boss.m_6844_(EquipmentSlot.HEAD).m_41619_());
		assertEquals(List.of("show Morokei", "hide Morokei"), bossBarPackets());
	}

	@Test
	void staffGoalKeepsSixToFourteenAwayAndSwingsEverySixtyTicks() {
		DragonPriestEntity priest = priest();
		priest.m_6021_(0, 0, 0);
		priest.m_6710_(w.player);
		DragonPriestEntity.StaffAttackGoal staff = new DragonPriestEntity.StaffAttackGoal(priest, 60);
		// With the player at 3, closer than 6, the priest paths to x -3, six away from the player.
		// It also swings and deals 3 damage, from 20 to 17.
		assertTrue(staff.m_8036_());
		w.player.m_6021_(3, 0, 0);
		staff.m_8037_();
		assertEquals(-3, priest.m_21573_().target.f_82479_, 1e-9);
		assertTrue(priest.swinging);
		assertEquals(17, w.player.m_21223_());
		// At 20 the priest paths to the player entity; swinging is reset so the next swing can be
		// seen.
		w.player.m_6021_(20, 0, 0);
		priest.swinging = false;
		staff.m_8037_();
		assertSame(w.player, priest.m_21573_().targetEntity);
		// At 10, inside the 6 to 14 band, calls 3 to 61 neither move nor swing. The 62nd call
		// swings, with the priest turned to yaw -90, toward the player at +x.
		w.player.m_6021_(10, 0, 0);
		for (int tick = 3; tick <= 61; tick++) {
			staff.m_8037_();
			assertNull(priest.m_21573_().target);
			assertFalse(priest.swinging, "tick " + tick);
		}
		staff.m_8037_();
		assertTrue(priest.swinging);
		assertEquals(-90, priest.m_146908_(), 1e-4);
	}

	@Test
	void anEntityCollidingWithThePriestIsPushedAwayFromIt() {
		DragonPriestEntity priest = priest();
		// With the priest's AI off, only the collision can move the player. From 0.3 apart on x,
		// the player ends with x velocity below -0.5 and no z velocity.
		priest.m_21557_(true);
		priest.m_6021_(0.3, 0, 0);
		w.player.m_6021_(0, 0, 0);
		w.tick(1);
		assertTrue(w.player.m_20184_().f_82479_ < -0.5, "pushed " + w.player.m_20184_().f_82479_);
		assertEquals(0, w.player.m_20184_().f_82481_);
	}
}
