/*
 * Composes the home screen body: an outer column, then an inner full-width column padded at the
 * bottom, holding in order a plan header, a practice card and the home tab content. The plan
 * details shown in the header (progress, mascot, stage text and stage indicators) are each read
 * from planState and become null or false when no plan is set. Each event callback is taken from
 * composer.R and replaced through composer.o0 only when R returns the empty marker or a captured
 * input reports a change, so later passes reuse the stored object. When composer.W returns false,
 * only composer.Z runs and nothing is emitted.
 */
package app.home;

import app.battle.ActionLambda;
import app.battle.NavigationAction;
import app.compat.AdaptiveDimens;
import app.compat.LocalizedStrings;
import app.dictionary.StateUpdateFunction;
import app.error.PatternComposables;
import app.error.PlanStageIndicator;
import app.error.ProgressLambda;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.nav.AnonymousKeyProvider;
import app.nav.NavStack;
import app.theme.Dimens;
import app.ui.core.DefaultProvider;

import com.evvetec.app.model.StageStatus;

import java.util.ArrayList;
import java.util.List;

import app.ui.compose.o0_2;
import app.ui.compose.u1_2;

import androidx.compose.runtime.State;
import app.compose.state.u0_2;

public final class HomeScreenContent implements ub.p_2 {
    public final List stageIds;
    public final int selectedStage;
    public final boolean showProgress;
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final List reviewItems;
    public final List dueItems;
    public final NavStack planSettings;
    public final List cards;
    public final long sessionCount;
    public final long lastUpdatedMillis;
    public final u0_2 planState;
    public final u0_2 progressState;
    public final u0_2 completedState;
    public final u0_2 reviewState;
    public final State cardState;
    public final u0_2 shuffleState;
    public final u0_2 dismissState;
    public final u0_2 paywallState;
    public final u0_2 sortState;

