package app.practice2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compat.LocalizedStrings;
import app.practice.PracticeCaches;
import app.selection.ScopeSelection;
import app.service.PracticeScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.practice.PracticeSessionConfig;
import app.service.FavoritePracticeQuestion;
import app.service.LanguageRepository;
import app.service.ServiceBase;
import com.evvetec.app.model.SentencePracticeWeakness;

/**
 * The favourites practice's screens and the plain steps their taps run. The decompiled callers
 * reach it under several imports (app.lessons, practice, setup); this is the one class. The
 * composable members keep the callers' shapes and hand on to the composables in
 * PracticeScreensUi.kt.
 */
public final class PracticeScreens {
    private PracticeScreens() {
    }

    /** The practice tab's entry: the setup for the given scope selection. */
    public static void practiceScreen(String language, ScopeSelection scope, Function0 onClose, Modifier modifier, Composer composer, int changed, int defaults) {
        PracticeSetupScreen(language, scope, onClose, modifier, composer, changed, defaults);
    }

    /** The setup for the scope selection (PracticeSetupTracker picks its scope); an empty language is the learning one. */
    public static void PracticeSetupScreen(String text, ScopeSelection scope, Function0 onClose, Modifier modifier, Composer composer, int changed, int defaults) {
        String language = text == null || text.isEmpty() ? LanguageRepository.INSTANCE.getLearningLanguageCode() : text;
        PracticeScreensUiKt.PracticeSetupContent(LocalizedStrings.get("practice.title"), scope, onClose, modifier, language, composer, 0, (defaults & 8) != 0 || modifier == null ? 8 : 0);
    }

    /** Loads the chosen scope's candidates in the language into the items state (PracticeSetupTracker, SessionTask 4). */
    public static void recordPracticeTime(String language, MutableState scope, MutableState items) {
        items.setValue(PracticeScreensUiKt.practiceCandidates((PracticeScope) scope.getValue(), language));
    }

    /** The session's questions from its items (PracticeLoader); see PracticeScreensUiKt.buildSession. */
    public static void buildSession(SnapshotStateList questions, PracticeSessionConfig session, List items, Function0 onDone, MutableState scope,
            MutableState answer, MutableState loaded, MutableState count) {
        PracticeScreensUiKt.buildSession(questions, session, items, onDone, scope, answer, loaded, count);
    }

    /** Grades a typed translation (PracticeSessionAction); see PracticeScreensUiKt.submitTranslation. */
    public static void submitTranslation(SoftwareKeyboardController keyboard, CoroutineScope scope, MutableState grade, MutableState submitting,
            FavoritePracticeQuestion question, String roundId, Function5 onGraded, Function0 onFailed, MutableState input) {
        PracticeScreensUiKt.submitTranslation(keyboard, scope, grade, submitting, question, roundId, onGraded, onFailed, input);
    }

    /** Records an answer (SentencePracticeAction); see PracticeScreensUiKt.recordAnswer. */
    public static void recordAnswer(SnapshotStateList outcomes, String roundId, SnapshotStateList questions, SnapshotStateList answered,
            MutableIntState right, MutableIntState wrong, MutableState answer, MutableState detail, MutableIntState attempts,
            FavoritePracticeQuestion question, boolean correct, SentencePracticeWeakness weakness, String userAnswer, String correctAnswer, ServiceBase result) {
        PracticeScreensUiKt.recordAnswer(outcomes, roundId, questions, answered, right, wrong, answer, detail, attempts, question, correct, weakness, userAnswer, correctAnswer, result);
    }

    /** The result of a finished round; session and the trailing argument are not shown. */
    public static void resultSheet(List items, Object session, String title, Modifier modifier, Function0 onDismiss, Object extra, Composer composer, int changed, int defaults) {
        PracticeScreensUiKt.PracticeResultContent(title, items, onDismiss, modifier, composer, 0, (defaults & 8) != 0 || modifier == null ? 8 : 0);
    }

    /**
     * A practice session's next round (ForwardingAction, the session page's finish): the step goes back to the first
     * item and the finished round's result is cleared, so the page runs its items again.
     */
    public static void startPracticeSession(MutableState result, String sessionId, PracticeScope scope, MutableState progress,
            MutableState stats, androidx.compose.runtime.MutableIntState step, MutableState items) {
        step.setIntValue(0);
        result.setValue(null);
    }

