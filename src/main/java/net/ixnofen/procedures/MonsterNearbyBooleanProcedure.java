package net.ixnofen.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MonsterNearbyBooleanProcedure {

    // per-player tick counter so the check only runs every 10 ticks; client and server threads share it
    private static final Map<Player, Integer> tickCounters = Collections.synchronizedMap(new WeakHashMap<>());

    // cache targeting conditions (one instance)
    private static final TargetingConditions CONDITIONS = TargetingConditions.m_148353_();

    /**
     * Runs for every player each tick. Client-side calls still advance the counter, but execute
     * returns before any search.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // run only in END phase
        if (event.phase != TickEvent.Phase.END)
            return;

        Player player = event.player;

        // skip running most ticks for each player; run every 10 ticks
        int count = tickCounters.getOrDefault(player, 0) + 1;
        if (count % 10 != 0) {
            tickCounters.put(player, count);
            return;
        } else {
            tickCounters.put(player, count); // keep counter for next ticks after execute below
        }

        // run the actual detection
        MonsterNearbyBooleanProcedure.execute(player);
    }

    /**
     * Non-player entities are ignored.
     */
    public static void execute(Entity entity) {
        if (entity instanceof Player player) {

            // don't run server-logic on the client
            if (player.m_9236_().m_5776_()) {
                return;
            }

            // search radius of 8 blocks around the player
            AABB searchArea = player.m_20191_().m_82400_(8);

            // finds the nearest Monster within the AABB
            Monster nearest = player.m_9236_().m_45963_(Monster.class, CONDITIONS, player,
                    player.m_20185_(), player.m_20186_(), player.m_20189_(), searchArea);

            boolean hasMonsterNearby = (nearest != null);

            // The flag is rewritten and synced on every check, so it turns false within 10 ticks
            // after the last monster leaves the area.
            player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

                capability.PlayerMonsterNearby = hasMonsterNearby;

                capability.syncPlayerVariables(player);

            });

            return;
        }
    }
}
