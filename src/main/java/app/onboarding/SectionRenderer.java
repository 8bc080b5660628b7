/*
 * Function2 wrapper that calls NotifPrimeScreenKt.WaveBackground with the four values captured at
 * construction, each time it is invoked with a composer and an Integer.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final boolean isCompact;
    public final int index;
    public final Modifier style;
    public final long durationMs;

    /**
     * The trailing int is ignored.
     */
    public SectionRenderer(boolean isCompact, int index, Modifier style, long durationMs, int unused) {
        this.isCompact = isCompact;
        this.index = index;
        this.style = style;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = y0.q_2.P(385);
        NotifPrimeScreenKt.WaveBackground(isCompact, index, this.style, durationMs, composer, changed);
        return Unit.INSTANCE;
    }
}
