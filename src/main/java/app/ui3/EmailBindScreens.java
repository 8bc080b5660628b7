package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.service.AnalyticsTracker;
import app.service.BindInventory;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The email-binding pages, composer passed in. */
public final class EmailBindScreens {
    private EmailBindScreens() {
    }

    /**
     * The edit-profile sheet that the Email row opens (ScreenContent kind 26): the binding flow, which
     * onClick closes; the same page as the EmailBindFlow route's, closed once the email is bound.
     */
    public static void emailBindRow(int changed, int defaults, Modifier modifier, Function0 onClick, Composer composer, boolean enabled) {
        EmailBindFlowKt.EmailBindFlowScreen(modifier, onClick, enabled, composer, 0, (modifier == null ? 1 : 0) | (onClick == null ? 2 : 0));
    }

    /** The merge-conflict step's plan/word-book row (RowComposable restarts it): showCodeEntry, composer passed in. */
    public static void infoCard(boolean selected, String title, String subtitle, String badge, long cardColor, long accentColor, Function0 onClick, Composer composer, int changed) {
        EmailBindRowsKt.showCodeEntry(selected, title, subtitle, badge, cardColor, accentColor, onClick, composer, changed);
    }

    /** The EmailBindFlow route's page (NavComposeBlockRenderer 9): R8 put changed and the defaults first and the flag last. */
    public static void emailBindFlowScreen(int changed, int defaults, Modifier modifier, Function0 onBack, Composer composer, boolean flag) {
        EmailBindFlowKt.EmailBindFlowScreen(modifier, onBack, flag, composer, 0, (modifier == null ? 1 : 0) | (onBack == null ? 2 : 0));
    }

    /** The steps VoiceStateContent lays out, in R8's form (one changed int): EmailBindFlow.kt draws them. */
    public static void emailStep(String email, Function1 onEmailChange, boolean hasEmail, boolean closeWhenBound, boolean busy, String error, boolean isBound, long textColor, long accentColor, boolean showHints, Function0 onSend, Composer composer, int changed) {
        EmailBindFlowKt.EmailStep(email, onEmailChange, hasEmail, closeWhenBound, busy, error, isBound, textColor, accentColor, showHints, onSend, composer, changed, 0);
    }

    public static void codeStep(List slots, String source, boolean busy, String error, int cooldown, float shakeOffset, long textColor, long accentColor, Function1 onCodeChange, Function0 onResend, Composer composer, int changed) {
        EmailBindFlowKt.CodeStep(slots, source, busy, error, cooldown, shakeOffset, textColor, accentColor, onCodeChange, onResend, composer, changed);
    }

    public static void conflictStep(BindInventory inventory, String email, Set plans, Set books, boolean busy, String error, long cardColor, long textColor, boolean showHints, Function1 onTogglePlan, Function1 onToggleBook, Function0 onMerge, Function0 onCancel, Composer composer, int changed) {
        EmailBindFlowKt.ConflictStep(inventory, email, plans, books, busy, error, cardColor, textColor, showHints, onTogglePlan, onToggleBook, onMerge, onCancel, composer, changed, 0);
    }

    public static void successStep(String info, long textColor, boolean showHints, Function0 onDone, Composer composer, int changed) {
        EmailBindFlowKt.SuccessStep(info, textColor, showHints, onDone, composer, changed);
    }

    public static void actionButton(String label, boolean enabled, Function0 onClick, boolean secondary, boolean loading, Composer composer, int changed, int defaults) {
        EmailBindFlowKt.BindActionButton(label, enabled, onClick, secondary, loading, composer, changed, defaults);
    }

    /** The cancel of the conflict step (StateUpdateAction 12/13): the step it leaves, for analytics. */
    public static void trackCancel(MutableState step) {
        Object state = step.getValue();
        String name = state == DefaultOption.second ? "email" : state == DefaultOption.first ? "code" : state instanceof Conflict ? "conflict" : "success";
        AnalyticsTracker.track("email_bind_cancelled", Collections.singletonMap("step", name));
    }
}
