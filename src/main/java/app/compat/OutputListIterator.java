/*
 * Read-only list iterator over an oa_2 list that starts at a given index, moves a cursor in both
 * directions and reads each element with list.get. The size is taken once in the constructor, so
 * hasNext compares against that snapshot and not against the list's current size. add and set
 * always throw UnsupportedOperationException.
 */
package app.compat;

import java.util.ListIterator;

import app.compat.k9_2;
import app.compat.oa_2;

public final class OutputListIterator extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v7_2
        implements ListIterator {
    public final int size;
    public int cursor;
    public final oa_2 list;

    public OutputListIterator(oa_2 list, int index) {
        super(2);
        int size = list.size();
        // The index may equal the size, which starts the iterator at the end: for a list of 3,
        // indexes 0 to 3 pass and 4 fails.
        if (index < 0 || index > size) {
            a9.m_2.s(k9_2.c(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        a9.m_2.a();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor is lowered before reading, so from cursor 2 this returns element 1 and
            // leaves the cursor at 1.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        a9.m_2.a();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
