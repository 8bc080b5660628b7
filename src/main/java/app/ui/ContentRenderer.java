/*
 * Re-invokes WeeklyReportKt.StatRow with the ten values captured at construction when Compose
 * calls it with a Composer; the second argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final String title;
    public final float progress;
    public final String subtitle;
    public final double amount;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final ColorScheme colors;
    public final Function0 onClick;
    public final int changed;

    public ContentRenderer(String title, float progress, String subtitle, double amount, boolean selected, boolean enabled, boolean expanded, ColorScheme colors, Function0 onClick, int changed) {
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.amount = amount;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask, with its lowest bit set, goes through updateChangedFlags so
        // that StatRow gets flags for this re-run rather than the raw captured ones.
        WeeklyReportKt.StatRow(title, progress, subtitle, amount, selected, enabled, expanded, colors, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
