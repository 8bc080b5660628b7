/*
 * Submits a translation answer by passing every captured value to
 * PracticeScreens.submitTranslation. Both kinds make the same call with the same arguments, so
 * kind only tells instances apart.
 */
package app.practice;

import app.compose.state.MutableState2;
import app.practice2.PracticeScreens;
import app.service.FavoritePracticeQuestion;
import kotlin.Unit;
import functions.Action;
import functions.EffectList;
import jobs.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class PracticeSessionAction implements Action {
    public final int kind;
    /**
     * Holds the SoftwareKeyboardController passed to the constructor as signalSource.
     */
    public final SoftwareKeyboardController navigator;
    public final CoroutineScope scope;
    /**
     * The three MutableState2 holders go to submitTranslation as stateA and stateB before the
     * session, and stateC last, after onCancel.
     */
    public final MutableState2 stateA;
    public final MutableState2 stateB;
    public final FavoritePracticeQuestion session;
    public final String sessionId;
    /**
     * onComplete and onCancel are not called here; they are only handed on to submitTranslation.
     */
    public final EffectList onComplete;
    public final Action onCancel;
    public final MutableState2 stateC;

    public PracticeSessionAction(SoftwareKeyboardController signalSource, CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, FavoritePracticeQuestion favoritePracticeQuestion, String str, EffectList effectList, Action action, MutableState2 mutableState23, int i) {
        this.kind = i;
        this.navigator = signalSource;
        this.scope = coroutineScope;
        this.stateA = mutableState2;
        this.stateB = mutableState22;
        this.session = favoritePracticeQuestion;
        this.sessionId = str;
        this.onComplete = effectList;
        this.onCancel = action;
        this.stateC = mutableState23;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, which makes the same call.
        switch (this.kind) {
            case 0:
                PracticeScreens.submitTranslation(this.navigator, this.scope, this.stateA, this.stateB, this.session, this.sessionId, this.onComplete, this.onCancel, this.stateC);
                break;
            default:
                PracticeScreens.submitTranslation(this.navigator, this.scope, this.stateA, this.stateB, this.session, this.sessionId, this.onComplete, this.onCancel, this.stateC);
                break;
        }
        return Unit.INSTANCE;
    }
}
