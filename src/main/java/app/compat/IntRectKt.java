package app.compat;

public abstract class IntRectKt {
    /** Builds a rect from a packed (x, y) offset and a packed (width, height) size. */
    public static final j3.k_2 intRectFromLongs(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) (offset & 4294967295L);
        return new j3.k_2(left, top, ((int) (size >> 32)) + left, ((int) (size & 4294967295L)) + top);
    }

    /**
     * Each edge is rounded separately, so the width can differ by one from the rounded float
     * width.
     */
    public static final j3.k_2 toIntRect(t1.b_2 rect) {
        return new j3.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
