package y0

import java.util.ConcurrentModificationException

object d2_2 {
    @JvmStatic
    fun a(list: ArrayList<a_2>, key: Int, size: Int): Int {
        val index = d(list, key, size)
        return if (index >= 0) index else -(index + 1)
    }

    @JvmStatic
    fun d(list: ArrayList<a_2>, key: Int, size: Int): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            // Halving the gap before adding low keeps the midpoint from overflowing Int.
            val mid = ((high - low) / 2) + low
            var location = list[mid].a
            // Negative locations count back from the end and are shifted by the size first.
            if (location < 0) {
                location += size
            }
            val comparison = location.compareTo(key)
            if (comparison < 0) {
                low = mid + 1
            } else {
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
        }
        // A miss is encoded as -(insertion point + 1), so an insertion at 0 returns -1 and cannot
        // be mistaken for a hit at index 0.
        return -(low + 1)
    }

    @JvmStatic
    fun e() {
        throw ConcurrentModificationException()
    }

    // Each group spans five ints; the top six bits of its second slot are kept as flags.
    @JvmStatic
    fun c(array: IntArray, group: Int, value: Int) {
        val slot = (group * 5) + 1
        // value is ORed in unmasked, so it must fit in the low 26 bits or it will overwrite the
        // flags.
        array[slot] = (array[slot] and -67108864) or value
    }

    @JvmStatic
    fun b(group: Int, array: IntArray): Int {
        return Integer.bitCount(array[(group * 5) + 1] shr 28) + array[(group * 5) + 4]
    }
}
