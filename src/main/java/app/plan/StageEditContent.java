/*
 * Composable lambda that reads the stage id and count states, builds or reuses a
 * FollowupCheckAction, and shows showVocabResult with the count, 0, the stage label and that
 * action. The action captures keyboardRowStates, scope, stageTitle, onDismiss and nine y0.u0_2
 * states. Only those first four are compared before reuse, so changes limited to the nine states
 * keep the earlier action. stageId, stageCountMap and keyboardRowStates are declared as State but
 * receive y0.u0_2 arguments.
 */
package app.plan;

import androidx.compose.runtime.State;

/** Composable content that shows the stage result screen with its edit action. */
public final class StageEditContent implements ub.p_2 {
    public final State keyboardRowStates;
    public final fc.y_2 scope;
    public final String stageTitle;
    public final ub.a_2 onDismiss;
    public final State stageId;
    public final State stageCountMap;
    public final y0.u0_2 keyboardVisible;
    public final y0.u0_2 stageDetail;
    public final y0.u0_2 animateLine;
    public final y0.u0_2 disparityQuery;
    public final y0.u0_2 pollWidget;
    public final y0.u0_2 autoAdvance;
    public final y0.u0_2 newHalftone;
    public final y0.u0_2 chaseSequence;
    public final y0.u0_2 freeReportPrompt;

    public StageEditContent(y0.u0_2 keyboardRowStates, fc.y_2 scope, String stageTitle, ub.a_2 onDismiss,
            y0.u0_2 stageId, y0.u0_2 stageCountMap, y0.u0_2 keyboardVisible, y0.u0_2 stageDetail,
            y0.u0_2 animateLine, y0.u0_2 disparityQuery, y0.u0_2 pollWidget, y0.u0_2 autoAdvance,
            y0.u0_2 newHalftone, y0.u0_2 chaseSequence, y0.u0_2 freeReportPrompt) {
        this.keyboardRowStates = keyboardRowStates;
        this.scope = scope;
        this.stageTitle = stageTitle;
        this.onDismiss = onDismiss;
        this.stageId = stageId;
        this.stageCountMap = stageCountMap;
        this.keyboardVisible = keyboardVisible;
        this.stageDetail = stageDetail;
        this.animateLine = animateLine;
        this.disparityQuery = disparityQuery;
        this.pollWidget = pollWidget;
        this.autoAdvance = autoAdvance;
        this.newHalftone = newHalftone;
        this.chaseSequence = chaseSequence;
        this.freeReportPrompt = freeReportPrompt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Used when stageCountMap holds null, so a missing count shows as 0.
        int fallbackCount = 0;
        // Skips the body when the composer has nothing to recompose.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            String stageIdValue = (String) stageId.getValue();
            // A null stage id is shown as "?" rather than failing the cast or display.
            String stageLabel = stageIdValue == null ? "?" : stageIdValue;
            Integer countValue = (Integer) stageCountMap.getValue();
            int count = countValue != null ? countValue.intValue() : fallbackCount;
            State keyboardRowStates = this.keyboardRowStates;
            // The | chain runs all four comparison calls on every pass, in a fixed order.
            boolean invalid = composer.g(keyboardRowStates);
            fc.y_2 scope = this.scope;
            invalid = invalid | composer.i(scope);
            String stageTitle = this.stageTitle;
            invalid = invalid | composer.g(stageTitle);
            ub.a_2 onDismiss = this.onDismiss;
            invalid = invalid | composer.g(onDismiss);
            // The remembered action is rebuilt only when one of its inputs changed.
            Object action = composer.R();
            if (invalid || action == y0.l_2.a) {
                // stageId and stageCountMap are read only for display and are not captured by the
                // action.
                action = new FollowupCheckAction(keyboardRowStates, scope, keyboardVisible, stageDetail, this.animateLine,
                        disparityQuery, pollWidget, autoAdvance, onDismiss, this.newHalftone, stageTitle, chaseSequence,
                        freeReportPrompt);
                composer.o0(action);
            }
            // action is cast to ub.a_2, so FollowupCheckAction has to implement that type. The
            // second argument is always 0 and the fourth null.
            VocabResultScreen.showVocabResult(count, 0, stageLabel, null, (ub.a_2) action, composer);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
