/*
 * Runs when a practice drill is requested from the favorites. With gateOpen false, it logs a
 * blocked-gate event and shows the paywall for AnalyticsEvent.practiceDrill. Otherwise it needs a
 * first PracticeQuestionOutcome that has a question, and it gathers the sentence text of all
 * favorites. It then raises loading, clears finished and passes any previous job to d(null).
 * Finally it stores in currentJob what fc.a0_2.u returns for a new BackgroundActionTask, so the
 * next call finds that job. Nothing happens when there is no first item or its question is null.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m.HashUtils;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.FavoritePracticeQuestion;
import app.service.PaywallManager;
import app.ui.BackgroundActionTask;

public final class StartDrillAction implements ub.a_2 {
    public final boolean gateOpen;
    public final List favorites;
    public final List selectedWords;
    public final List levels;
    public final Map settings;
    public final fc.y_2 coroutineScope;
    public final y0.u0_2 loading;
    public final y0.u0_2 finished;
    public final y0.u0_2 currentJob;
    public final ub.l_2 onComplete;
    public final String source;

    public StartDrillAction(boolean z, List list, ArrayList arrayList, List list2, Map map, fc.y_2 coroutineScope,
            y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, ub.l_2 function1, String str) {
        this.gateOpen = z;
        this.favorites = list;
        this.selectedWords = arrayList;
        this.levels = list2;
        this.settings = map;
        this.coroutineScope = coroutineScope;
        this.loading = mutableState2;
        this.finished = mutableState22;
        this.currentJob = mutableState23;
        this.onComplete = function1;
        this.source = str;
    }

    @Override
    public final Object invoke() {
        if (!this.gateOpen) {
            okhttp3.MediaType analyticsClient = AnalyticsTracker.jsonMediaType;
            HashUtils.logEvent("source", "subscription", "favorites_practice_drill_gate_blocked");
            ic.c0_2 paywallState = PaywallManager.paywallState;
            PaywallManager.showPaywall(AnalyticsEvent.practiceDrill, false);
        } else {
            List favorites = this.favorites;
            PracticeQuestionOutcome first = (PracticeQuestionOutcome) gb.l_2.B(favorites);
            if (first != null) {
                FavoritePracticeQuestion question = first.question;
                if (question != null) {
                    ArrayList arrayList = new ArrayList<>(gb.m_2.d(favorites, 10));
                    Iterator iterator = favorites.iterator();
                    while (iterator.hasNext()) {
                        // Each outcome's question is read here, so every item must have one; only
                        // the first was checked above.
                        arrayList.add(((PracticeQuestionOutcome) iterator.next()).question.sentenceText);
                    }
                    // Repeated sentence texts collapse into one entry of the Set.
                    Set covered = gb.l_2.f0(arrayList);
                    y0.u0_2 loading = this.loading;
                    // Both flags are set before the previous job is handled and before the task is
                    // built.
                    loading.setValue(Boolean.TRUE);
                    y0.u0_2 finished = this.finished;
                    finished.setValue(Boolean.FALSE);
                    y0.u0_2 currentJob = this.currentJob;
                    fc.c1_2 job = (fc.c1_2) currentJob.getValue();
                    if (job != null) {
                        job.d(null);
                    }
                    BackgroundActionTask task = new BackgroundActionTask(this.settings, this.onComplete, this.source,
                            this.selectedWords, question, this.levels, covered, loading, finished, null);
                    currentJob.setValue(fc.a0_2.u(this.coroutineScope, null, task, 3));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
