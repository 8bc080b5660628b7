/*
 * Holds exactly one element, at array[offset], because size is fixed at 1 and get reads index i *
 * 2 + offset.
 */
package app.compat;

public final class SingletonImmutableList extends m8.oa_2 {

    public final transient int size;

    /** Elements sit at every second slot, starting at offset. */
    public final transient Object[] array;
    public final transient int offset;

    public SingletonImmutableList(int offset, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.size = 1;
    }

    @Override
    public final Object get(int i) {
        m8.k9_2.a(i, this.size);
        Object obj = this.array[(i + i) + this.offset];
        // getClass throws NullPointerException if that slot is null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
