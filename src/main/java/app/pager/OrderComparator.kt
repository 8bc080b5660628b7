/*
 * Orders values by a rule chosen by kind: scenario actions by priority, indexed items by index,
 * layout items by weight and then order, byte arrays, and labeled entries by label; any other kind
 * compares pairs by span. Each branch casts both operands, so callers must pass values that match
 * the kind.
 */
package app.pager

import app.compose.state.LabeledEntry
import app.ui.layout.LayoutItem

class OrderComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val left = o1
        val right = o2
        return when (kind) {
            // Descending by priority.
            0 -> compareValues((right as ScenarioSaveAction).priority, (left as ScenarioSaveAction).priority)
            1 -> compareValues((left as IndexedItem).getIndex(), (right as IndexedItem).getIndex())
            2 -> {
                val wL = (left as LayoutItem).measureState.spec.weight
                val wR = (right as LayoutItem).measureState.spec.weight
                // Ties on weight are broken by order().
                if (wL == wR)
                    compareValues(left.order(), right.order())
                else
                    wL.compareTo(wR)
            }
            3 -> {
                val a = left as ByteArray
                val b = right as ByteArray
                // Shorter arrays sort first whatever their content; arrays of equal length compare
                // their first differing byte as a signed value, so bytes 5 and -3 give 8 and the
                // array holding -3 sorts first.
                if (a.size == b.size) {
                    var r = 0
                    for (i in a.indices) {
                        val x = a[i].toInt()
                        val y = b[i].toInt()
                        if (x != y) {
                            r = x - y
                            break
                        }
                    }
                    r
                } else {
                    a.size - b.size
                }
            }
            4 -> compareValues((left as LabeledEntry).label, (right as LabeledEntry).label)
            // Compares the span (second - first) of both pairs.
            else -> {
                val l = left as Pair<*, *>
                val r = right as Pair<*, *>
                (l.second as Number).toInt() - (l.first as Number).toInt() -
                    ((r.second as Number).toInt() - (r.first as Number).toInt())
            }
        }
    }
}
