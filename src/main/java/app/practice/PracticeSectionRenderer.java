/*
 * Renders one of three practice sections, chosen by kind, which each constructor fixes. Kind 0
 * draws a level-picker header and one clickable row per PracticeLevel, kind 1 a previous-question
 * button, and kind 2 a StageCard for one learning stage. The slots subject, state, detail, holder,
 * firstCollection, secondCollection and extraState are reused across kinds, and b casts them back
 * per kind. A constructor and its case must therefore agree on which object sits in which slot.
 * Click handlers are kept in the composer and rebuilt only when the inputs they are checked
 * against change.
 */
package app.practice;

import com.evvetec.app.model.StageStatus;

import java.util.List;

import app.battle.PracticeActionLambda;
import app.compat.LocalizedStrings;
import app.compat.AnimationUtils;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.nav.NavStack;
import app.demo.WordStore;
import app.plan.PlanComposablesKt;
import app.service.PracticeLevel;
import app.theme.ButtonColorsKt;
import app.theme.Spacing;
import app.ui.ScopedActionLambda;
import app.service.FieldComparator;

import app.compat.w7_2;
import app.compat.y8_2;

import app.ui.compose.u1_2;

public final class PracticeSectionRenderer implements ub.q_2 {
    /**
     * Holds 0, 1 or 2 as set by the constructors. b treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    public final Object subject;
    public final y0.u0_2 state;
    public final Object detail;
    public final Object holder;
    public final Object firstCollection;
    public final Object secondCollection;
    public final Object extraState;

    /**
     * Kind 0, the favourites list's level picker for its picked sentences: the palette, the learning
     * language, the favourites, the picked ids, and the loading, select-mode and pending-session states.
     */
    public PracticeSectionRenderer(ThemeColors themeColors, String language, androidx.compose.runtime.snapshots.SnapshotStateList favorites, androidx.compose.runtime.snapshots.SnapshotStateList selectedIds, y0.u0_2 loading,
            y0.u0_2 selecting, y0.u0_2 pending) {
        this.kind = 0;
        this.subject = themeColors;
        this.detail = language;
        this.firstCollection = favorites;
        this.secondCollection = selectedIds;
        this.state = loading;
        this.holder = selecting;
        this.extraState = pending;
    }

