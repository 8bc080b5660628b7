/*
 * Holds five constructor arguments. Each invoke casts its first argument to a y0.p_2 composer and
 * passes it, along with those stored values, to RootScreens.showRouteHost.
 */
package app.nav;

// Recomposition callback that redraws the route host with the stored arguments.
public final class IndexedTransformFunction implements ub.p_2 {
    public final x4.i_2 serializer;
    public final int index$1;
    public final ub.a_2 transform;
    public final int flags;
    public final int mask;

public IndexedTransformFunction(x4.i_2 serializer, int index$1, ub.a_2 transform, int flags, int mask) {
    this.serializer = serializer;
    this.index$1 = index$1;
    this.transform = transform;
    this.flags = flags;
    this.mask = mask;
}

@Override
    public final Object invoke(Object p1, Object p2) {
        x4.i_2 $ = this.serializer;
        int $changed = this.index$1;
        ub.a_2 onEvent = this.transform;
        int $changed$iv = this.flags;
        y0.p_2 composer = (y0.p_2) p1;
        // Only flags is altered: its lowest bit is forced on before y0.q_2.P, so flags 4 becomes 5
        // while 5 stays 5; mask reaches showRouteHost unchanged as the last argument.
        int $dirty = y0.q_2.P($changed$iv | 0x1);
        RootScreens.showRouteHost($,
                $changed,
                onEvent,
                composer,
                $dirty,
                this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
