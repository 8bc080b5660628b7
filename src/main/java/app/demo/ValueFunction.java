/*
 * Single-argument function whose behaviour is picked by kind: kinds 0 and 1 pass the held list to
 * the WordBook argument's updateCachedCounts and return Unit, while any other kind unboxes the
 * argument as an Integer, ignores it and returns the held value.
 */
package app.demo;

import kotlin.Unit;

import java.util.List;

import app.model.WordBook;

import ub.l_2;

public final class ValueFunction implements l_2 {
    public final int kind;
    public final Object value;

    public ValueFunction(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                ((WordBook) object).updateCachedCounts(((List) value));
                return Unit.INSTANCE;
            case 1:
                ((WordBook) object).updateCachedCounts(((List) value));
                return Unit.INSTANCE;
            default:
                ((Integer) object).intValue();
                return value;
        }
    }
}
