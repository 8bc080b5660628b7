/*
 * An immutable holder of sixteen long colour values with value-based equality. equals compares the
 * fields in pairs, in declaration order, using AlphaKt.areEqual. hashCode folds the same sixteen
 * fields in the same order.
 */
package app.ui.core;

import graphics.AlphaKt;

import hashing.HashUtils;

public final class LongColorSet {
    /**
     * The fields carry no role beyond their position. That position fixes the constructor's
     * parameter order and the order in which equals and hashCode visit them.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;
    public final long eleventh;
    public final long twelfth;
    public final long thirteenth;
    public final long fourteenth;
    public final long fifteenth;
    public final long sixteenth;

    /**
     * Arguments are stored in the order given, so swapping two colours at a call site yields a
     * different set that is not equal to the first.
     */
    public LongColorSet(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth, long tenth, long eleventh, long twelfth, long thirteenth, long fourteenth, long fifteenth, long sixteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // A null argument, or one that is not a LongColorSet, yields false rather than an
        // exception.
        if(other != null) {
            if(other instanceof LongColorSet) {
                // Each field check returns false at the first mismatch, so later fields are not
                // compared; for sets that differ only in first, one comparison decides.
                if(!AlphaKt.areEqual(this.first, ((LongColorSet)other).first)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.second, ((LongColorSet)other).second)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.third, ((LongColorSet)other).third)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.fourth, ((LongColorSet)other).fourth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.fifth, ((LongColorSet)other).fifth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.sixth, ((LongColorSet)other).sixth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.seventh, ((LongColorSet)other).seventh)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.eighth, ((LongColorSet)other).eighth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.ninth, ((LongColorSet)other).ninth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.tenth, ((LongColorSet)other).tenth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.eleventh, ((LongColorSet)other).eleventh)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.twelfth, ((LongColorSet)other).twelfth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.thirteenth, ((LongColorSet)other).thirteenth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.fourteenth, ((LongColorSet)other).fourteenth)) {
                    return false;
                }
                if(!AlphaKt.areEqual(this.fifteenth, ((LongColorSet)other).fifteenth)) {
                    return false;
                }
                // Reached only when the first fifteen fields match, so the sixteenth alone settles
                // the result.
                return AlphaKt.areEqual(this.sixteenth, ((LongColorSet)other).sixteenth) ? true : false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = AlphaKt.stable;
        // The innermost call starts from Long.hashCode(first) times 31, and each outer combineLong
        // folds in the next field, second through fifteenth. sixteenth is not folded in but added
        // at the end. So changing only sixteenth from 5L to 6L raises the hash by exactly 1,
        // because Long.hashCode of a small non-negative long is the value itself, and int addition
        // wraps on overflow.
        return Long.hashCode(this.sixteenth) + HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(this.first) * 0x1F, 0x1F, this.second), 0x1F, this.third), 0x1F, this.fourth), 0x1F, this.fifth), 0x1F, this.sixth), 0x1F, this.seventh), 0x1F, this.eighth), 0x1F, this.ninth), 0x1F, this.tenth), 0x1F, this.eleventh), 0x1F, this.twelfth), 0x1F, this.thirteenth), 0x1F, this.fourteenth), 0x1F, this.fifteenth);
    }
}
