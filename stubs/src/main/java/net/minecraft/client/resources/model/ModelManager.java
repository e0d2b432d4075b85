// Stand-in for Minecraft's ModelManager: only handed on, to the armour layer.
package net.minecraft.client.resources.model;

public class ModelManager {
}
