/*
 * Handles a submit as a one-argument callback taking a Boolean. It first calls a() on the keyboard
 * controller when one is present. Then, unless busy, it derives text from the input through
 * cc.j_2.V. A non-empty result marks the handler busy, clears the result state and, when the flag
 * is false, resets history. Finally it builds a GenerateScenesCoroutine from the text, the flag,
 * the current time and the captured states, and passes it to fc.a0_2.u with the scope.
 */
package app.battle;

import kotlin.Unit;
import fc.CoroutineScope;
import ub.Function1;
import app.compose.state.MutableState;

public final class SubmitHandler implements Function1 {
    public final MutableState $historyState;
    public final MutableState $inputText;
    public final MutableState $isBusy$delegate;
    public final y0.b1_2 $outputState$delegate;
    public final String $previousHistory;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $previousJob;
    public final CoroutineScope $scope;
    public final MutableState $sessionStore$delegate;
    public final MutableState $state;
    public final MutableState $scene;

    public SubmitHandler(androidx.compose.ui.platform.SoftwareKeyboardController previousJob, CoroutineScope scope, MutableState isBusy, MutableState inputText, MutableState state, MutableState historyState, String previousHistory, MutableState sessionStore, y0.b1_2 outputState, MutableState scene) {
        this.$previousJob = previousJob;
        this.$scope = scope;
        this.$isBusy$delegate = isBusy;
        this.$inputText = inputText;
        this.$state = state;
        this.$historyState = historyState;
        this.$previousHistory = previousHistory;
        this.$sessionStore$delegate = sessionStore;
        this.$outputState$delegate = outputState;
        this.$scene = scene;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag decides whether existing history is kept: true keeps it, and false resets it to
        // gb.q_2.g before generating.
        boolean bool = ((Boolean)obj).booleanValue();
        androidx.compose.ui.platform.SoftwareKeyboardController previousJob = this.$previousJob;
        if (previousJob != null) {
            ((n2.h1_2) previousJob).a();
        }
        // While busy is true, a repeat submit only reaches the keyboard call above and starts
        // nothing new.
        if (!(Boolean)this.$isBusy$delegate.getValue()) {
            String str = cc.j_2.V((String)this.$inputText.getValue()).toString();
            // Empty text after cc.j_2.V changes no state and starts nothing.
            if (str.length() != 0) {
                // Busy is set before the coroutine is built and the busy state is handed to it, so
                // the guard above holds until that state is reset elsewhere.
                this.$isBusy$delegate.setValue(Boolean.TRUE);
                this.$state.setValue(null);
                if (!bool) {
                    this.$historyState.setValue(gb.q_2.g);
                }
                // The submit time is captured here with System.currentTimeMillis, before the
                // coroutine is handed over.
                final GenerateScenesCoroutine generateScenesCoroutine = new GenerateScenesCoroutine(str, bool, System.currentTimeMillis(), this.$previousHistory, this.$sessionStore$delegate, this.$historyState, this.$outputState$delegate, this.$scene, this.$state, this.$isBusy$delegate, null);
                fc.a0_2.u(this.$scope, null, generateScenesCoroutine, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
