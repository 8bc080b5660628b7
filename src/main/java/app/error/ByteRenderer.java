/*
 * Suspend lambda whose body hands the captured bytes, illustration flag, spacing and size to
 * BitmapDecoder.decodeBitmap and returns the decoded result. invoke first asks h for a fresh copy
 * bound to the given continuation and then runs k on that copy with Unit, not on this instance.
 * Variant 0 and every other variant take the same path.
 */
package app.error;

import app.elvitix.ElvitixBitmapCache;

public final class ByteRenderer extends lb.i_2 implements ub.p_2 {
    public final int variant;
    public final byte[] $imageBytes;
    public final boolean $illustration;
    public final float $sizeSp;
    public final float $spacing;

    public ByteRenderer(byte[] imageBytes, boolean illustration, float spacing, float sizeSp, jb.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$imageBytes = imageBytes;
        this.$illustration = illustration;
        this.$spacing = spacing;
        this.$sizeSp = sizeSp;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new ByteRenderer(this.$imageBytes, this.$illustration, this.$spacing, this.$sizeSp, continuation, 0);
            default:
                return new ByteRenderer(this.$imageBytes, this.$illustration, this.$spacing, this.$sizeSp, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int i = this.variant;
        fc.y_2 coroutineScope = (fc.y_2) scopeObj;
        jb.c_2 continuation = (jb.c_2) continuationObj;
        switch (i) {
            case 0:
                return ((ByteRenderer) h(coroutineScope, continuation)).k(kotlin.Unit.INSTANCE);
            default:
                return ((ByteRenderer) h(coroutineScope, continuation)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object value) {
        int i = this.variant;
        float sizeSp = this.$sizeSp;
        float spacing = this.$spacing;
        boolean illustration = this.$illustration;
        byte[] bytes = this.$imageBytes;
        switch (i) {
            case 0:
                fb.a_2.e(value);
                ElvitixBitmapCache elvitixBitmapCache = BitmapDecoder.cache;
                return BitmapDecoder.decodeBitmap(bytes, illustration, spacing, sizeSp);
            default:
                fb.a_2.e(value);
                ElvitixBitmapCache elvitixBitmapCache2 = BitmapDecoder.cache;
                return BitmapDecoder.decodeBitmap(bytes, illustration, spacing, sizeSp);
        }
    }
}
