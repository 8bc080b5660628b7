/*
 * Logs a home view, refreshes the shared states and selects the plan book, then works through
 * pending work held in AppState: a saved url, loading or error flags with pending keys, a
 * due-review report limited to once per 30 minutes, and a one-time paywall step. It ends by
 * updating search results. The url, the flags and the paywall preferences are cleared or set as
 * each step runs, so a second run skips them; the due-review time is stored only when a report is
 * sent. invoke builds a copy through h and runs that copy's k with Unit.
 */
package app.home;

import app.demo.AppStoreKt;
import app.demo.UserPrefs;
import app.model.WordBook;
import app.service.AnalyticsTracker;
import app.service.FirstStudyOnboardingState;
import app.service.SessionManager;
import app.ui.CoroutineJob;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.State;
import app.compose.state.u0_2;

public final class HomeSideEffects extends lb.i_2 implements ub.p_2 {
    public final u0_2 planStateA;
    public final u0_2 planStateB;
    public final u0_2 reviewStateA;
    public final u0_2 reviewStateB;
    public final u0_2 dueStateA;
    public final u0_2 cardsStateA;
    public final u0_2 sessionStateA;
    public final u0_2 sessionStateB;
    public final u0_2 settingsStateA;
    public final u0_2 progressStateA;
    public final fc.y_2 scopeState;
    public final u0_2 completedStateA;
    public final u0_2 dismissStateA;
    public final u0_2 paywallStateA;
    public final State listState;
    public final u0_2 flagStateA;
    public final u0_2 sortStateA;

