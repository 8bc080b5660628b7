/*
 * Places the measured items along a horizontal strip that scrolls by the animation's current
 * value, read as a fractional item index. Each item's x is its own start offset in the repeating
 * bucket layout minus the scroll position. Each item is centred vertically in height.
 */
package app.onboarding;

public final class WaveItemPlacer implements ub.l_2 {

    public final p.c_2 animation;
    public final int[] widths;
    public final int bucketCount;
    public final int spacing;
    public final java.util.ArrayList items;
    public final int stride;
    public final int[] offsets;
    public final int indexOffset;
    public final int height;

    public WaveItemPlacer(p.c_2 animation, int[] widths, int bucketCount, int spacing, java.util.ArrayList items, int stride, int[] offsets, int indexOffset, int height) {
        this.animation = animation;
        this.widths = widths;
        this.bucketCount = bucketCount;
        this.spacing = spacing;
        this.items = items;
        this.stride = stride;
        this.offsets = offsets;
        this.indexOffset = indexOffset;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1) {
        k2.f1_2 scope = (k2.f1_2) p1;


        float fp = ((Number) this.animation.d()).floatValue();
        // Floor, not truncation, keeps negative values right: -0.5 gives bucket -1 and fraction
        // 0.5, and floorDiv and floorMod then pick the previous period.
        int bucket = (int) ((float) Math.floor(fp));

        // Scroll position in pixels for the fractional item index
        float pos = (float) (Math.floorDiv(bucket, this.bucketCount) * this.stride +
                this.offsets[Math.floorMod(bucket, this.bucketCount)]);

        int sz = this.widths[Math.floorMod(bucket, this.bucketCount)];
        // Example: widths 100, 50, 80 and spacing 10 give offsets 0, 110, 170, 260 and stride 260.
        // At 4.5, bucket 4 starts at 260+110=370, and half of 50+10 adds 30, so pos is 400.
        pos += (fp - bucket) * (sz + this.spacing);

        java.util.Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object o = it.next();
            int n = i + 1;
            if (i < 0) {
                gb.m_2.n();
                throw null;
            }

            k2.g1_2 drawable = (k2.g1_2) o;
            int k = this.indexOffset + i;
            int x = wb.a_2.b((
                    Math.floorDiv(k, this.bucketCount) * this.stride
                    + this.offsets[Math.floorMod(k, this.bucketCount)]
                    - pos
            ));
            int hd = drawable.h;
            int vc = (this.height - hd) / 2;
            scope.h(drawable, x, vc, 0.0F);

            i = n;
        }

        return kotlin.Unit.INSTANCE;
    }
}
