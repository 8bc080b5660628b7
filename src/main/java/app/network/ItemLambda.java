package app.network;

import java.util.List;

/**
 * R8-merged item lambdas of lazy lists, with the kind the project builds: 14 is the key of a
 * favourites list row (PracticeListBuilder), the key factory applied to the row's item.
 */
public final class ItemLambda implements ub.l_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 keyFactory;
    public final List list;

    public ItemLambda(int kind, kotlin.jvm.functions.Function1 keyFactory, List list) {
        this.kind = kind;
        this.keyFactory = keyFactory;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyFactory.invoke(this.list.get(((Number) index).intValue()));
    }
}
