/*
 * Helpers for a hash table whose buckets hold 1-based entry indices, with 0 meaning an empty
 * bucket or chain end. Each int in entries packs the hash bits outside mask with the next entry's
 * 1-based index inside mask, so remove walks a chain and relinks around the match.
 */
package app.compat;

public abstract class CompactHashing {
    /** Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent. */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smear(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                next = entry & mask;
                // The prefix test runs first and short-circuits the key comparison; when values is
                // null, only keys must match.
                if ((entry & hashPrefixMask) == hashPrefix && m8.y9_2.a(key, keys[entryIndex]) && (values == null || m8.y9_2.a(value, values[entryIndex]))) {
                    // A matching chain head is removed by repointing the bucket to its successor.
                    // Otherwise the predecessor keeps its hash bits and takes the successor link.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, next, table);
                        return entryIndex;
                    }
                    entries[lastEntryIndex] = entries[lastEntryIndex] & hashPrefixMask | next & mask;
                    return entryIndex;
                }
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            }
        }
        return -1;
    }

    public static int tableGet(int index, Object table) {
        // Masking with 255 or 65535 reads byte and short slots as unsigned.
        return table instanceof byte[] ? ((byte[]) table)[index] & 255 : table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    public static Object createTable(int buckets) {
        // Example: 96 fails because Integer.highestOneBit(96) is 64; on failure oc.a_2.i is called
        // and null is returned.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            oc.a_2.i(a2.g0_2.h(buckets, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // For example, 256 buckets get a byte[], 512 get a short[], and 131072 get an int[].
        return buckets <= 256 ? new byte[buckets] : buckets <= 65536 ? new short[buckets] : new int[buckets];
    }
}
