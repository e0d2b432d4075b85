/*
 * Drives the draugr tomb block through server ticks with a player nearby. It checks the tomb's
 * ANIMATION state, the GeckoLib animation playing, the mob it spawns, and the fake tomb's
 * bounding-box click. Helpers place tombs with flags in their block entity's persistent data, read
 * the state and the controller's current animation, and list the mobs in the level.
 */
package net.ixnofen.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixnofen.TestWorld;
import net.ixnofen.block.entity.DraugrTombTileEntity;
import net.ixnofen.entity.DragonPriestEntity;
import net.ixnofen.entity.DraugrEntity;
import net.ixnofen.init.IxnoFenModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

class DraugrTombTest {
	private final TestWorld w = new TestWorld();

	/**
	 * Places a tomb at (0, 0, z). The flags live in the block entity's persistent data, so the
	 * block is placed first.
	 */
	private BlockPos tomb(int z, String... flags) {
		BlockPos pos = new BlockPos(0, 0, z);
		w.level.m_7731_(pos, IxnoFenModBlocks.DRAUGR_TOMB.get().m_49966_(), 3);
		for (String flag : flags)
			w.level.m_7702_(pos).getPersistentData().m_128379_(flag, true);
		return pos;
	}

	private int animation(BlockPos pos) {
		return w.level.m_8055_(pos).m_61143_(DraugrTombBlock.ANIMATION);
	}

	private List<String> playing(BlockPos pos) {
		AnimationController<?> controller = ((DraugrTombTileEntity) w.level.m_7702_(pos)).getAnimatableInstanceCache().getManagerForId(0)
				.getAnimationControllers().get("controller");
		// process() runs before the read so the controller reflects the current block state; null
		// means no animation is playing.
		controller.process();
		RawAnimation animation = controller.getCurrentRawAnimation();
		return animation == null ? null : animation.names;
	}

	private List<Mob> mobs() {
		return w.level.getEntities().stream().filter(e -> e instanceof Mob).map(e -> (Mob) e).toList();
	}

	/**
	 * From the first tick: animation 1 at tick 1, back to 0 by tick 21, then 2 by tick 41. A
	 * draugr appears on tick 50, and there is still only one by tick 150.
	 */
	@Test
	void aSurvivalPlayerWithinFiveOpensItAndItSpawnsADraugrOnce() {
		w.player.m_6021_(3.5, 0, 0.5);
		BlockPos pos = tomb(0);
		w.tick(1);
		assertEquals(1, animation(pos));
		assertEquals(List.of("1"), playing(pos));
		w.tick(20);
		assertEquals(0, animation(pos));
		assertNull(playing(pos));
		w.tick(20);
		assertEquals(2, animation(pos));
		assertEquals(List.of("2"), playing(pos));
		w.tick(8);
		assertTrue(mobs().isEmpty());
		w.tick(1);
		assertEquals(1, mobs().size());
		assertTrue(mobs().get(0) instanceof DraugrEntity);
		w.tick(100);
		assertEquals(1, mobs().size());
	}

	@Test
	void flagsChooseTheNamedBossThenAPriestThenAnOverlord() {
		w.player.m_6021_(3.5, 0, 0.5);
		// Otar and vokun are both set on this tomb, and the result shows Otar is chosen. The three
		// tombs lie about 4.95, 3.54 and 4.30 from the player, so all are within five.
		tomb(-3, "dragonpriest_otar", "dragonpriest_vokun", "dragonpriest");
		tomb(0, "dragonpriest");
		tomb(3, "overlord");
		w.tick(52);
		// Sorting by z lines the mobs up with the tombs at -3, 0 and 3.
		List<String> names = mobs().stream().sorted((a, b) -> Double.compare(a.m_20189_(), b.m_20189_()))
				.map(m -> m.getClass().getSimpleName() + " " + (m.getCustomName() == null ? "" : m.getCustomName().getString())).toList();
		assertEquals(List.of("DragonPriestEntity Otar", "DragonPriestEntity ", "DraugrEntity Draugr Overlord"), names);
		// Only the named boss, the one at negative z, is checked for starting invulnerable.
		assertTrue(((DragonPriestEntity) mobs().stream().filter(m -> m.m_20189_() < 0).findFirst().get()).isInitialInvulnerable());
	}

	@Test
	void itResetsWhenThePlayerLeavesBeforeItOpensAndIgnoresCreativeAndSpectators() {
		w.player.m_6021_(3.5, 0, 0.5);
		BlockPos pos = tomb(0);
		w.tick(1);
		// Leaving after one tick, before the tomb opens, resets it to 0 on the next tick.
		w.player.m_6021_(20, 0, 0);
		w.tick(1);
		assertEquals(0, animation(pos));
		w.player.m_6021_(3.5, 0, 0.5);
		w.tick(1);
		assertEquals(1, animation(pos));
		w.player.m_6021_(20, 0, 0);
		// Sixty ticks away is well past the tick-50 spawn seen above, yet the tomb stays 0.
		w.tick(60);
		assertEquals(0, animation(pos));
		w.player.m_6021_(3.5, 0, 0.5);
		// Creative and spectator players in range never start the tomb, over 60 ticks each, so no
		// mob appears at all.
		for (GameType mode : new GameType[] {GameType.CREATIVE, GameType.SPECTATOR}) {
			w.player.f_8941_.changeGameModeForPlayer(mode);
			w.tick(60);
			assertEquals(0, animation(pos));
		}
		assertTrue(mobs().isEmpty());
	}

	@Test
	void rightClickingABoundingBoxRemovesItAndOpensTheFakeTombBeside() {
		BlockPos fake = new BlockPos(0, 0, 0);
		BlockPos box = new BlockPos(0, 0, 1);
		w.level.m_7731_(fake, IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get().m_49966_(), 3);
		w.level.m_7731_(box, IxnoFenModBlocks.BOUDING_BOX_FAKE_DRAUGR_TOMB.get().m_49966_(), 3);
		// Calls the bounding box block's use handler directly, as if the player right-clicked its
		// south face.
		w.level.m_8055_(box).m_60734_().m_6227_(w.level.m_8055_(box), w.level, box, w.player, InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(0.5, 0.5, 1), Direction.SOUTH, box, false));
		assertSame(Blocks.f_50016_, w.level.m_8055_(box).m_60734_());
		assertEquals(1, w.level.m_8055_(fake).m_61143_(DraugrTombBlock.ANIMATION));
	}
}
