/*
 * Reads one element of the stored list at the given index and discards it. The only observable
 * effects are the exceptions List.get and the cast can throw: IndexOutOfBoundsException for an
 * index outside 0..size-1, and ClassCastException when index is not a Number.
 */
package app.share;

import java.util.List;

/**
 * 功能：按下标读取列表元素（结果不使用），始终返回 null。
 */
public final class ListIndexLambda implements ub.l_2 {
    public final int kind;
    public final List list;

    /**
     * kind only selects among twelve branches, and all of them read the same element and return
     * the same null.
     */
    public ListIndexLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // For example, with a list of size 3, index 2 returns null and index 3 throws
                // IndexOutOfBoundsException.
                this.list.get(((Number) index).intValue());
                return null;
            case 1:
                this.list.get(((Number) index).intValue());
                return null;
            case 2:
                ((Number) index).intValue();
                this.list.get(((Number) index).intValue());
                return null;
            case 3:
                this.list.get(((Number) index).intValue());
                return null;
            case 4:
                this.list.get(((Number) index).intValue());
                return null;
            case 5:
                this.list.get(((Number) index).intValue());
                return null;
            case 6:
                this.list.get(((Number) index).intValue());
                return null;
            case 7:
                this.list.get(((Number) index).intValue());
                return null;
            case 8:
                this.list.get(((Number) index).intValue());
                return null;
            case 9:
                this.list.get(((Number) index).intValue());
                return null;
            case 10:
                this.list.get(((Number) index).intValue());
                return null;
            default:
                this.list.get(((Number) index).intValue());
                return null;
        }
    }
}
