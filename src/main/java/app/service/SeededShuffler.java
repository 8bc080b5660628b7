/*
 * A repeatable Fisher-Yates shuffle driven by a 64-bit state. Each swap adds a fixed constant to
 * the state, mixes the state with xor-shifts and multiplications, and reduces the result by an
 * unsigned remainder to pick the index.
 */
package app.service;

import java.util.ArrayList;

public final class SeededShuffler {
    /**
     * Moves forward on every swap and carries over between calls. The same seed and the same
     * sequence of calls give the same orders.
     */
    public long state;

    public SeededShuffler(long j) {
        this.state = j;
    }

    /**
     * Returns a shuffled copy and leaves the input list alone. A list of size 0 or 1 comes back as
     * a copy and uses no state.
     */
    public final ArrayList shuffle(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList);
        for (int size = arrayList2.size() - 1; size > 0; size--) {
            long j = this.state + (-7046029254386353131L);
            this.state = j;
            long j2 = (j ^ (j >>> 30)) * (-4658895280553007687L);
            long j3 = (j2 ^ (j2 >>> 27)) * (-7723592293110705685L);
            long j4 = j3 ^ (j3 >>> 31);
            long j5 = size + 1;
            // unsigned remainder of j4 by j5
            if (j5 < 0) {
                if ((j4 ^ Long.MIN_VALUE) >= (j5 ^ Long.MIN_VALUE)) {
                    j4 -= j5;
                }
            } else if (j4 >= 0) {
                j4 %= j5;
            } else {
                // For a negative j4, halve it unsigned, divide, and double back, which leaves less
                // than 2*j5; one conditional subtraction finishes. With j4 = -1 and j5 = 3, this
                // gives 3 and then 0, matching (2^64-1) mod 3.
                j4 -= ((j4 >>> 1) / j5 << 1) * j5;
                if ((j4 ^ Long.MIN_VALUE) < (j5 ^ Long.MIN_VALUE)) {
                    j5 = 0L;
                }
                j4 -= j5;
            }
            // The remainder is below size+1, so the int cast is exact and i is a valid index from
            // 0 to size.
            int i = (int) j4;
            Object obj = arrayList2.get(size);
            arrayList2.set(size, arrayList2.get(i));
            arrayList2.set(i, obj);
        }
        return arrayList2;
    }
}
