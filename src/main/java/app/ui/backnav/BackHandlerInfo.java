/*
 * Value key for a back handler that pairs an owner object with a long composite key, and compares
 * and hashes on both fields, so equal pairs collide as map or set keys.
 */
package app.ui.backnav;

import b5.f_2;

public final class BackHandlerInfo extends f_2 {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        // owner must not be null, because equals and hashCode call its methods directly.
        return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // For example, an owner hash of 1 and a compositeKey of 2 give 1 * 31 + Long.hashCode(2) =
        // 33.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
