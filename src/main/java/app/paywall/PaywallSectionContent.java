/*
 * Composable column content for a paywall section. When the composer decides to run it, it builds
 * or reuses three remembered callbacks and passes them to InvitationUi.invitationScreen. The first
 * callback depends only on the dialog state and is created once. The second, a
 * PaywallSectionCoroutine, is rebuilt when the scope, plan, entry or purchase callback changes.
 * The third, a ToggleAndNotify, is rebuilt when the plan or entry changes. All three callbacks
 * receive the same dialog state.
 */
package app.paywall;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.EmptyMarker;
import app.compose.state.MutableState2;
import app.lessons.InvitationUi;
import app.study.ToggleAndNotify;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import app.coroutines.CoroutineScope;

import app.service.AnalyticsEvent;

import app.functions.Action;
import app.functions.ComposeContent3;

import app.onboarding.OnboardingStepAction;

public final class PaywallSectionContent implements ComposeContent3 {
    public final CoroutineScope $coroutineScope;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $paywallEntry;
    public final Action $onPurchaseClicked;
    public final MutableState2 $dialogState;
    public final MutableState2 $progressState;
    public final int $shownSeconds;

    /**
     * The constructor takes generic Kotlin function and state types and casts them to the app's
     * Action and MutableState2. Passing other implementations fails here with ClassCastException.
     */
    public PaywallSectionContent(int i, CoroutineScope coroutineScope, AnalyticsEvent analyticsEvent, kotlin.jvm.functions.Function0 action, PaywallEntry paywallEntry, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22) {
        this.$coroutineScope = coroutineScope;
        this.$paywallPlan = analyticsEvent;
        this.$paywallEntry = paywallEntry;
        this.$onPurchaseClicked = (Action) action;
        this.$dialogState = (MutableState2) mutableState2;
        this.$progressState = (MutableState2) mutableState22;
        this.$shownSeconds = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope horizontalSwipeModeCompanion = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Skipping is considered only when (intValue & 17) equals 16. For example, intValue 16
        // makes the second argument false, while 0 or 17 make it true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Remembered callbacks are rebuilt only when their inputs change
            Object objRememberedValue = composer.rememberedValue();
            MutableState2 mutableState2 = this.$dialogState;
            EmptyMarker emptyMarkerInstance = ComposerEmpty.INSTANCE;
            if (objRememberedValue == emptyMarkerInstance) {
                // The empty marker means nothing is remembered yet. The first composition stores
                // this action, and later passes reuse it because none of its inputs change.
                objRememberedValue = new OnboardingStepAction(mutableState2, 17);
                composer.updateRememberedValue(objRememberedValue);
            }
            Action action = (Action) objRememberedValue;
            // The non-short-circuiting | makes every changed() call run on each pass, in the fixed
            // order the composer expects. The plan is compared by its ordinal.
            boolean changed = composer.changed(this.$coroutineScope) | composer.changed(this.$paywallPlan.ordinal()) | composer.changed(this.$paywallEntry) | composer.changedInstance(this.$onPurchaseClicked);
            Object objRememberedValue2 = composer.rememberedValue();
            int i = this.$shownSeconds;
            if (changed || objRememberedValue2 == emptyMarkerInstance) {
                PaywallSectionCoroutine paywallSectionCoroutine = new PaywallSectionCoroutine(i, this.$coroutineScope, this.$paywallPlan, this.$onPurchaseClicked, this.$paywallEntry, mutableState2, this.$progressState);
                composer.updateRememberedValue(paywallSectionCoroutine);
                objRememberedValue2 = paywallSectionCoroutine;
            }
            Action action2 = (Action) objRememberedValue2;
            // ToggleAndNotify receives neither the scope nor the purchase callback, so only the
            // plan ordinal and the entry are checked.
            boolean changed2 = composer.changed(this.$paywallPlan.ordinal()) | composer.changed(this.$paywallEntry);
            Object objRememberedValue3 = composer.rememberedValue();
            if (changed2 || objRememberedValue3 == emptyMarkerInstance) {
                objRememberedValue3 = new ToggleAndNotify(mutableState2, this.$paywallPlan, this.$paywallEntry, i);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The three remembered callbacks fill the fifth to seventh argument positions.
            InvitationUi.invitationScreen(null, null, null, null, action, action2, (Action) objRememberedValue3, composer, 24576, 15);
        } else {
            // When nothing changed, skipping to the group end keeps the previously emitted UI and
            // its remembered values.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
