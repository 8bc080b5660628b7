/*
 * Holds every argument of ForecastRepository.forecastChart and, when invoked with a composer,
 * calls it again with the same values and returns Unit.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastChartLambda implements Function2 {
    public final List labels;
    public final boolean enabled;
    public final boolean checked;
    public final n1.r_2 shape;
    public final float elevation;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int colorRes;
    public final int flags;
    public final int count;
    public final int maxValue;
    public final ColorScheme style;
    /**
     * values is passed to forecastChart second, right after labels, though it is declared last
     * here.
     */
    public final List values;

    public ForecastChartLambda(List labels, List values, int maxValue, ColorScheme style, boolean enabled, boolean checked, n1.r_2 shape, float elevation, Function1 onClick, Function1 onLongClick, int colorRes, int flags, int count) {
        this.labels = labels;
        this.values = values;
        this.maxValue = maxValue;
        this.style = style;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.colorRes = colorRes;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        y0.p_2 composer = (y0.p_2) p0;
        ((Number) p1).intValue();
        // colorRes has bit 0 set before going through y0.q_2.P and becomes the first mask, flags
        // goes through unchanged as the second, and count is passed last. For example, colorRes 8
        // yields P(9). Whatever their names say, colorRes and flags serve only as these masks
        // here.
        int changed = y0.q_2.P(this.colorRes | 1);
        int changed2 = y0.q_2.P(this.flags);
        ForecastRepository.forecastChart(this.labels, this.values, this.maxValue, this.style, this.enabled, this.checked, this.shape, this.elevation, this.onClick, this.onLongClick, composer, changed, changed2, this.count);
        return Unit.INSTANCE;
    }
}
