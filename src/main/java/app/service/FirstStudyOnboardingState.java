/*
 * Keeps the first-study onboarding state in three shared flows (phase, plan id, word book id) and
 * in user preferences. The phase flow starts at inactive and both ids at null; setPhase updates
 * the phase flow and its stored key, while reset removes all six stored keys and returns the flows
 * to inactive and null. isOnboardingInProgress requires the stored completion flag to be false, a
 * phase other than inactive or completed, and both ids set, and isActivePhaseScreen and
 * isWordBookMatch each build on that check.
 */
package app.service;

import app.compat.SetUtils;
import app.demo.UserPrefs;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class FirstStudyOnboardingState {

    public static final ic.c0_2 _phase;
    public static final ic.c0_2 planId;
    public static final ic.c0_2 wordBookId;
    /**
     * Built from _phase in the static block and handed out by getPhaseStateFlow.
     */
    public static final ic.p_2 phaseStateFlow;

    static {
        ic.c0_2 phaseFlow = ic.t_2.b(FirstStudyOnboardingPhase.inactive);
        _phase = phaseFlow;

        ic.c0_2 idFlow = ic.t_2.b(null);
        planId = idFlow;

        ic.c0_2 bookFlow = ic.t_2.b(null);
        wordBookId = bookFlow;

        phaseStateFlow = new ic.p_2(phaseFlow);
    }

    public static ic.p_2 getPhaseStateFlow() {
        return phaseStateFlow;
    }

    public static boolean isActivePhaseScreen() {
        if (isOnboardingInProgress()) {
            // Only these four phases count; for example, while onboarding is in progress a phase
            // of study returns true and any other phase returns false.
            FirstStudyOnboardingPhase[] activePhases = new FirstStudyOnboardingPhase[4];
            activePhases[0] = FirstStudyOnboardingPhase.planPreview;
            activePhases[1] = FirstStudyOnboardingPhase.wordBookDetail;
            activePhases[2] = FirstStudyOnboardingPhase.wordSelection;
            activePhases[3] = FirstStudyOnboardingPhase.study;

            Set activeSet = SetUtils.setOf(activePhases);
            boolean isActive = activeSet.contains(_phase.getValue());
            if (isActive) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOnboardingInProgress() {
        boolean completed = UserPrefs.readBoolean("firstStudyOnboarding.hasCompleted");
        if (!completed) {
            FirstStudyOnboardingPhase currentPhase = (FirstStudyOnboardingPhase) _phase.getValue();
            // Example: phase study with planId set but wordBookId null returns false, because
            // every condition must hold.
            if (currentPhase != FirstStudyOnboardingPhase.inactive && currentPhase != FirstStudyOnboardingPhase.completed && planId.getValue() != null && wordBookId.getValue() != null) {
                return true;
            }
        }
        return false;
    }

    public static void reset() {
        // Removes each of the six onboarding preference keys, including the completion and paywall
        // flags.
        Iterator iterator = ((List) gb.m_2.i(
                new String[]{
                        "firstStudyOnboarding.phase",
                        "firstStudyOnboarding.planId",
                        "firstStudyOnboarding.wordBookId",
                        "firstStudyOnboarding.hasCompleted",
                        "firstStudyOnboarding.paywallShown",
                        "firstStudyOnboarding.paywallPending"
                }
        )).iterator();
        while (iterator.hasNext()) {
            UserPrefs.remove((String) iterator.next());
        }

        ic.c0_2 phaseFlow = _phase;
        phaseFlow.getClass();
        // The phase returns to inactive, the same value it holds at class load, before both ids
        // are cleared.
        phaseFlow.i(null, FirstStudyOnboardingPhase.inactive);

        planId.h(null);
        wordBookId.h(null);
    }

    /**
     * The in-memory phase is updated before rawValue is written under
     * "firstStudyOnboarding.phase".
     */
    public static void setPhase(FirstStudyOnboardingPhase phase) {
        ic.c0_2 phaseFlow = _phase;
        phaseFlow.getClass();
        phaseFlow.i(null, phase);
        UserPrefs.writeString(phase.rawValue, "firstStudyOnboarding.phase");
    }

    public static boolean isWordBookMatch(String id) {
        boolean match = false;
        if (isOnboardingInProgress()) {
            String book = (String) wordBookId.getValue();
            // A null id or an unset word book never matches; otherwise onboarding must be in
            // progress and the two ids must be equal strings.
            if (book != null && id != null && id.equals(book)) {
                match = true;
            }
        }
        return match;
    }
}
