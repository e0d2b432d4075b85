/*
 * Reacts to head-slot changes of server players by comparing the old and new item with the wooden
 * helmet. Putting it on saves the player's position, then runs the enter-past procedure. Taking it
 * off saves the past-structure position, then runs the exit-past procedure. Replacing one wooden
 * helmet with another triggers neither.
 */
package net.ixnofen.procedures;

import net.ixnofen.init.IxnoFenModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WoodenHelmetEquipProcedure {

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getSlot() != EquipmentSlot.HEAD)
            return;
        Entity entity = event.getEntity();
        if (!(entity instanceof ServerPlayer player))
            return;

        boolean wasHelmet = event.getFrom().m_41720_() == IxnoFenModItems.WOODEN_HELMET.get();
        boolean isHelmet = event.getTo().m_41720_() == IxnoFenModItems.WOODEN_HELMET.get();

        // Only fire if we actually transition on/off the helmet
        if (isHelmet && !wasHelmet) {

            // The position is saved before entering, since the entry procedure then runs at the
            // current coordinates.
            SavePositionPlayerProcedure.execute(entity);
            WoodenHelmetEnterPastProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);

        } else if (wasHelmet && !isHelmet) {

            // Saving happens before the exit procedure, while the player is still at the past
            // location.
            SavePositionPastStructureProcedure.execute(entity);

            WoodenHelmetExitPastProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
        }
    }
}
