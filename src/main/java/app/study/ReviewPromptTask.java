/*
 * Runs one of two short coroutine bodies, chosen by branch, over two shared state holders. Branch
 * 0 marks askedState true. It then sets promptState to AppReviewPrompt.INSTANCE when the stored
 * preference shows no earlier request and the completed session count reaches the first retry
 * threshold. Any other branch clears promptState when askedState holds null. create copies branch
 * and both states into a fresh instance, and invoke builds one that way and runs its invokeSuspend
 * with Unit.
 */
package app.study;

import async.CoroutineScope;
import base.ResultUtils;
import kotlin.Unit;
import collections.ListUtils;
import coroutines.Continuation;
import functions.Function2;
import guide.GuideSpec;
import java.util.Set;
import lambdas.SuspendLambda;
import app.onboarding.StudyGuideComposables;
import app.compose.state.MutableState2;
import service.ReviewConfig;
import store.Preferences;

public final class ReviewPromptTask extends SuspendLambda implements Function2 {
    public final MutableState2 askedState;
    public final MutableState2 promptState;
    public final int branch;

    public ReviewPromptTask(int i, Continuation continuation, MutableState2 state, MutableState2 state2) {
        super(2, continuation);
        this.branch = i;
        this.askedState = state;
        this.promptState = state2;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.branch) {
            case 0:
                return new ReviewPromptTask(0, continuation, this.askedState, this.promptState);

            default:
                return new ReviewPromptTask(1, continuation, this.askedState, this.promptState);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                return ((ReviewPromptTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((ReviewPromptTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState = this.promptState;
        MutableState2 mutableState2 = this.askedState;
        switch (this.branch) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // askedState guards the whole check, so once it holds true, later runs do nothing
                // even if the preferences change.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    Set set = ReviewConfig.retryCounts;
                    if (!Preferences.readBoolean("appReview_hasAsked")) {
                        // Only the first entry of retryCounts is used, as a threshold: if it is 3,
                        // the prompt is set once appReview_completedSessions reaches 3. An empty
                        // set gives null, and then no prompt is set.
                        Integer num = (Integer) ListUtils.firstOrNull((Iterable) ReviewConfig.retryCounts);
                        if (num != null && Preferences.readInt("appReview_completedSessions") >= num.intValue()) {
                            z = true;
                        }
                        if (z) {
                            mutableState.setValue(AppReviewPrompt.INSTANCE);
                        }
                    }
                }
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                GuideSpec guide = StudyGuideComposables.guideSpec;
                // Any non-null String in askedState leaves promptState as it is.
                if (!(((String) mutableState2.getValue()) != null)) {
                    mutableState.setValue(null);
                }
                break;
        }
        return unit;
    }
}
