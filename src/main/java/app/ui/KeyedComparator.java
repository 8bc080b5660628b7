package app.ui;

import java.util.Comparator;

import app.compat.n7_2;

import app.service.PatternStat;

/**
 * Comparator whose ordering is chosen by {@link #kind}: items by label ignoring case,
 * patterns by code ascending, or patterns by count descending.
 */
public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            // Kind 0 needs LabeledItem arguments and every other kind needs PatternStat. Passing
            // the other type throws ClassCastException.
            case 0:
                {
                    String label = ((LabeledItem) o).label;
                    String label1 = ((LabeledItem) o1).label;
                    return String.CASE_INSENSITIVE_ORDER.compare(label, label1);
                }
            case 1:
                return n7_2.b(n8.b1_2.b(((PatternStat) o).code), n8.b1_2.b(((PatternStat) o1).code));
            default:
                // The arguments are passed in swapped order. Every kind other than 0 and 1 ends up
                // here.
                return n7_2.b(((PatternStat) o1).count, ((PatternStat) o).count);
        }
    }
}
