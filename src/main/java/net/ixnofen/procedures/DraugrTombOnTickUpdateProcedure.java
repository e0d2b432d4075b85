/*
 * Drives a tomb block each tick through detection, opening and mob spawning, keeping its state as
 * flags in the block entity's persistent data. When a player not in creative or spectator mode
 * comes within 5 blocks of a tomb that is not yet open, it sets detected and opening and plays
 * animation 1. After 20 ticks it either resets, if that player left, or marks the tomb open and
 * runs DraugrTombStartOpenProcedure 20 ticks later. Once open, a one-shot spawn_mob flag schedules
 * a single dragon priest or draugr 30 ticks later.
 */
package net.ixnofen.procedures;

import java.util.Comparator;
import java.util.List;

import net.ixnofen.IxnoFenMod;
import net.ixnofen.init.IxnoFenModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DraugrTombOnTickUpdateProcedure {

    private static final double DETECTION_DIAMETER = 10.0;

    public static void execute(LevelAccessor world, double x, double y, double z) {

        BlockPos pos = BlockPos.m_274561_(x, y, z);
        // Checked in list order when spawning, so if several of these flags are set, the earliest
        // one decides which priest appears.
        List<String> dragonPriestFlags = List.of(
                "dragonpriest_hevnoraak", "dragonpriest_morokei", "dragonpriest_nahkriin",
                "dragonpriest_otar", "dragonpriest_rahgot", "dragonpriest_vokun",
                "dragonpriest_volsung", "dragonpriest_krosis");

        boolean open = getBoolean(world, pos, "open");
        boolean detected = getBoolean(world, pos, "detected");
        boolean opening = getBoolean(world, pos, "opening");

        // A closed tomb with no eligible player nearby is reset every tick. This also cancels a
        // pending opening, because the delayed task gives up once opening is false.
        if (!open && !hasValidPlayerNearby(world, x, y, z)) {
            if (!world.m_5776_()) {
                setBoolean(world, pos, "detected", false);
                setBoolean(world, pos, "opening", false);
                setDouble(world, pos, "patience", 0.0);
            }
            setAnimation(world, pos, 0);
            return;
        }

        if (!detected || !open) {

            Vec3 center = new Vec3(x, y, z);
            // A box grown by 5 from a single point reaches 5 blocks each way, and sorting by
            // squared distance puts the nearest player first.
            List<Entity> entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
                    .sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();

            for (Entity entityiterator : entfound) {
                if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
                        && !isCreativeOrSpectator(entityiterator)) {
                    // The opening flag keeps later ticks during the 20-tick wait from queueing
                    // more open tasks.
                    if (!detected && !opening) {
                        if (!world.m_5776_()) {
                            setBoolean(world, pos, "detected", true);
                            setBoolean(world, pos, "opening", true);
                        }
                        setAnimation(world, pos, 1);

                        IxnoFenMod.queueServerWork(20, () -> {
                            // Gives up if a reset cleared opening while this task was waiting.
                            if (!getBoolean(world, pos, "opening"))
                                return;

                            // The player may have walked away or switched to creative during the
                            // delay, so presence is checked again before opening.
                            if (!hasValidPlayerNearby(world, x, y, z)) {
                                setAnimation(world, pos, 0);
                                if (!world.m_5776_()) {
                                    setBoolean(world, pos, "detected", false);
                                    setBoolean(world, pos, "opening", false);
                                    setDouble(world, pos, "patience", 0.0);
                                }
                                return;
                            }
                            setAnimation(world, pos, 0);
                            if (!world.m_5776_()) {
                                setBoolean(world, pos, "open", true);
                                setBoolean(world, pos, "opening", false);
                            }
                            IxnoFenMod.queueServerWork(20, () -> {
                                DraugrTombStartOpenProcedure.execute(world, x, y, z);
                            });
                        });
                    }
                    // Only the first eligible player matters, even when the tomb was already
                    // detected or opening.
                    break;
                }
            }
        }

        // spawn_mob is set before the delay, so later ticks of the open tomb do not queue another
        // spawn.
        if (getBoolean(world, pos, "open") && !getBoolean(world, pos, "spawn_mob")) {

            if (!world.m_5776_()) {
                setBoolean(world, pos, "spawn_mob", true);
            }
            IxnoFenMod.queueServerWork(30, () -> {

                // Spawning needs a ServerLevel; with any other world the task does nothing.
                if (world instanceof ServerLevel serverLevel) {
                    String selectedDragonPriest = null;
                    for (String flag : dragonPriestFlags) {
                        if (getBoolean(world, pos, flag)) {
                            selectedDragonPriest = flag;
                            break;
                        }
                    }

                    if (selectedDragonPriest != null) {
                        Entity entityToSpawn = IxnoFenModEntities.DRAGON_PRIEST.get()
                                .m_262496_(serverLevel, pos, MobSpawnType.MOB_SUMMONED);
                        if (entityToSpawn != null) {
                            // Strips the prefix, for example dragonpriest_morokei gives the tag
                            // morokei, which is set to true on the spawned priest.
                            String bossName = selectedDragonPriest.substring("dragonpriest_".length());
                            entityToSpawn.getPersistentData().m_128379_(bossName, true);
                        }
                    } else if (getBoolean(world, pos, "dragonpriest")) {

                        IxnoFenModEntities.DRAGON_PRIEST.get()
                                .m_262496_(serverLevel, pos, MobSpawnType.MOB_SUMMONED);
                    } else {

                        Entity entityToSpawn = IxnoFenModEntities.DRAUGR.get()
                                .m_262496_(serverLevel, pos, MobSpawnType.MOB_SUMMONED);
                        // Only a draugr from a tomb flagged overlord gets the overlord tag, and it
                        // then goes through DraugrOnInitialEntitySpawnProcedure.
                        if (entityToSpawn != null && getBoolean(world, pos, "overlord")) {
                            entityToSpawn.getPersistentData().m_128379_("overlord", true);
                            DraugrOnInitialEntitySpawnProcedure.execute(entityToSpawn);
                        }
                    }
                }
            });
        }
    }

    /**
     * True as soon as any player in the 5-block box is not in creative or spectator mode; the sort
     * only changes which entity is checked first.
     */
    private static boolean hasValidPlayerNearby(LevelAccessor world, double x, double y, double z) {

        Vec3 center = new Vec3(x, y, z);
        List<Entity> entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
        for (Entity entityiterator : entfound) {
            if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
                    && !isCreativeOrSpectator(entityiterator)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Server players are checked through their game mode. Other entities, and players that are
     * neither server players nor on the client side, return false and so count as eligible.
     */
    private static boolean isCreativeOrSpectator(Entity ent) {
        if (ent instanceof ServerPlayer serverPlayer) {
            GameType gameType = serverPlayer.f_8941_.m_9290_();
            return gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
        } else if (ent.m_9236_().m_5776_() && ent instanceof Player player) {

            // On the client, the mode comes from the connection's player info looked up by profile
            // id; a missing connection or entry counts as not creative.
            return Minecraft.m_91087_().m_91403_() != null && Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null
                    && (Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
                            || Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
        }
        return false;
    }

    /**
     * With no block entity at the position, every flag reads as false.
     */
    private static boolean getBoolean(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().m_128471_(tag);
        return false;
    }

    private static double getDouble(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().m_128459_(tag);
        return 0.0;
    }

    /**
     * Writes the tag, then signals a block update with the unchanged state and flag 3 so listeners
     * see the new data; with no block entity only the update is sent.
     */
    private static void setBoolean(LevelAccessor world, BlockPos pos, String tag, boolean value) {
        BlockEntity blockEntity = world.m_7702_(pos);
        BlockState blockState = world.m_8055_(pos);
        if (blockEntity != null)
            blockEntity.getPersistentData().m_128379_(tag, value);
        if (world instanceof Level level)
            level.m_7260_(pos, blockState, blockState, 3);
    }

    private static void setDouble(LevelAccessor world, BlockPos pos, String tag, double value) {
        BlockEntity blockEntity = world.m_7702_(pos);
        BlockState blockState = world.m_8055_(pos);
        if (blockEntity != null)
            blockEntity.getPersistentData().m_128347_(tag, value);
        if (world instanceof Level level)
            level.m_7260_(pos, blockState, blockState, 3);
    }

    static void setAnimation(LevelAccessor world, BlockPos pos, int value) {

        BlockState bs = world.m_8055_(pos);
        // Applies only when the block has an integer property named animation whose allowed values
        // include the value; otherwise the block is left as it is.
        if (bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty prop && prop.m_6908_().contains(value))
            world.m_7731_(pos, bs.m_61124_(prop, value), 3);
    }
}