    /** A running round: its items one at a time; back leaves it, finish ends it. */
    public static void renderPracticeSession(List items, Object config, String sessionId, Function0 onBack, Function0 onFinish, Modifier modifier, Composer composer, int changed, int defaults) {
        PracticeScreensUiKt.PracticeSessionContent(items, onBack, onFinish, modifier, composer, 0, (defaults & 32) != 0 || modifier == null ? 8 : 0);
    }

    /** The drill cached under the sentence id, if it is still there; nothing otherwise. */
    public static void showCachedDrillGate(int changed, String sentenceId, Modifier modifier, Composer composer) {
        Object cached = PracticeCaches.sessionCache.get(sentenceId);
        composer.startReplaceGroup(-1455813371);
        if (cached instanceof List) {
            PracticeScreensUiKt.PracticeSessionContent((List) cached, null, null, modifier, composer, 0, modifier == null ? 8 : 0);
        }
        composer.endReplaceGroup();
    }

    /** The result cached under the session id, if it is still there; nothing otherwise. */
    public static void showCachedResultGate(int changed, String sessionId, Modifier modifier, Composer composer) {
        Object cached = PracticeCaches.resultCache.get(sessionId);
        composer.startReplaceGroup(-1455813370);
        if (cached instanceof List) {
            PracticeScreensUiKt.PracticeResultContent(LocalizedStrings.get("practice.title"), (List) cached, null, modifier, composer, 0, modifier == null ? 8 : 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The queue to show: the preferred one while it still has items, else the first with items
     * in the counts' order, else the preferred one.
     */
    public static <T> T pickNextQueue(MutableState<? extends Map<T, Integer>> counts, T preferred) {
        Map<T, Integer> map = counts.getValue();
        Integer count = preferred == null ? null : map.get(preferred);
        if (count != null && count > 0) {
            return preferred;
        }
        for (Map.Entry<T, Integer> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue() > 0) {
                return entry.getKey();
            }
        }
        return preferred;
    }

    /** Opens the given section, or closes it when it is the one open. */
    public static void toggleSection(MutableState state, Object section) {
        state.setValue(section.equals(state.getValue()) ? null : section);
    }

    /** The next drill (ActionRunner): the step moves on and the answer state is idle again. */
    public static void advanceDrill(List questions, androidx.compose.runtime.MutableIntState step, MutableState answer) {
        step.setIntValue(step.getIntValue() + 1);
        answer.setValue(app.practice.AnswerState.idle);
    }

    /**
     * A step of the session size (StreamCancelTask 0 and 1, the setup's minus and plus): the chosen
     * count moves five from the size shown, within 5 and the candidates up to 20; the candidates'
     * page starts over.
     */
    public static void setFavoritePracticeCount(int size, int available, MutableIntState chosen, MutableIntState page, int direction) {
        chosen.setIntValue(Math.max(5, Math.min(size + 5 * direction, Math.min(available, 20))));
        page.setIntValue(0);
    }

    /**
     * The next of a round's drills (PracticeResetTask 0 to 2): the next question with the answer idle
     * again (ActionRunner 0); after the last one the result shows and the round's records are
     * uploaded, that job kept in uploadJob.
     */
    public static void advanceOrFinish(SnapshotStateList outcomes, SnapshotStateList questions, app.practice.PracticeEntry entry, String roundId,
            SnapshotStateList answered, CoroutineScope scope, MutableIntState index, MutableState drillJob, MutableState uploadJob, MutableState answer,
            MutableIntState attempts, MutableState drillLoading) {
        new app.practice.ActionRunner((SnapshotStateList) questions, (y0.b1_2) index, (y0.u0_2) answer, 0).invoke();
        if (index.getIntValue() >= questions.size()) {
            uploadJob.setValue(PracticeScreensUiKt.uploadRecords(scope));
        }
    }

    /** Closes the scope picker. */
    public static void hideScopePicker(MutableState visible) {
        visible.setValue(Boolean.FALSE);
    }

    /** Closes the level picker after a level was tapped. */
    public static void vibrateAndReset(MutableState visible) {
        visible.setValue(Boolean.FALSE);
    }

    /** Shuffles the questions from the given index on, so each drill asks them in a new order. */
    public static void initQuestions(List questions, int from) {
        // Shuffled as a copy and written back: a state list can't be changed through a sublist's iterator.
        List tail = new java.util.ArrayList(questions.subList(from, questions.size()));
        Collections.shuffle(tail);
        for (int i = 0; i < tail.size(); i++) {
            questions.set(from + i, tail.get(i));
        }
    }
}
