package a6;

import java.util.List;

/**
 * R8's merged key lambda of a lazy list's items(list, key): the key of the item at an index. Kind 10 is an
 * itemsIndexed key (index, item); the other kinds key the item alone.
 */
public final class ItemKeyLambda implements ub.l_2 {
    public final int kind;
    public final Object key;
    public final List list;

    public ItemKeyLambda(int kind, Object key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = list.get(i);
        return kind == 10 ? ((kotlin.jvm.functions.Function2) key).invoke(i, item) : ((kotlin.jvm.functions.Function1) key).invoke(item);
    }
}
