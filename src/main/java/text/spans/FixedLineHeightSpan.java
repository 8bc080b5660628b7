/*
 * Rewrites each line's font metrics to a fixed height, rounded up, scaling descent by the same
 * ratio.
 */
package text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
        int spanstartv, int v, Paint.FontMetricsInt fm) {
        int height = -fm.ascent + fm.descent;

        if (height <= 0) return;
        int desired = (int)Math.ceil(this.height);

        // Scale the descent so that the line spans exactly the desired height
        float ratio = ((float)desired) / height;
        fm.descent = (int)Math.ceil((double)fm.descent * ratio);
        fm.ascent = -desired + fm.descent;
    }
}
