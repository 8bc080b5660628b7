/*
 * Keeps a T value in j2_2 records chained from i. The getter returns c of the record that l1.o_2.t
 * gives for i, and the setter writes into the record that l1.o_2.o gives under the l1.o_2.c lock.
 * Whenever h.b holds for the current and new value, the setter returns without writing. Instances
 * parcel as the value plus an int code for h.
 */
package y0

import android.os.Parcel
import android.os.Parcelable

class e1_2<T>(value: T, @JvmField val h: e_2<T>) : l1.d0_2(), Parcelable, l1.q_2<T> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<e1_2<Any?>> = d1_2()
    }

    @JvmField
    var i: j2_2<T>

    init {
        val snapshot = l1.o_2.j()
        val record = j2_2(snapshot.g(), value)
        // Outside the global snapshot a second record with id 1 is chained behind the first.
        if (snapshot !is l1.b_2) {
            record.b = j2_2(1, value)
        }
        i = record
    }

    override fun a(): androidx.compose.runtime.snapshots.StateRecord {
        return i
    }

    override fun c(): e_2<T> {
        return h
    }

    override fun b(previous: androidx.compose.runtime.snapshots.StateRecord, current: androidx.compose.runtime.snapshots.StateRecord, applied: androidx.compose.runtime.snapshots.StateRecord): androidx.compose.runtime.snapshots.StateRecord? {
        val previousRecord = previous as j2_2<T>
        val currentValue = (current as j2_2<T>).c
        val appliedValue = (applied as j2_2<T>).c
        // Returns current when h.b holds for the current and applied values, and null otherwise.
        // The previous record's value is never compared.
        if (h.b(currentValue, appliedValue)) {
            return current
        }
        return null
    }

    override fun e(record: androidx.compose.runtime.snapshots.StateRecord) {
        i = record as j2_2<T>
    }

    override var value: T
        get() = (l1.o_2.t(i, this) as j2_2<T>).c
        set(value) {
            val current = l1.o_2.h(i) as j2_2<T>
            if (h.b(current.c, value)) {
                return
            }
            val record = i
            // Only the record write runs under the lock, and l1.o_2.n receives the snapshot after
            // the lock is released.
            val snapshot = synchronized(l1.o_2.c) {
                val writeSnapshot = l1.o_2.j()
                (l1.o_2.o(record, this, writeSnapshot, current) as j2_2<T>).c = value
                writeSnapshot
            }
            l1.o_2.n(snapshot, this)
        }

    override fun toString(): String {
        return "MutableState(value=" + (l1.o_2.h(i) as j2_2<T>).c + ")@" + hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        // Only e_2.j, e_2.m and e_2.k are encoded, as 0, 1 and 2; any other h makes parceling
        // throw.
        val policyCode = when (h) {
            e_2.j -> 0
            e_2.m -> 1
            e_2.k -> 2
            else -> throw IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported")
        }
        parcel.writeInt(policyCode)
    }
}
