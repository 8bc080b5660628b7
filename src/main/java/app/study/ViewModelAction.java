/*
 * No-argument callback that applies one StudySession2 step chosen by variant. Variant 1 closes the
 * current study step: it resolves the last card, persists its swipes and progress, and then offers
 * a review prompt, flags hasError or starts the next session. The others are short steps: 0 and
 * the default bump the revision, 2 and 4 mark the session busy and track the viewed card, 5 and 7
 * clear the selection, and 6, 8 and 9 handle the post-session choices, with 6 and 9 launching a
 * ViewModelSuspendLambda in the session scope.
 */
package app.study;

import java.util.List;
import java.util.Set;

public final class ViewModelAction implements ub.Function0 {
    public final int variant;
    public final StudySession2 session;

    public ViewModelAction(StudySession2 studySession2, int i) {
        this.variant = i;
        this.session = studySession2;
    }

    @Override // ub.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.session.bumpRevision();
                return kotlin.Unit.INSTANCE;
            case 1:
                StudySession2 session2 = this.session;
                androidx.compose.runtime.snapshots.SnapshotStateList list = session2.cards2;
                y0.e1_2 state = session2.hasShownHint;
                // Runs only while hasShownHint is false and pendingSaves.g() is at most 0; since
                // hasShownHint becomes true further down, a completed run makes later calls
                // no-ops.
                if (!((Boolean) state.getValue()).booleanValue() && session2.pendingSaves.g() <= 0) {
                    // An empty card list gives -1, which skips all card work but still prepares
                    // the lexicon and decides the next step.
                    int lastIndex = list.size() - 1;
                    if (lastIndex >= 0) {
                        StudySentenceState card = (StudySentenceState) list.get(lastIndex);
                        boolean zIsSingleMode = session2.isSingleMode(card);
                        int tappedCount = card.tappedCount;
                        boolean zIsRepeatMode = card.isRepeatCard;
                        // Cards with open targets (or repeat cards tapped more than once) move on instead of closing.
                        if (!zIsSingleMode && (!card.getForgottenTargets().isEmpty() || zIsRepeatMode && tappedCount > 1)) {
                            // This return leaves hasShownHint false and isRefreshPending
                            // untouched, so the step can run again for the next card.
                            session2.advanceAfterAnswer(lastIndex);
                            return kotlin.Unit.INSTANCE;
                        }
                        // Example: a repeat card tapped twice in single mode is neither advanced
                        // nor reset, because the repeat test fails here.
                        if ((card.isAllRemembered() || zIsSingleMode) && (!zIsRepeatMode || tappedCount <= 1)) {
                            session2.resetCard(lastIndex);
                        }
                    }
                    session2.prepareLexicon();
                    Boolean b = Boolean.TRUE;
                    state.setValue(b);
                    if (lastIndex >= 0) {
                        StudySentenceState snapshot = session2.snapshotCard(lastIndex);
                        if (snapshot != null) {
                            List swipes = session2.persistSwipes(snapshot);
                            String str = snapshot.sentenceId;
                            StudyCardCommitSnapshot studyCardCommitSnapshot = session2.cardsMap.get(str);
                            if (studyCardCommitSnapshot != null) {
                                // Links the swipe records to the card's commit entry when the map
                                // has one for this sentenceId.
                                studyCardCommitSnapshot.insertedStudyRecordIds = swipes;
                            }
                            if (!snapshot.tappedNonTargetWords.isEmpty()) {
                                session2.prefetchTags(snapshot);
                            }
                            if (!snapshot.isRepeatCard) {
                                // Progress is skipped for repeat cards, but the timestamp below is
                                // saved for every card.
                                session2.persistProgress(snapshot.sentence, snapshot.getActiveTarget().id);
                            }
                            session2.saveTimestamp(snapshot.getActiveTarget().id);
                        }
                    }
                    // Three or more items from fetchNextBatch lead to the review or hasError path;
                    // fewer start a new session from buildSummary.
                    if (session2.fetchNextBatch().size() >= 3) {
                        // Ask for an app review once enough sessions are completed, otherwise finish normally.
                        Set thresholds = app.service.AppReview.sessionThresholds;
                        if (!app.demo.UserPrefs.readBoolean("appReview_hasAsked")) {
                            Integer numK = gb.l_2.K(app.service.AppReview.sessionThresholds);
                            if (numK != null) {
                                int iIntValue = numK.intValue();
                                // Example: with a threshold of 3 and 5 completed sessions the
                                // prompt shows; with 2 sessions, no threshold, or after asking
                                // once, hasError is set instead.
                                if (app.demo.UserPrefs.readInt("appReview_completedSessions") >= iIntValue) {
                                    session2.showReviewPrompt.setValue(b);
                                } else {
                                    session2.hasError.setValue(b);
                                }
                            } else {
                                session2.hasError.setValue(b);
                            }
                        } else {
                            session2.hasError.setValue(b);
                        }
                    } else {
                        session2.startSession(session2.buildSummary());
                    }
                    session2.isRefreshPending = false;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                StudySession2 session22 = this.session;
                // Only when isBusy() is false is busyFlag set and the viewed card tracked, so
                // repeated taps track it once while busy.
                if (!session22.isBusy()) {
                    session22.busyFlag.setValue(Boolean.TRUE);
                    session22.trackCardViewed(session22.currentIndex.g());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                StudySession2 session23 = this.session;
                session23.completedWords.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                StudySession2 session24 = this.session;
                if (!session24.isBusy()) {
                    session24.busyFlag.setValue(Boolean.TRUE);
                    session24.trackCardViewed(session24.currentIndex.g());
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                StudySession2 session25 = this.session;
                session25.clearSelection();
                return kotlin.Unit.INSTANCE;
            case 6:
                StudySession2 session26 = this.session;
                okhttp3.MediaType analyticsKeys = app.service.AnalyticsTracker.json;
                m.HashUtils.trackWithProperty("choice", "skip", "consolidation_choice_made");
                session26.hasError.setValue(Boolean.FALSE);
                session26.prepareLexicon();
                // The lambda (variant 1) goes to fc.a0_2.u with the session scope only after the
                // lexicon is prepared.
                fc.a0_2.u(session26.scope, null, new ViewModelSuspendLambda(session26, null, 1), 3);
                return kotlin.Unit.INSTANCE;
            case 7:
                StudySession2 session27 = this.session;
                session27.clearSelection();
                return kotlin.Unit.INSTANCE;
            case 8:
                StudySession2 session28 = this.session;
                session28.showReviewPrompt.setValue(Boolean.FALSE);
                // Dismissing the prompt falls back to the same hasError state that the no-prompt
                // path sets.
                session28.hasError.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                StudySession2 session29 = this.session;
                session29.showReviewPrompt.setValue(Boolean.FALSE);
                session29.prepareLexicon();
                // Same sequence as variant 6 but without tracking or clearing hasError, and with
                // lambda variant 0.
                fc.a0_2.u(session29.scope, null, new ViewModelSuspendLambda(session29, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            default:
                this.session.bumpRevision();
                return kotlin.Unit.INSTANCE;
        }
    }
}