    /**
     * Kind 1: list goes into subject and the int state into detail. The three y0.u0_2 arguments go
     * into state, holder and extraState, in that order.
     */
    public PracticeSectionRenderer(List list, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2, y0.u0_2 mutableState2,
            y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.b1_2 mutableIntState) {
        this.kind = 1;
        this.subject = list;
        this.state = mutableState2;
        this.detail = mutableIntState;
        this.holder = mutableState22;
        this.firstCollection = snapshotList;
        this.secondCollection = snapshotList2;
        this.extraState = mutableState23;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        n1.o_2 modifierCompanion = n1.o_2.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.e_2 empty = y0.l_2.a;
        switch (this.kind) {
            case 0:
                {
                    ThemeColors themeColors = (ThemeColors) this.subject;
                    String selection = (String) this.detail;
                    androidx.compose.runtime.snapshots.SnapshotStateList firstList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.firstCollection;
                    androidx.compose.runtime.snapshots.SnapshotStateList secondList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.secondCollection;
                    y0.u0_2 holderState = (y0.u0_2) this.holder;
                    y0.u0_2 extra = (y0.u0_2) this.extraState;
                    x.w_2 columnScope = (x.w_2) obj;
                    y0.p_2 composer = (y0.p_2) obj2;
                    int changed = (Integer) obj3;
                    // When composer.W fails, the rows are skipped and composer.Z runs. The test
                    // uses bit 0 of changed and whether bits 0 and 4 together equal 16.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The header text is favorites.practice.select.level from
                        // LocalizedStrings, at size 13 in labelColor across the full width.
                        String header = LocalizedStrings.getString("favorites.practice.select.level");
                        x2.o0_2 headerStyle = new x2.o0_2(0L, w7_2.e(13), b3.k_2.k, null, 0L, null, 0, 0L, null, 0,
                                16777177);
                        long labelColor = themeColors.labelColor();
                        n1.r_2 fullWidth = u1_2.e(modifierCompanion, 1.0F);
                        // The header pads with horizontalPadding and 12, each row with
                        // horizontalPadding and 15.
                        float horizontalPadding = 20;
                        v0.k1.a(header, x.c_2.x(fullWidth, horizontalPadding, 12), labelColor, 0L, null, null, 0L,
                                null, new i3.k_2(3), 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 130040);
                        // One clickable row per entry in PracticeLevel.getEntries(), each followed by a 0.5
                        // dp divider.
                        for (PracticeLevel practiceLevel : (Iterable<PracticeLevel>) PracticeLevel.getEntries()) {
                            String levelLabel = LocalizedStrings.getString(practiceLevel.labelKey());
                            x2.o0_2 levelStyle = new x2.o0_2(0L, w7_2.e(17), null, null, 0L, null, 0, 0L, null, 0,
                                    16777181);
                            long textColor = themeColors.textColor();
                            n1.r_2 rowModifier = u1_2.e(modifierCompanion, 1.0F);
                            // Each row's PracticeActionLambda is rebuilt when selection or the
                            // level's ordinal reports a change, or when the slot holds empty. It
                            // captures the level, state, both lists, selection, holder and
                            // extraState.
                            boolean g = composer.g(selection) | composer.e(practiceLevel.ordinal());
                            Object R = composer.R();
                            if (g || R == empty) {
                                R = new PracticeActionLambda(practiceLevel, this.state, firstList, selection, secondList,
                                        holderState, extra);
                                composer.o0(R);
                            }
                            v0.k1.a(levelLabel,
                                    x.c_2.x(y8_2.d(rowModifier, 0.0F, false, (ub.a_2) R, 3), horizontalPadding, 15),
                                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, levelStyle,
                                    composer, 0, 0, 131064);
                            x.o_2.a(r.p_2.f(u1_2.g(u1_2.e(modifierCompanion, 1.0F), (float) 0.5),
                                    themeColors.dividerColor(), u1.e0_2.b), composer, 0);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) this.subject;
                    y0.b1_2 indexState = (y0.b1_2) this.detail;
                    y0.u0_2 holderState = (y0.u0_2) this.holder;
                    androidx.compose.runtime.snapshots.SnapshotStateList firstList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.firstCollection;
                    androidx.compose.runtime.snapshots.SnapshotStateList secondList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.secondCollection;
                    y0.u0_2 extra = (y0.u0_2) this.extraState;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                    y0.p_2 composer = (y0.p_2) obj2;
                    // Kind 1 has no composer.W check and no composer.Z path, so it builds the
                    // button on every call.
                    String label = LocalizedStrings.getString("assessment.previousQuestion");
                    x2.o0_2 buttonStyle = ButtonColorsKt.labelTextStyle();
                    // The label colour comes from AnimationUtils.lightOrDark, which picks between
                    // two fixed colours, each passed through u1.u_2.c with 0.6.
                    long buttonColor = AnimationUtils.lightOrDark(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)),
                            u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer);
                    n1.r_2 fullWidth = u1_2.e(modifierCompanion, 1.0F);
                    y0.u0_2 state = this.state;
                    // The button is clickable only while PlanComposablesKt.isFlagSet(state) is
                    // false.
                    boolean clickable = !PlanComposablesKt.isFlagSet(state);
                    // Only a change in list, checked through composer.i, or an empty slot rebuilds
                    // the action. The state holders it captures are not checked.
                    boolean changed = composer.i(list);
                    Object R = composer.R();
                    if (changed || R == empty) {
                        R = new PracticeActionLambda(list, firstList, secondList, state, holderState, extra, indexState);
                        composer.o0(R);
                    }
                    // The modifier chain is the full-width clickable area, then x.c_2.y with
                    // Spacing.GAP_SMALL, then n2.g0_2.q with the label assessment.previousButton.
                    v0.k1.a(label,
                            n2.g0_2.q(x.c_2.y(y8_2.d(fullWidth, 0.0F, clickable, (ub.a_2) R, 1), 0.0F, Spacing.GAP_SMALL, 1),
                                    "assessment.previousButton"),
                            buttonColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null,
                            buttonStyle, composer, 0, 0, 130040);
                    return unit;
                }
            default:
                {
                    LearningStage learningStage = (LearningStage) this.subject;
                    Integer index = (Integer) this.detail;
                    LearningPlan learningPlan = (LearningPlan) this.holder;
                    fc.y_2 coroutineScope = (fc.y_2) this.extraState;
                    NavStack navStack = (NavStack) this.firstCollection;
                    l1.v_2 progressMap = (l1.v_2) this.secondCollection;
                    x.w_2 columnScope = (x.w_2) obj;
                    y0.p_2 composer = (y0.p_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // A stage card needs both the stage and its index. If either is null, an
                        // empty group is opened and closed under a different key.
                        if (learningStage != null && index != null) {
                            composer.f0(561504174);
                            int stageIndex = index;
                            // resolveStatus is called once for each flag, so at most one of
                            // isActive and isCompleted is true while the status stays the same
                            // between the calls.
                            boolean isActive = learningStage.resolveStatus() == StageStatus.active;
                            boolean isCompleted = learningStage.resolveStatus() == StageStatus.completed;
                            boolean wordsChanged = composer.g(learningStage.wordBookId);
                            Object R = composer.R();
                            // The stage's word book words, sorted, are cached until
                            // learningStage.wordBookId changes. A stage with no word book uses gb.q_2.g.
                            if (wordsChanged || R == empty) {
                                String words = learningStage.wordBookId;
                                if (words != null) {
                                    Object parser = WordStore.INSTANCE;
                                    R = gb.l_2.U(WordStore.getWordBookWords(words), new FieldComparator(14));
                                } else {
                                    R = gb.q_2.g;
                                }
                                composer.o0(R);
                            }
                            List stageWords = (List) R;
                            // Progress is read from progressMap by PlanComposablesKt.stageProgress
                            // on every pass, not cached.
                            double progress = PlanComposablesKt.stageProgress(progressMap, learningStage);
                            String planId = learningPlan.id;
                            // The card's action is a ScopedActionLambda variant 26 over
                            // coroutineScope, state and navStack. It is rebuilt only when the
                            // scope or navStack changes; a new state object alone does not rebuild
                            // it.
                            boolean actionChanged = composer.i(coroutineScope) | composer.i(navStack);
                            Object R2 = composer.R();
                            if (actionChanged || R2 == empty) {
                                R2 = new ScopedActionLambda(coroutineScope, this.state, navStack, 26);
                                composer.o0(R2);
                            }
                            // StageCard receives the plan id, null in its eighth slot and flags 0.
                            PlanComposablesKt.StageCard(learningStage, stageIndex, isActive, isCompleted, stageWords,
                                    progress, planId, null, (ub.l_2) R2, composer, 0);
                            composer.r(false);
                        } else {
                            composer.f0(562428656);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 2: the stage, its index, the plan, the coroutine scope, the nav stack and the progress
     * map fill subject, detail, holder, extraState, firstCollection and secondCollection. The
     * y0.u0_2 argument goes to state.
     */
    public PracticeSectionRenderer(LearningStage learningStage, Integer num, LearningPlan learningPlan,
            fc.y_2 coroutineScope, NavStack navStack, l1.v_2 progressMap, y0.u0_2 mutableState2) {
        this.kind = 2;
        this.subject = learningStage;
        this.detail = num;
        this.holder = learningPlan;
        this.extraState = coroutineScope;
        this.firstCollection = navStack;
        this.secondCollection = progressMap;
        this.state = mutableState2;
    }

    /**
     * A second kind 0 constructor with a different argument order. Its first y0.u0_2 goes to
     * state, the two lists follow, and its last two states go to holder and extraState. The other
     * kind 0 constructor takes the two lists before all three states.
     */
    public PracticeSectionRenderer(ThemeColors themeColors, String str, y0.u0_2 mutableState2, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList,
            androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2, y0.u0_2 mutableState22, y0.u0_2 mutableState23) {
        this.kind = 0;
        this.subject = themeColors;
        this.detail = str;
        this.state = mutableState2;
        this.firstCollection = snapshotList;
        this.secondCollection = snapshotList2;
        this.holder = mutableState22;
        this.extraState = mutableState23;
    }
}
