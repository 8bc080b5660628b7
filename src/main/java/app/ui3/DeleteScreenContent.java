/*
 * Shows one screen of a multi-step deletion flow, picked by the ordinal of the PaywallStep passed
 * to b: 0 asks for a reason, 1 for its detail, 2 shows an offer, 3 a subscription warning and 4
 * the confirmation. Texts come from shared state holders, mainly the DeletionFlowConfig in uiState
 * and the ReasonQuestion in reasonState, with localized fallbacks. Each branch builds handlers
 * over the same state holders, reuses them through the composer across calls, and passes them to
 * an AccountDeletionKt function; every branch hands selectedState to at least one handler.
 */
package app.ui3;

import android.content.Context;

import java.util.List;

import app.battle.BattleActions;
import app.compat.LocalizedStrings;
import app.error.OpenLinkAction;
import app.onboarding.ActionWrapper;
import app.onboarding.ToggleUpdater;
import app.plan.PlanActionHandler;
import app.service.ConfirmConfig;
import app.service.DeletionFlowConfig;
import app.service.Offer;
import app.service.ReasonOption;
import app.service.ReasonQuestion;
import app.service.SubscriptionWarning;
import app.service.TitledEntry;
import app.share.PracticeAction;
import app.study.ActionCallback;
import app.ui.PracticeActionLambda;

public final class DeleteScreenContent implements ub.q_2 {
    /**
     * Scope given to BattleActions, PracticeAction and PracticeActionLambda; each of those is
     * rebuilt when the composer reports this object changed.
     */
    public final fc.y_2 source;
    public final ub.a_2 onDismiss;
    public final Context context;
    public final y0.u0_2 uiState;
    public final y0.u0_2 reasonState;
    public final y0.u0_2 entryState;
    public final y0.u0_2 detailState;
    public final y0.u0_2 wordState;
    public final y0.u0_2 selectedState;
    public final y0.u0_2 targetState;
    public final y0.u0_2 itemState;
    public final y0.u0_2 styleState;
    /**
     * actionState is read only by the offer step's PracticeAction, and zoneState only by the
     * confirm step's PlanActionHandler.
     */
    public final y0.u0_2 actionState;
    public final y0.u0_2 zoneState;

