/*
 * Two-argument callable that, given a composer and an int flag word, shows the stored bytes at the
 * stored size through PlanImages.ImageOrContent, with WordbookDialogs.CoverWidth, x.u1_2.c and
 * Styles.defaultStyle as fixed inputs.
 */
package app.home;

import app.error.PlanImages;

public final class ByteImageContent implements ub.p_2 {
    public final byte[] bytes;
    public final float size;

    public ByteImageContent(byte[] bArr, float f) {
        this.bytes = bArr;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // W gets bit 0 of the flags and whether the low two bits differ from 2; when it returns
        // false, Z is called and nothing is shown.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            float f = WordbookDialogs.CoverWidth;
            x.b0_2 arrangementHandle = x.u1_2.c;
            PlanImages.ImageOrContent(this.bytes, this.size, f, arrangementHandle, false, k2.h_2.a, Styles.defaultStyle, composer, 1772928, 16);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
