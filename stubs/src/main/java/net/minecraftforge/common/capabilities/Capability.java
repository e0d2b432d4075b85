// Stand-in for Forge's Capability: one per capability type.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
