/*
 * Measures every child with the same constraints and records each child's g value as the width of
 * its bucket. It builds cumulative bucket offsets with spacing added after each; the last entry is
 * the period stride. It then reports the constraint size and hands all results to a
 * WaveItemPlacer, so the animation is read when placing rather than when measuring.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WaveMeasurePolicy implements k2.r0_2 {

    public final int bucketCount;
    public final int spacing;
    public final int offset;
    public final p.c_2 animation;

    public WaveMeasurePolicy(int bucketCount, int spacing, int offset, p.c_2 animation) {
        this.bucketCount = bucketCount;
        this.spacing = spacing;
        this.offset = offset;
        this.animation = animation;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(k2.t0 measureScope, List measurables, long constraints) {
        measureScope.getClass();
        measurables.getClass();

        ArrayList placeables = new ArrayList(gb.m_2.d(measurables, 10));

        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            k2.q0_2 measurable = (k2.q0_2) it.next();
            k2.g1_2 placeable = measurable.e(j3.b_2.b(0, 0, 15));
            placeables.add(placeable);
        }

        int[] widths = new int[this.bucketCount];

        int n = placeables.size();
        int idx = 0;
        while (idx < n) {
            Object element = placeables.get(idx);
            int index = idx + 1;
            if (idx < 0) {
                gb.m_2.n();
                throw null;
            }
            k2.g1_2 placeable = (k2.g1_2) element;
            // Child idx fills bucket (offset+idx) mod bucketCount: with offset 2 and three
            // buckets, children 0, 1, 2 fill buckets 2, 0, 1. Extra children overwrite earlier
            // widths, and buckets with no child keep width 0.
            int bucket = Math.floorMod(this.offset + idx, this.bucketCount);
            widths[bucket] = placeable.g;
            idx = index;
        }

        // Running start offsets of each bucket, including spacing
        int[] offsets = new int[this.bucketCount + 1];
        // offsets[j] is where bucket j starts within one period, so offsets has bucketCount+1
        // entries.
        for (int j = 0; j < this.bucketCount; j++) {
            offsets[j + 1] = offsets[j] + widths[j] + this.spacing;
        }

        int stride = offsets[this.bucketCount];

        int totalWidth = j3.a_2.h(constraints);
        int totalHeight = j3.a_2.g(constraints);

        
        WaveItemPlacer placer = new WaveItemPlacer(
                this.animation,
                widths,
                this.bucketCount,
                this.spacing,
                placeables,
                stride,
                offsets,
                this.offset,
                totalHeight
        );

        return measureScope.A(totalWidth, totalHeight, gb.r_2.g, placer);
    }
}
