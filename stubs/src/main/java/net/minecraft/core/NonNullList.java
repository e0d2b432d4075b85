// Stand-in for Minecraft's NonNullList: a fixed-size list that refuses null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * A non-empty clear() throws here, while Minecraft's refills each slot.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(int size, E fill) {
		items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(fill));
	}

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E get(int index) {
		return (E) items[index];
	}

	@SuppressWarnings("unchecked")
	@Override
	public E set(int index, E value) {
		E old = (E) items[index];
		items[index] = Objects.requireNonNull(value);
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
