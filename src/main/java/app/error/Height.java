/*
 * Wrapper of one float, declared as a PatternComposables subtype. Equality goes through j3.f_2.c,
 * hashing through Float.hashCode, and toString puts the j3.f_2.d form of the value inside
 * "Height(value=...)".
 */
package app.error;

public final class Height extends PatternComposables {
    public final float value;

    public Height(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Height)) {
            return false;
        }
        return j3.f_2.c(this.value, ((Height) obj).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return r.o_2.h("Height(value=", j3.f_2.d(this.value), ")");
    }
}
