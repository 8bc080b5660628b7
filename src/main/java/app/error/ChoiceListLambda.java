/*
 * Holds the arguments for one PatternComposables.WeekProgress call and replays them each time the
 * two-argument function runs with a composer. The constructor stores every value except the
 * trailing int, which it does not keep.
 */
package app.error;

import java.util.List;

public final class ChoiceListLambda implements ub.p_2 {
    public final List phrasePromptResource;
    public final n1.r_2 handleHeight;
    public final int minHeightDp;
    public final Double animationSpec;
    public final String macros;
    public final String isValid;
    public final List percentage;
    public final boolean urlString;
    public final ub.l_2 onChipClick;

    public ChoiceListLambda(List phrasePromptResource, n1.r_2 handleHeight, int minHeightDp, Double animationSpec, String macros, String isValid, List percentage, boolean urlString, ub.l_2 onChipClick, int changed) {
        this.phrasePromptResource = phrasePromptResource;
        this.handleHeight = handleHeight;
        this.minHeightDp = minHeightDp;
        this.animationSpec = animationSpec;
        this.macros = macros;
        this.isValid = isValid;
        this.percentage = percentage;
        this.urlString = urlString;
        this.onChipClick = onChipClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 p0 = (y0.p_2) obj;
        int p1 = y0.q_2.P(100663297);
        PatternComposables.WeekProgress(this.phrasePromptResource, this.handleHeight, this.minHeightDp, this.animationSpec, this.macros, this.isValid, this.percentage, this.urlString, this.onChipClick, p0, p1);
        return kotlin.Unit.INSTANCE;
    }
}
