/*
 * Captures every argument of one CompletionScreens.FinalTestResultScreen call, so the call can be
 * replayed later with a Composer. invoke passes the stored values in constructor order, adding the
 * Composer and two freshly computed change masks. The object is immutable once built, so each
 * replay draws the same summary, items, result, score, sets, flags, message, callback and
 * modifier.
 */
package app.study;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.RecomposeScopeImplKt;

public final class SparkleRenderState implements Function2 {
    public final CompletionSummary summary;
    public final List items;
    public final FinalTestResult result;
    public final Double score;
    public final Map details;
    public final Set correctIds;
    public final Set incorrectIds;
    public final boolean showDetails;
    public final boolean showScore;
    public final boolean showActions;
    public final String message;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * The second change mask, which is refreshed through updateChangedFlags on every invoke.
     */
    public final int changed1;

    public SparkleRenderState(CompletionSummary summary, List items, FinalTestResult result, Double score, Map details, Set correctIds, Set incorrectIds, boolean showDetails, boolean showScore, boolean showActions, String message, Function0 onClose, Modifier modifier, int changed, int changed1) {
        this.summary = summary;
        this.items = items;
        this.result = result;
        this.score = score;
        this.details = details;
        this.correctIds = correctIds;
        this.incorrectIds = incorrectIds;
        this.showDetails = showDetails;
        this.showScore = showScore;
        this.showActions = showActions;
        this.message = message;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask is always derived from the constant 1, while the second comes from the
        // stored changed1. Both are recomputed on each call rather than cached.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer and the two masks follow the thirteen stored arguments, matching the
        // parameter order that FinalTestResultScreen takes here.
        CompletionScreens.FinalTestResultScreen(this.summary, this.items, this.result, this.score, this.details, this.correctIds, this.incorrectIds, this.showDetails, this.showScore, this.showActions, this.message, this.onClose, this.modifier, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
