/*
 * Turns a tree of semantics nodes into one reading order. collectLeaves walks the tree and keeps
 * the nodes that pass its predicates. At a node flagged by SemanticsProperty.m it stops, orders
 * that node's children with orderByBands, and stores the list in the accumulator under the node's
 * g key. orderByBands groups leaves into rows by vertical overlap, sorts the rows and then each
 * row horizontally, and finally splices the stored lists back in.
 */
package app.ordering;

import app.dictionary.CompositeComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import fb.Pair;
import j3.LayoutDirection;
import t1.Rect;

public abstract class ElementOrdering {
    /**
     * orderByBands uses index rtl ^ 1: index 1, built on BoundsComparator.h, for left-to-right,
     * and index 0, built on BoundsComparator.i, for right-to-left.
     */
    public static final Comparator[] COMPARATORS;
    public static final NodeOrderKey DEFAULT_ORDER;

    static {
        Comparator[] flattened = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            BoundsComparator target = i == 0 ? BoundsComparator.i : BoundsComparator.h;
            a1.a_2 order = new a1.a_2(target);
            flattened[i] = new a1.a_2(20, order);
        }
        COMPARATORS = flattened;
        DEFAULT_ORDER = NodeOrderKey.B;
    }

    /**
     * A node joins layers only if it is flagged or passes traversal, and it also passes hooks; a
     * missing flag counts as false. Flagged nodes are not recursed into here, so their descendants
     * reach only the accumulator.
     */
    public static final void collectLeaves(SemanticsNode root, ArrayList layers, a2.c_2 hooks, a2.c_2 traversal, m.x_2 accumulator) {
        SemanticsConfiguration viewRec = root.d;
        SemanticsPropertyValue isContainer = SemanticsProperty.m;
        Object existing = viewRec.g.g(isContainer);
        boolean fromHooks = (Boolean) (existing != null ? existing : Boolean.FALSE);
        if (fromHooks || (Boolean) traversal.invoke(root)) {
            if ((Boolean) hooks.invoke(root)) {
                layers.add(root);
            }
        }
        if (fromHooks) {
            List boundaries = SemanticsNode.j(7, root);
            List ordered = orderByBands(root, hooks, traversal, boundaries);
            accumulator.i(root.g, ordered);
        } else {
            List branches = SemanticsNode.j(7, root);
            int span = branches.size();
            for (int j = 0; j < span; j++) {
                SemanticsNode node = (SemanticsNode) branches.get(j);
                collectLeaves(node, layers, hooks, traversal, accumulator);
            }
        }
    }

    /**
     * The second and third parameters reach collectLeaves as its hooks and traversal, so they are
     * the same predicates in the same roles as in the caller.
     */
    public static final ArrayList orderByBands(SemanticsNode root, a2.c_2 traversal, a2.c_2 source, List alignment) {
        m.x_2 entries = m.m_2.a;
        m.x_2 markers = new m.x_2();
        ArrayList branches = new ArrayList();
        int offset = alignment.size();
        for (int j = 0; j < offset; j++) {
            SemanticsNode node = (SemanticsNode) alignment.get(j);
            collectLeaves(node, branches, traversal, source, markers);
        }
        int rtl = root.c.F == LayoutDirection.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList(branches.size() / 2);
        int anchor = branches.size() - 1;
        if (anchor >= 0) {
            int k = 0;
            while (true) {
                SemanticsNode candidate = (SemanticsNode) branches.get(k);
                placed: {
                    // The first leaf always opens a row. A later leaf joins the first row it
                    // overlaps vertically, or else opens a new one. Zero-height leaves and
                    // collapsed rows never match.
                    if (k != 0) {
                        Rect b = candidate.h();
                        float top = b.b;
                        float bottom = b.d;
                        boolean segmented = top >= bottom;
                        int gr = rows.size() - 1;
                        if (gr >= 0) {
                            int splitAt = 0;
                            while (true) {
                                Rect a = (Rect) ((Pair) rows.get(splitAt)).g;
                                float rowTop = a.b;
                                float rowBottom = a.d;
                                // Join an existing row whose vertical span overlaps the candidate's.
                                if (!segmented && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row keeps only the vertical intersection. Example: a row
                                    // spanning 0..40 plus a leaf spanning 30..60 becomes 30..40,
                                    // so a later leaf spanning 45..70 fails 45 < min(70,40) and
                                    // opens its own row.
                                    Rect merged = new Rect(Math.max(a.a, 0.0F), Math.max(a.b, top),
                                            Math.min(a.c, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(splitAt, new Pair(merged, ((Pair) rows.get(splitAt)).h));
                                    ((List) ((Pair) rows.get(splitAt)).h).add(candidate);
                                    break placed;
                                }
                                if (splitAt == gr) {
                                    break;
                                }
                                splitAt++;
                            }
                        }
                    }
                    Rect fresh = candidate.h();
                    Pair entry = new Pair(fresh, gb.m_2.j(new SemanticsNode[]{candidate}));
                    rows.add(entry);
                }
                if (k == anchor) {
                    break;
                }
                k++;
            }
        }
        gb.o_2.p(rows, BoundsComparator.j);
        ArrayList result = new ArrayList();
        // Rows are sorted before their members, so the output reads row by row.
        Comparator linear = COMPARATORS[rtl ^ 1];
        int total = rows.size();
        for (int lvl = 0; lvl < total; lvl++) {
            List slices = (List) ((Pair) rows.get(lvl)).h;
            gb.o_2.p(slices, linear);
            result.addAll((Collection) slices);
        }
        Comparator blend = new CompositeComparator(3, DEFAULT_ORDER);
        gb.o_2.p(result, blend);
        int idx = 0;
        // Example: for [X, Y] with a stored list [p, q] under X, a false source(X) gives [p, q,
        // Y], otherwise [X, p, q, Y]. idx skips past the inserted nodes so they are not expanded
        // again.
        while (idx <= result.size() - 1) {
            SemanticsNode query = (SemanticsNode) result.get(idx);
            List drawn = (List) markers.b(query.g);
            if (drawn != null) {
                SemanticsNode target = (SemanticsNode) result.get(idx);
                if (!(Boolean) source.invoke(target)) {
                    result.remove(idx);
                } else {
                    idx++;
                }
                result.addAll(idx, drawn);
                idx += drawn.size();
                continue;
            }
            idx++;
        }
        return result;
    }
}
