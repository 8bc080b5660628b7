/*
 * Captures a WeekReport, a CharacterKind and six display values, and on each invoke, depending on
 * composer.W, either passes them to AppTheme.showReportCard with a null and a zero appended or
 * calls Z() on the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

    public ContentWrapper(final WeekReport value, final CharacterKind subLabel, final boolean expanded, final String label, final boolean selected, final String key, final u1.f_2 icon, final String accessibilityLabel) {
        this.value = value;
        this.subLabel = subLabel;
        this.expanded = expanded;
        this.label = label;
        this.selected = selected;
        this.key = key;
        this.icon = icon;
        this.accessibilityLabel = accessibilityLabel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final y0.p_2 composer = (y0.p_2) o;
        // The second argument must be an Integer; a null fails on unboxing with
        // NullPointerException.
        final int changedFlags = (Integer) o2;
        // W receives bit 0 of the flags and whether the low two bits differ from 2: flags 2 gives
        // false, while 0, 1 and 3 give true.
        if (composer.W(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
            AppTheme.showReportCard(this.value, this.subLabel, this.expanded, this.label, this.selected, this.key, this.icon, this.accessibilityLabel, null, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    public final WeekReport value;
    public final CharacterKind subLabel;
    public final boolean expanded;
    public final String label;
    public final boolean selected;
    public final String key;
    public final u1.f_2 icon;
    public final String accessibilityLabel;
}
