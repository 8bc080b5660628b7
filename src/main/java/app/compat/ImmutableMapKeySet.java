/*
 * A one-element key set. contains asks map.get for a non-null value, while iteration and array
 * copying go through the backing list.
 */
package app.compat;

import java.util.Iterator;

public final class ImmutableMapKeySet extends m8.pa_2 {

    public final transient m8.va_2 map;

    public final transient SingletonImmutableList list;

    public ImmutableMapKeySet(m8.va_2 map, SingletonImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int a(Object[] objArr) {
        return this.list.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The size is fixed at 1; getClass only throws NullPointerException when map is null.
        this.map.getClass();
        return 1;
    }
}
