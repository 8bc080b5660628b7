/*
 * Holds a width and height pair of doubles, each defaulting to 80.0. The masked constructor used
 * by ElvitixSizeSerializer takes the value for each field only when that field's bit is set.
 * equals and hashCode compare both fields.
 */
package app.elvitix;

import kotlinx.serialization.Serializable;

@Serializable
public final class ElvitixSize {
    public static final ElvitixSizeSerializerCompanion Companion = new ElvitixSizeSerializerCompanion();
    public final double height;
    public final double width;

    /**
     * Bit 1 of i selects width and bit 2 selects height. A clear bit means the passed double is
     * ignored and 80.0 is used. For example, i = 2 with d = 5.0 and d2 = 30.0 gives width 80.0 and
     * height 30.0.
     */
    public /* synthetic */ ElvitixSize(int i, double d, double d2) {
        if ((i & 1) == 0) {
            this.width = 80.0d;
        } else {
            this.width = d;
        }
        if ((i & 2) == 0) {
            this.height = 80.0d;
        } else {
            this.height = d2;
        }
    }

    public ElvitixSize() {
        this.width = 80.0d;
        this.height = 80.0d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElvitixSize)) {
            return false;
        }
        ElvitixSize elvitixSize = (ElvitixSize) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Double.compare(this.width, elvitixSize.width) == 0 && Double.compare(this.height, elvitixSize.height) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.height) + (Double.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "ElvitixSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
