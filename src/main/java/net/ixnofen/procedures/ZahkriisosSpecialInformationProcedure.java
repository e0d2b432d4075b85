/*
 * Resolves the Zahkriisos helmet description translation key to its localized text string.
 */
package net.ixnofen.procedures;

import net.minecraft.network.chat.Component;

public class ZahkriisosSpecialInformationProcedure {

    public static String execute() {

        return Component.m_237115_("item.dragon_priest_mod.zahkriisos_helmet_descr").getString();
    }
}
