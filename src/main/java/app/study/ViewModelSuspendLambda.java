/*
 * Runs one of four session actions against a StudySession2, chosen by variant. invoke builds a
 * fresh instance through h with the given continuation and then calls k with Unit, so the work
 * itself happens in k. Variants 0 and 1 both reapply the session's settings. Variant 2 reacts to
 * the pager's current page by advancing the tutorial and, when autoplay allows, speaking that
 * card. Any other variant flips the revealed state.
 */
package app.study;

import app.service.SyncMode;

public final class ViewModelSuspendLambda extends lb.i_2 implements ub.p_2 {
    public final int variant;
    public final StudySession2 session;

    public ViewModelSuspendLambda(StudySession2 session, jb.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.session = session;
    }

    @Override
    public final jb.c_2 h(Object o, jb.c_2 continuation) {
        // Each copy keeps the session and its variant, except that any variant other than 0, 1 or
        // 2 becomes 3.
        switch (variant) {
            case 0:
                return new ViewModelSuspendLambda(session, continuation, 0);
            case 1:
                return new ViewModelSuspendLambda(session, continuation, 1);
            case 2:
                return new ViewModelSuspendLambda(session, continuation, 2);
            default:
                return new ViewModelSuspendLambda(session, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        fc.y_2 scope = (fc.y_2) o;
        jb.c_2 continuation = (jb.c_2) o2;
        switch (variant) {
            case 0: {
                // A new instance runs k, not the one invoke was called on, and invoke returns Unit
                // without looking at k's result.
                ViewModelSuspendLambda lambda = (ViewModelSuspendLambda) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.k(unit);
                return unit;
            }
            case 1: {
                ViewModelSuspendLambda lambda = (ViewModelSuspendLambda) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.k(unit);
                return unit;
            }
            case 2: {
                ViewModelSuspendLambda lambda = (ViewModelSuspendLambda) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.k(unit);
                return unit;
            }
            default: {
                ViewModelSuspendLambda lambda = (ViewModelSuspendLambda) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.k(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object k(Object result) {
        switch (variant) {
            case 0: {
                fb.a_2.e(result);
                StudySession2 session = this.session;
                session.applySettings(session.settings());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                fb.a_2.e(result);
                StudySession2 session = this.session;
                session.applySettings(session.settings());
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                fb.a_2.e(result);
                StudySession2 session = this.session;
                androidx.compose.runtime.snapshots.SnapshotStateList cards = session.cards;
                // The page is read before selectWord(null), then reused for the tutorial check,
                // onPageChanged and the autoplay lookup.
                int page = session.pagerState.g();
                session.selectWord(null);
                // Advance the tutorial once the user has swiped past the first card
                if (session.tutorialActive) {
                    ExerciseStep tapAnyWord = ExerciseStep.tapAnyWord;
                    // At most one step advances per call. On page 1 with swipeToNext the step
                    // becomes tapAnyWord, and a later call on page 2 with tapAnyWord completes the
                    // tutorial. On page 1 with tapAnyWord nothing changes, since that branch needs
                    // a page above 1.
                    if (page >= 1 && session.tutorialStep() == ExerciseStep.swipeToNext) {
                        session.tutorialStepState.setValue(tapAnyWord);
                    } else if (page > 1 && session.tutorialStep() == tapAnyWord) {
                        session.completeTutorial();
                    }
                }
                session.onPageChanged(page);
                // page < cards.size() guards cards.get. The card's sentence is spoken with
                // SyncMode.auto before the page is marked heard.
                if (session.autoPlay.getValue() && !session.isMuted() && page < cards.size()) {
                    StudySentenceState card = (StudySentenceState) cards.get(page);
                    session.speak(card.sentence, card.sentenceId, SyncMode.auto);
                    session.markHeard(page);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                fb.a_2.e(result);
                StudySession2 session = this.session;
                // This reads the current revealed value and writes its opposite, so two runs
                // restore the original.
                boolean revealed = !session.isRevealed();
                session.revealedState.setValue(revealed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
