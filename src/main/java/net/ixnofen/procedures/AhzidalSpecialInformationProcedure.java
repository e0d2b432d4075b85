/*
 * Returns the Ahzidal helmet description, resolved from its translation key to a plain string.
 */
package net.ixnofen.procedures;

import net.minecraft.network.chat.Component;

public class AhzidalSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("item.dragon_priest_mod.ahzidal_helmet_descr").getString();
	}
}