    public HomeScreenContent(List stageIds, int selectedStage, boolean showProgress, long startMillis, long endMillis, long durationMillis, List reviewItems, List dueItems, NavStack planSettings, List cards, long sessionCount, long lastUpdatedMillis, u0_2 planState, u0_2 progressState, u0_2 completedState, u0_2 reviewState, State cardState, u0_2 shuffleState, u0_2 dismissState, u0_2 paywallState, u0_2 sortState) {
        this.stageIds = stageIds;
        this.selectedStage = selectedStage;
        this.showProgress = showProgress;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.reviewItems = reviewItems;
        this.dueItems = dueItems;
        this.planSettings = planSettings;
        this.cards = cards;
        this.sessionCount = sessionCount;
        this.lastUpdatedMillis = lastUpdatedMillis;
        this.planState = planState;
        this.progressState = progressState;
        this.completedState = completedState;
        this.reviewState = reviewState;
        this.cardState = cardState;
        this.shuffleState = shuffleState;
        this.dismissState = dismissState;
        this.paywallState = paywallState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        y0.p_2 composer = (y0.p_2) composerObj;
        int flags = (Integer) flagsObj;
        // Both W arguments come from the low two bits of flags: flags 3 gives W(1, true), flags 2
        // gives W(0, false) and flags 0 gives W(0, true).
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            n1.r_2 contentModifier = r.p_2.u(u1_2.c, r.p_2.q(composer), false, 14);
            androidx.compose.foundation.layout.Arrangement.Vertical centerStartAlignment = x.i_2.c;
            n1.h_2 verticalAlignment = n1.c_2.s;
            x.v_2 columnLayout = x.u_2.a(centerStartAlignment, verticalAlignment, composer, 0);
            int composerId = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 wrapperModifier = n1.a_2.c(contentModifier, composer);
            m2.e_2 setRowState = m2.f_2.b;
            // composer.S chooses between composer.l with setRowState and composer.r0; the inner
            // column below repeats this whole setup with its own layout, id and modifier.
            composer.i0();
            if (composer.S) {
                composer.l(setRowState);
            } else {
                composer.r0();
            }
            m2.d_2 getRowState = m2.f_2.f;
            y0.q_2.M(columnLayout, getRowState, composer);
            m2.d_2 getLazyRowState = m2.f_2.e;
            y0.q_2.M(localMap, getLazyRowState, composer);
            Integer retainedCallback = Integer.valueOf(composerId);
            m2.d_2 getListContentPadding = m2.f_2.g;
            y0.q_2.y(composer, retainedCallback, getListContentPadding);
            m2.c_2 onDefaultImeAction = m2.f_2.h;
            y0.q_2.I(composer, onDefaultImeAction);
            m2.d_2 setValueIfChanged = m2.f_2.d;
            y0.q_2.M(wrapperModifier, setValueIfChanged, composer);
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 fullWidth = u1_2.e(modifierCompanion, 1.0F);
            // Bottom padding is Dimens.contentBottomInset plus field g of the value read through
            // AnonymousKeyProvider.key; for example 16 plus 24 gives 40.
            float bottomPadding = Dimens.contentBottomInset + ((j3.f_2) composer.k(AnonymousKeyProvider.key)).g;
            n1.r_2 composeState = x.c_2.A(fullWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            x.v_2 columnLayout2 = x.u_2.a(centerStartAlignment, verticalAlignment, composer, 0);
            int innerComposerId = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
            n1.r_2 wrapperModifier2 = n1.a_2.c(composeState, composer);
            composer.i0();
            if (composer.S) {
                composer.l(setRowState);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnLayout2, getRowState, composer);
            y0.q_2.M(localMap2, getLazyRowState, composer);
            r.o_2.t(innerComposerId, composer, getListContentPadding, composer, onDefaultImeAction);
            y0.q_2.M(wrapperModifier2, setValueIfChanged, composer);
            u0_2 planState = this.planState;
            LearningPlan learningPlan = (LearningPlan) planState.getValue();
            // Stays null unless a plan exists, so PlanHeader receives null rather than an empty
            // list when there is no plan.
            ArrayList stageIndicators = null;
            // progress is null without a plan even if progressState holds a number.
            Double progress = learningPlan != null ? Double.valueOf(((Number) this.progressState.getValue()).doubleValue()) : null;
            LearningPlan learningPlan2 = (LearningPlan) planState.getValue();
            String mascotId = learningPlan2 != null ? learningPlan2.mascotId : null;
            LearningPlan learningPlan3 = (LearningPlan) planState.getValue();
            String stageProgressText;
            if (learningPlan3 != null) {
                // The stage number comes from the current stage when there is one, otherwise from
                // the plan's current index.
                LearningStage currentStage = learningPlan3.currentStage();
                int stageNumber;
                if (currentStage != null) {
                    stageNumber = currentStage.getStageIndex();
                } else {
                    stageNumber = learningPlan3.getCurrentStageIndex();
                }
                // Made one-based for display: with index 2 of 5 stages the text is built from 3
                // and 5.
                stageNumber++;
                int stageCount = learningPlan3.getStages().size();
                // With zero stages the text stays null instead of reading as a stage of 0.
                stageProgressText = stageCount > 0 ? LocalizedStrings.formatString("home.planStageProgress %lld %lld", Integer.valueOf(stageNumber), Integer.valueOf(stageCount))
                        : null;
            } else {
                stageProgressText = null;
            }
            LearningPlan learningPlan4 = (LearningPlan) planState.getValue();
            if (learningPlan4 != null) {
                Iterable stages = learningPlan4.getStages();
                // Initial capacity is whatever gb.m_2.d returns for the stages and 10; one
                // indicator is added per stage, in stage order.
                stageIndicators = new ArrayList<>(gb.m_2.d(stages, 10));
                for (LearningStage learningStage : (Iterable<LearningStage>) stages) {
                    // resolveStatus is called twice per stage, once for each flag; a stage that is
                    // neither completed nor active yields false and false.
                    stageIndicators.add(new PlanStageIndicator(learningStage.getStageIndex(), learningStage.resolveStatus() == StageStatus.completed, learningStage.resolveStatus() == StageStatus.active));
                }
            }
            LearningPlan learningPlan5 = (LearningPlan) planState.getValue();
            u0_2 completedState = this.completedState;
            // True only when a plan exists and completedState holds true; with no plan it is false
            // whatever completedState holds.
            boolean showCompleted = learningPlan5 != null && (Boolean) completedState.getValue();
            Object rememberedCallback = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (rememberedCallback == empty) {
                // No input is checked here, so the callback keeps the planState and completedState
                // of the pass that first built it.
                rememberedCallback = new StateUpdateFunction(planState, completedState, 5);
                composer.o0(rememberedCallback);
            }
            ub.l_2 onCompletedChange = (ub.l_2) rememberedCallback;
            PatternComposables.PlanHeader(this.stageIds, null, this.selectedStage, progress, mascotId, stageProgressText, stageIndicators, showCompleted, onCompletedChange, composer, 100663296);
            boolean reviewVisible = (Boolean) this.reviewState.getValue();
            boolean showProgress = this.showProgress;
            // The non-short-circuit | makes composer.h and each composer.i run on every pass, even
            // after an earlier check returns true.
            boolean progressChanged = composer.h(showProgress);
            List list = this.reviewItems;
            boolean reviewChanged = progressChanged | composer.i(list);
            List list2 = this.dueItems;
            boolean dueChanged = reviewChanged | composer.i(list2);
            NavStack navStack = this.planSettings;
            boolean inputsChanged = dueChanged | composer.i(navStack);
            Object rememberedCallback2 = composer.R();
            if (inputsChanged || rememberedCallback2 == empty) {
                // Rebuilt when showProgress, either list or the settings stack reports a change;
                // planState is captured but not part of that check.
                rememberedCallback2 = new ProgressLambda(showProgress, list, list2, navStack, planState);
                composer.o0(rememberedCallback2);
            }
            ub.a_2 onAnimationEnd = (ub.a_2) rememberedCallback2;
            Object rememberedCallback3 = composer.R();
            if (rememberedCallback3 == empty) {
                // Built once from the card, shuffle and dismiss states with selector 0.
                rememberedCallback3 = new ActionDispatcher((Object) this.cardState, (Object) this.shuffleState, (Object) this.dismissState, 0);
                composer.o0(rememberedCallback3);
            }
            ub.a_2 onEmptyReviewAction = (ub.a_2) rememberedCallback3;
            n1.r_2 cardModifier = x.c_2.A(x.c_2.y(new o0_2(), AdaptiveDimens.select(20, 16, 24, composer, 3510, 0), 0.0F, 2), 0.0F, 12, 0.0F, 0.0F,
                    13);
            HomeScreenKt.PracticeCard(showProgress, reviewVisible, this.startMillis, this.endMillis, this.durationMillis, onAnimationEnd, onEmptyReviewAction, cardModifier, composer, 1572864);
            // planState is read again here rather than reusing an earlier read, so this reflects
            // its value at this point of the pass.
            boolean hasPlan = (LearningPlan) planState.getValue() != null;
            boolean paywallVisible = (Boolean) this.paywallState.getValue();
            Object rememberedCallback4 = composer.R();
            if (rememberedCallback4 == empty) {
                // Built once over planState with selector 23; the sort-state callback below uses
                // selector 24.
                rememberedCallback4 = new ActionLambda((app.compose.state.MutableState) (Object) planState, 23);
                composer.o0(rememberedCallback4);
            }
            ub.l_2 composableInvoke = (ub.l_2) rememberedCallback4;
            boolean navChanged = composer.i(navStack);
            Object rememberedCallback5 = composer.R();
            // Rebuilt only when navStack reports a change; planState is captured but not checked.
            if (navChanged || rememberedCallback5 == empty) {
                rememberedCallback5 = new p.t1_2(27, navStack, planState);
                composer.o0(rememberedCallback5);
            }
            ub.l_2 onStageClick = (ub.l_2) rememberedCallback5;
            Object rememberedCallback6 = composer.R();
            if (rememberedCallback6 == empty) {
                rememberedCallback6 = new ActionLambda((app.compose.state.MutableState) (Object) this.sortState, 24);
                composer.o0(rememberedCallback6);
            }
            ub.l_2 onTryNowClick = (ub.l_2) rememberedCallback6;
            // Each navStack-dependent callback makes its own composer.i call, so each rebuild
            // decision is made separately.
            boolean navChanged2 = composer.i(navStack);
            Object rememberedCallback7 = composer.R();
            if (navChanged2 || rememberedCallback7 == empty) {
                rememberedCallback7 = new NavigationAction(navStack, 7);
                composer.o0(rememberedCallback7);
            }
            ub.a_2 onDismissGuestBanner = (ub.a_2) rememberedCallback7;
            Object rememberedCallback8 = composer.R();
            if (rememberedCallback8 == empty) {
                // Built once and never rebuilt, since it captures no inputs.
                rememberedCallback8 = new DefaultProvider(4);
                composer.o0(rememberedCallback8);
            }
            ub.a_2 onGuestBannerClick = (ub.a_2) rememberedCallback8;
            n1.r_2 composeNode = x.c_2.A(modifierCompanion, 0.0F, 32, 0.0F, 0.0F, 13);
            HomeScreenKt.HomeTabContent(list, this.cards, hasPlan, paywallVisible, this.sessionCount, this.lastUpdatedMillis, composableInvoke, onStageClick, onTryNowClick, onDismissGuestBanner, onGuestBannerClick, composeNode, composer, 102236160, 0);
            // The two composer.r(true) calls pair with the two composer.i0 calls made above, inner
            // column first, then outer.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
