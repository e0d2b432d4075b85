// Stand-in for Minecraft's FriendlyByteBuf: holds the tags written, to be read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> tags = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tags.add(tag.copy());
		return this;
	}

	public CompoundTag m_130260_() {
		return tags.poll();
	}
}
