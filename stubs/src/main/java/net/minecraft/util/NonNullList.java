// Stand-in for Minecraft 1.12.2 (host), not its code: a list that refuses nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.base.Preconditions;

/**
 * With no remove or clear of its own, both throw UnsupportedOperationException here, while
 * Minecraft's list removes from a growing list and its clear refills a fixed-size list with the
 * fill.
 */
public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> delegate;

    protected NonNullList(List<E> delegate)
    {
        this.delegate = delegate;
    }

    /** create: an empty list that grows */
    public static <E> NonNullList<E> func_191196_a()
    {
        return new NonNullList<E>(new ArrayList<E>());
    }

    /** withSize: a fixed-size list filled with fill */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        Preconditions.checkNotNull(fill);
        Object[] elements = new Object[size];
        Arrays.fill(elements, fill);
        return new NonNullList<E>((List<E>) Arrays.asList(elements));
    }

    @Override
    public E get(int index)
    {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element)
    {
        Preconditions.checkNotNull(element);
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element)
    {
        Preconditions.checkNotNull(element);
        delegate.add(index, element);
    }

    @Override
    public int size()
    {
        return delegate.size();
    }
}
