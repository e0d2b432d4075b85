/*
 * Calls the helmet procedures directly. The Ahzidal tick procedure must give a server-side player
 * exactly one effect, f_19607_, lasting 10, and must give a draugr in a client-side level none.
 * Three information procedures must return fixed strings.
 */
package net.ixnofen.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixnofen.TestWorld;
import net.ixnofen.init.IxnoFenModEntities;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class HelmetProceduresTest {
	@Test
	void ahzidalGivesTenTicksOfFireResistanceOnTheServerOnly() {
		TestWorld w = new TestWorld();
		AhzidalHelmetTickEventProcedure.execute(w.player);
		// Comparing the whole list fails both on a missing effect and on any extra one.
		assertEquals(List.of(MobEffects.f_19607_), w.player.m_21220_().stream().map(e -> e.effect).toList());
		assertEquals(10, w.player.m_21220_().iterator().next().duration);
		// The true flag, which ClientLevel's constructor also passes, marks this level as
		// client-side.
		LivingEntity onClient = IxnoFenModEntities.DRAUGR.get().create(new Level(Level.f_46428_, true) {});
		AhzidalHelmetTickEventProcedure.execute(onClient);
		assertTrue(onClient.m_21220_().isEmpty());
	}

	@Test
	void descriptionsComeFromTheLangFile() {
		// The world is built only for its setup, and the object is then discarded.
		new TestWorld();
		assertEquals("Ahzidal's mask: fire cannot burn its wearer.", AhzidalSpecialInformationProcedure.execute());
		assertEquals("Dukaan's mask, worn by a dragon priest of old.", DukaanSpecialInformationProcedure.execute());
		assertEquals("Zahkriisos' mask, worn by a dragon priest of old.", ZahkriisosSpecialInformationProcedure.execute());
	}
}
