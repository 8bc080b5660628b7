package fb;

import java.util.Iterator;

/**
 * R8's merged iterator class as the code builds it: new q_2(4, entries) walks an enum's entries
 * (the only kind any caller uses).
 */
public final class q_2 implements Iterator<Object> {
    private final Iterator<?> source;

    public q_2(int kind, Object entries) {
        this.source = ((Iterable<?>) entries).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