    public HomeSideEffects(u0_2 planStateA, u0_2 planStateB, u0_2 reviewStateA, u0_2 reviewStateB, u0_2 dueStateA, u0_2 cardsStateA, u0_2 sessionStateA, u0_2 sessionStateB, u0_2 settingsStateA, u0_2 progressStateA, fc.y_2 scopeState, u0_2 completedStateA, u0_2 dismissStateA, u0_2 paywallStateA, State listState, u0_2 flagStateA, u0_2 sortStateA, jb.c_2 continuation) {
        super(2, continuation);
        this.planStateA = planStateA;
        this.planStateB = planStateB;
        this.reviewStateA = reviewStateA;
        this.reviewStateB = reviewStateB;
        this.dueStateA = dueStateA;
        this.cardsStateA = cardsStateA;
        this.sessionStateA = sessionStateA;
        this.sessionStateB = sessionStateB;
        this.settingsStateA = settingsStateA;
        this.progressStateA = progressStateA;
        this.scopeState = scopeState;
        this.completedStateA = completedStateA;
        this.dismissStateA = dismissStateA;
        this.paywallStateA = paywallStateA;
        this.listState = listState;
        this.flagStateA = flagStateA;
        this.sortStateA = sortStateA;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        u0_2 flagState = this.flagStateA;
        u0_2 sortState = this.sortStateA;
        return new HomeSideEffects(this.planStateA, this.planStateB, this.reviewStateA, this.reviewStateB, this.dueStateA, this.cardsStateA, this.sessionStateA, this.sessionStateB, this.settingsStateA, this.progressStateA, this.scopeState, this.completedStateA, this.dismissStateA, this.paywallStateA, this.listState, flagState, sortState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSideEffects effect = (HomeSideEffects) h(obj, (jb.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        fb.a_2.e(obj);
        okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
        // The second argument is gb.r_2.g, passed as the event's properties.
        AnalyticsTracker.track("home_viewed", gb.r_2.g);
        HomeScreenKt.refreshStates(this.planStateA, this.planStateB, this.reviewStateA, this.reviewStateB, this.dueStateA, this.cardsStateA, this.sessionStateA, this.sessionStateB, this.settingsStateA, this.progressStateA, 3072);
        // Plan selection runs after the first refresh, with null and false as its last two
        // arguments.
        HomeScreenKt.selectPlanBook(this.scopeState, this.planStateA, this.cardsStateA, this.completedStateA, this.planStateB, this.reviewStateA, this.reviewStateB, this.dueStateA, this.sessionStateA, this.sessionStateB, this.settingsStateA, this.progressStateA, this.dismissStateA, null, false);
        String str = AppState.lastUrl;
        if (str != null) {
            // lastUrl is cleared before the lookup, so it is used up even when no word book
            // matches it.
            AppState.lastUrl = null;
            Object lock = AppStoreKt.lock;
            // Only a matching book has its progress cleared and triggers another refresh with
            // 2048; with no match nothing further happens.
            if (AppStoreKt.findWordBook(str) != null) {
                AppStoreKt.clearWordBookProgress(str);
                HomeScreenKt.refreshStates(this.planStateA, this.planStateB, this.reviewStateA, this.reviewStateB, this.dueStateA, this.cardsStateA, this.sessionStateA, this.sessionStateB, this.settingsStateA, this.progressStateA, 2048);
            }
        }
        // Entered when any of the three markers is set, for example after HomeStageCollector set
        // both flags.
        if (AppState.isLoading || AppState.hasError || !AppState.pendingKeys.isEmpty()) {
            // hadError is read before the flags are reset, so syncSelectedIds receives null after
            // an error and otherwise the value gb.l_2.f0 produced from pendingKeys before the
            // clear.
            boolean hadError = AppState.hasError;
            Set set = AppState.pendingKeys;
            Set pendingCopy = gb.l_2.f0(set);
            AppState.isLoading = false;
            AppState.hasError = false;
            set.clear();
            HomeScreenKt.refreshStates(this.planStateA, this.planStateB, this.reviewStateA, this.reviewStateB, this.dueStateA, this.cardsStateA, this.sessionStateA, this.sessionStateB, this.settingsStateA, this.progressStateA, 2048);
            HomeScreenKt.updateAverageStat(this.cardsStateA, this.dismissStateA);
            HomeScreenKt.syncSelectedIds(this.paywallStateA, this.scopeState, hadError ? null : pendingCopy);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // cachedId holds the time of the last due-review report and is null until one is sent.
        Long lastShown = AppState.cachedId;
        // report due reviews at most once every 30 minutes
        if (lastShown == null || currentTimeMillis - lastShown >= 1800000L) {
            // With cachedId at 1,000,000 ms, a run at 2,800,000 ms is 1,800,000 ms later and
            // counts due reviews, while a run at 2,799,999 ms does not.
            int dueCount = 0;
            for (WordBook wordBook : (Iterable<WordBook>) AppStoreKt.wordBooksFlow.getValue()) {
                dueCount += wordBook.cachedNeedsReviewCount;
            }
            if (dueCount > 0) {
                String str2 = AppState.lastUrl;
                // cachedId moves only when dueCount is above zero, so with nothing due the next
                // run counts again instead of waiting 30 minutes.
                AppState.cachedId = currentTimeMillis;
                okhttp3.MediaType mediaType2 = AnalyticsTracker.jsonMediaType;
                Map map = Collections.singletonMap("due_count", dueCount);
                AnalyticsTracker.track("review_due_shown", map);
            }
        }
        ic.c0_2 phase = FirstStudyOnboardingState._phase;
        kotlinx.serialization.json.Json codec = UserPrefs.codec;
        // Both preferences are written before the subscription check, so this step runs at most
        // once, even for users with a subscription.
        if (UserPrefs.readBoolean("firstStudyOnboarding.paywallPending") && !UserPrefs.readBoolean("firstStudyOnboarding.paywallShown")) {
            UserPrefs.writeBoolean("firstStudyOnboarding.paywallPending", false);
            UserPrefs.writeBoolean("firstStudyOnboarding.paywallShown", true);
            SessionManager sessionManager = SessionManager.INSTANCE;
            if (!SessionManager.hasActiveSubscription()) {
                // Only without an active subscription is a CoroutineJob built with 2, null and 27
                // passed to fc.a0_2.u together with the screen scope.
                fc.a0_2.u(this.scopeState, null, new CoroutineJob(2, null, 27), 3);
            }
        }
        u0_2 flagState = this.flagStateA;
        u0_2 sortState = this.sortStateA;
        // Search results are updated on every run, after all the AppState steps.
        HomeScreenKt.updateSearchResults(this.listState, flagState, sortState);
        return kotlin.Unit.INSTANCE;
    }
}