    public DeleteScreenContent(fc.y_2 source, ub.a_2 onDismiss, Context context, y0.u0_2 uiState, y0.u0_2 reasonState, y0.u0_2 entryState, y0.u0_2 detailState, y0.u0_2 wordState, y0.u0_2 selectedState, y0.u0_2 targetState, y0.u0_2 itemState, y0.u0_2 styleState, y0.u0_2 actionState, y0.u0_2 zoneState) {
        this.source = source;
        this.onDismiss = onDismiss;
        this.context = context;
        this.uiState = uiState;
        this.reasonState = reasonState;
        this.entryState = entryState;
        this.detailState = detailState;
        this.wordState = wordState;
        this.selectedState = selectedState;
        this.targetState = targetState;
        this.itemState = itemState;
        this.styleState = styleState;
        this.actionState = actionState;
        this.zoneState = zoneState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        PaywallStep step = (PaywallStep) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException for a null step before its ordinal is read.
        step.getClass();
        // When bits 1 and 2 of the flags are both clear, they are set from the composer's check on
        // the step ordinal: 4 if true, 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.e(step.ordinal()) ? 4 : 2;
        }
        // W gets bit 0 and whether bits 0, 1 and 4 differ from the pattern 18; intValue 18 yields
        // W(0, false), intValue 2 yields W(0, true). On false, Z is called and nothing is shown.
        if (!composer.W(intValue & 1, (intValue & 19) != 18)) {
            composer.Z();
            return kotlin.Unit.INSTANCE;
        }
        int ordinal = step.ordinal();
        fc.y_2 coroutineScope = this.source;
        y0.u0_2 uiState = this.uiState;
        androidx.compose.runtime.State reasonState = this.reasonState;
        y0.u0_2 entryState = this.entryState;
        y0.u0_2 detailState = this.detailState;
        y0.u0_2 wordState = this.wordState;
        y0.u0_2 selectedState = this.selectedState;
        y0.u0_2 targetState = this.targetState;
        // Fallback whenever a list read from state is null.
        List list = gb.q_2.g;
        // A cached value equal to this marker means nothing has been stored yet, so the handler is
        // built and stored with o0.
        y0.e_2 emptyMarker = y0.l_2.a;
        if (ordinal == 0) {
            composer.f0(-1457492169);
            // Title fallback runs from the entry title to the question title to del.reason.title;
            // a null entry counts as no title.
            TitledEntry titledEntry = ((DeletionFlowConfig) uiState.getValue()).entry;
            String str = titledEntry != null ? titledEntry.title : null;
            if (str == null) {
                str = ((ReasonQuestion) reasonState.getValue()).title;
                if (str == null) {
                    str = LocalizedStrings.getString("del.reason.title");
                }
            }
            TitledEntry titledEntry2 = ((DeletionFlowConfig) uiState.getValue()).entry;
            String str2 = titledEntry2 != null ? titledEntry2.subtitle : null;
            if (str2 == null) {
                str2 = LocalizedStrings.getString("del.entry.subtitle");
            }
            List list2 = ((ReasonQuestion) reasonState.getValue()).options;
            Object options = list2 == null ? list : list2;
            boolean changedSource = composer.i(coroutineScope);
            Object cached = composer.R();
            // BattleActions, given the scope and six states, is rebuilt when changedSource is true
            // or nothing is stored; otherwise the instance from an earlier call is reused.
            if (changedSource || cached == emptyMarker) {
                BattleActions battleActions = new BattleActions(coroutineScope, entryState, detailState, wordState, selectedState, uiState, targetState);
                composer.o0(battleActions);
                cached = battleActions;
            }
            ub.l_2 onSelect = (ub.l_2) cached;
            Object cachedCallback = composer.R();
            // Only an empty slot triggers a build here; no input is compared.
            if (cachedCallback == emptyMarker) {
                cachedCallback = new PlanActionHandler(selectedState, 19);
                composer.o0(cachedCallback);
            }
            AccountDeletionKt.showOfferOptions(str, str2, (List) options, onSelect, (ub.a_2) cachedCallback, (app.compose.state.Composer) composer, 24576);
            composer.r(false);
            return kotlin.Unit.INSTANCE;
        }
        if (ordinal != 1) {
            ub.a_2 onDismiss = this.onDismiss;
            Context context = this.context;
            y0.u0_2 itemState = this.itemState;
            y0.u0_2 styleState = this.styleState;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        // Ordinals other than 0 to 4 end here by throwing what m.f0_2.i returns.
                        throw m.f0_2.i(composer, -1457492237, false);
                    }
                    // Confirm step: the confirm part of the config and itemState's flag go to
                    // sectionsWithSlots, with a once-built handler over zoneState and an
                    // ActionWrapper rebuilt whenever onDismiss is reported changed.
                    composer.f0(-1457431557);
                    ConfirmConfig confirmConfig = ((DeletionFlowConfig) uiState.getValue()).confirm;
                    boolean isEnabled = (Boolean) itemState.getValue();
                    Object cached2 = composer.R();
                    if (cached2 == emptyMarker) {
                        cached2 = new PlanActionHandler(this.zoneState, 17);
                        composer.o0(cached2);
                    }
                    ub.a_2 dismissAction = (ub.a_2) cached2;
                    boolean changedOnDismiss = composer.g(onDismiss);
                    Object cachedHandler = composer.R();
                    if (changedOnDismiss || cachedHandler == emptyMarker) {
                        cachedHandler = new ActionWrapper(onDismiss, styleState, selectedState);
                        composer.o0(cachedHandler);
                    }
                    AccountDeletionKt.sectionsWithSlots(confirmConfig, isEnabled, dismissAction, (ub.a_2) cachedHandler, composer, 384);
                    composer.r(false);
                } else {
                    // Subscription step: OpenLinkAction is rebuilt when context is reported
                    // changed, the PlanActionHandler over selectedState only when nothing is
                    // stored.
                    composer.f0(-1457441144);
                    SubscriptionWarning subscriptionWarning = ((DeletionFlowConfig) uiState.getValue()).subscriptionWarning;
                    boolean changedContext = composer.i(context);
                    Object cached3 = composer.R();
                    if (changedContext || cached3 == emptyMarker) {
                        cached3 = new OpenLinkAction(context, 1);
                        composer.o0(cached3);
                    }
                    ub.a_2 openLink = (ub.a_2) cached3;
                    Object cachedHandler2 = composer.R();
                    if (cachedHandler2 == emptyMarker) {
                        cachedHandler2 = new PlanActionHandler(selectedState, 25);
                        composer.o0(cachedHandler2);
                    }
                    AccountDeletionKt.subscriptionWarningActions(subscriptionWarning, openLink, (ub.a_2) cachedHandler2, (app.compose.state.Composer) composer, 384);
                    composer.r(false);
                }
            } else {
                // Offer step: the offer is read from targetState rather than from uiState.
                composer.f0(-1457450755);
                Offer offer = (Offer) targetState.getValue();
                boolean isEnabled2 = (Boolean) itemState.getValue();
                // The non-short-circuit | makes all three checks run on every call, even when an
                // earlier one is already true; a change in the scope, onDismiss or context
                // rebuilds PracticeAction.
                boolean changedSet = composer.i(coroutineScope) | composer.g(onDismiss) | composer.i(context);
                Object cached4 = composer.R();
                if (changedSet || cached4 == emptyMarker) {
                    PracticeAction practiceAction = new PracticeAction(coroutineScope, context, targetState, itemState, onDismiss, styleState, entryState, this.actionState);
                    composer.o0(practiceAction);
                    cached4 = practiceAction;
                }
                ub.a_2 action = (ub.a_2) cached4;
                Object cachedCallback2 = composer.R();
                if (cachedCallback2 == emptyMarker) {
                    cachedCallback2 = new ActionCallback(uiState, selectedState, 13);
                    composer.o0(cachedCallback2);
                }
                AccountDeletionKt.offerContent(offer, isEnabled2, action, (ub.a_2) cachedCallback2, composer, 3072);
                composer.r(false);
            }
        } else {
            // Detail step: the title is secondaryTitle or del.reasonDetail.title, and the options
            // are the children of the reason held in wordState, or the fallback list when no
            // reason is held or its children are null.
            composer.f0(-1457477453);
            String str3 = ((ReasonQuestion) reasonState.getValue()).secondaryTitle;
            if (str3 == null) {
                str3 = LocalizedStrings.getString("del.reasonDetail.title");
            }
            ReasonOption reasonOption = (ReasonOption) wordState.getValue();
            List list3 = reasonOption != null ? reasonOption.children : null;
            if (list3 == null) {
                list3 = list;
            }
            String str4 = (String) detailState.getValue();
            Object cached5 = composer.R();
            if (cached5 == emptyMarker) {
                cached5 = new ToggleUpdater(detailState, 7);
                composer.o0(cached5);
            }
            ub.l_2 onDetail = (ub.l_2) cached5;
            Object cachedCallback3 = composer.R();
            if (cachedCallback3 == emptyMarker) {
                cachedCallback3 = new ActionCallback(detailState, selectedState, 12);
                composer.o0(cachedCallback3);
            }
            ub.a_2 action2 = (ub.a_2) cachedCallback3;
            // PracticeActionLambda captures the scope and five states and is rebuilt only when the
            // scope is reported changed.
            boolean changedSource = composer.i(coroutineScope);
            Object cachedLambda = composer.R();
            if (changedSource || cachedLambda == emptyMarker) {
                PracticeActionLambda lambda = new PracticeActionLambda(entryState, detailState, coroutineScope, uiState, targetState, selectedState, 8);
                composer.o0(lambda);
                cachedLambda = lambda;
            }
            AccountDeletionKt.showReasons(str3, list3, str4, onDetail, action2, (ub.a_2) cachedLambda, (app.compose.state.Composer) composer, 27648);
            composer.r(false);
        }
        // Every branch that called f0 has called r(false) by here; a new step must keep that
        // pairing.
        return kotlin.Unit.INSTANCE;
    }
}
