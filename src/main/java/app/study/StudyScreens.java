package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The study screens as the decompiled code calls them, with the composer passed in, which a
 * Kotlin caller can't hand to a composable: this class hands the calls on.
 */
public final class StudyScreens {
    private StudyScreens() {
    }

    /**
     * MainTabs' study-request card (its request dialog, opened by a "start_study" notification):
     * the title, default "Time to study", and a button that calls onClick. The two flags of the
     * R8 shape are passed as false and read by none of its callers' content.
     */
    public static void studyAction(String title, Function0<Unit> onClick, Modifier modifier, boolean checked, boolean enabled,
            Composer composer, int changed, int defaults) {
        StudyRequestCardKt.StudyRequestCard(title, onClick, modifier, composer, changed & 0x3FF, defaults & 7);
    }

    /** The relative luminance (0 black .. 1 white, WCAG) of a "#RRGGBB" colour; the '#' may be left out. */
    public static double relativeLuminance(String hex) {
        int rgb = (int) Long.parseLong(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        double luminance = 0.0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double channel = ((rgb >> (16 - 8 * i)) & 0xFF) / 255.0;
            channel = channel <= 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
            luminance += weights[i] * channel;
        }
        return luminance;
    }

    /**
     * The study card's sentence with its target word marked (StudyCardPartsKt.CardSentence); the card passes its
     * R8 flags, which are not handed on.
     */
    public static void wordHeader(String sentence, String reading, com.evvetec.app.model.MemoryState state, java.util.Set keywords,
            Modifier modifier, com.evvetec.app.model.TargetWordStyle style, boolean bold, java.util.List tokens,
            java.util.List otherTexts, java.util.List otherStates, kotlin.jvm.functions.Function1 onWordTap,
            Composer composer, int changed, int changed1) {
        StudyCardPartsKt.CardSentence(sentence, reading, state, keywords, modifier, style, bold, tokens, otherTexts,
                otherStates, onWordTap, composer, 0, 0);
    }

    /** The study font scale, remembered in the caller's group when it first composes. */
    public static float rememberRandomFloat(Composer composer) {
        Object scale = composer.rememberedValue();
        if (scale == Composer.Companion.getEmpty()) {
            scale = StudyCardPartsKt.studyFontScale();
            composer.updateRememberedValue(scale);
        }
        return (Float) scale;
    }

    /**
     * The page step of a released card drag: 1 forward, -1 back, 0 stay. A drag past minFraction of
     * size, or a fling faster than minVelocity (px/s), in the drag's own direction takes a step.
     */
    public static int swipeDirection(float offset, float velocity, float size, float minFraction, float minVelocity) {
        if (offset > 0 && (offset > size * minFraction || velocity > minVelocity)) {
            return 1;
        }
        if (offset < 0 && (-offset > size * minFraction || -velocity > minVelocity)) {
            return -1;
        }
        return 0;
    }

    /**
     * StudyScreenContent's card pager (StudyCardPagerKt.CardPager) with the composer passed in; its
     * R8 flags are not handed on.
     */
    public static void WordPager(int pageCount, int index, Function1 onPageChanged, kotlin.jvm.functions.Function4 pageContent,
            Modifier modifier, Function1 examplesCount, kotlin.jvm.functions.Function4 exampleContent, kotlin.jvm.functions.Function2 onSync,
            Function1 onReroll, Function1 onOrientation, Function0 onSwipeAway, Function0 onFirstDrag, Function0 onPageShown,
            boolean enabled, com.evvetec.app.model.SwipePreference swipePreference, boolean verticalSwipe, Composer composer, int changed) {
        StudyCardPagerKt.CardPager(pageCount, index, onPageChanged, pageContent, modifier, examplesCount, exampleContent, onSync,
                onReroll, onOrientation, onSwipeAway, onFirstDrag, onPageShown, enabled, swipePreference, verticalSwipe, composer, 0, 0);
    }

    /** The panel over a settled session (ItemAction kind 0, StudyScreenPartsKt.ChallengeChoices). */
    public static void challengeChoices(int count, Function0 onAccept, Function0 onFinish, Modifier modifier, boolean compact,
            Composer composer, int changed) {
        StudyScreenPartsKt.ChallengeChoices(count, onAccept, onFinish, modifier, compact, composer, 0);
    }

    /**
     * The study's intro overlay (PhraseListContent, StudyScreenPartsKt.IntroOverlay): onStart when it is swiped
     * up, onSkip (a launch review's) from its skip link; the review's card count and the first-study flag.
     */
    public static void introOverlay(Function0 onStart, Modifier modifier, Function0 onSkip, boolean isReview, int reviewCount,
            boolean isOnboarding, Composer composer, int changed) {
        StudyScreenPartsKt.IntroOverlay(onStart, modifier, onSkip, isReview, reviewCount, isOnboarding, composer, 0);
    }

    /** The word selection's cap as an int (WordChipToggle, CardSelector). */
    public static int getInt(Object state) {
        return ((androidx.compose.runtime.State<Integer>) state).getValue();
    }

    /**
     * A changed word selection: the job of the previous one (its sentence import, which a ViewHost
     * holds; CardSelector hands its ElevationTokens, which hold none) stops, and with clearSelections
     * the selection empties. The other states are R8's captures of the caller's shape.
     */
    public static void restartJob(Object holder, boolean isCurrentCollection, Object scope, Object cardIndex, Object collectionId,
            Object contentHash, boolean clearSelections, Object selectedWords,
            Object x, Object y, Object isReady, Object lastContentHash, Object currentWord, Object loadNewCards, Object isLoadingCard) {
        if (holder instanceof ViewHost) {
            ViewHost host = (ViewHost) holder;
            if (host.job != null) {
                host.job.cancel(null);
            }
            host.job = null;
        }
        if (clearSelections) {
            ((androidx.compose.runtime.MutableState<java.util.Set<String>>) selectedWords).setValue(java.util.Collections.<String>emptySet());
        }
    }

    /** The selection's study session: the word selection sees its pending selection set and opens the study route. */
    public static void startSession(boolean isLogin, String input, androidx.compose.runtime.MutableState<java.util.Set<String>> selectedWordIds,
            androidx.compose.runtime.MutableState<String> scenarioId, androidx.compose.runtime.MutableState<String> customScenario,
            androidx.compose.runtime.MutableState<StudySelection> dataState) {
        dataState.setValue(new StudySelection(new java.util.ArrayList<>(selectedWordIds.getValue()), input, scenarioId.getValue(),
                customScenario.getValue(), isLogin));
    }

    /**
     * The name and description of the scenario with the id: a listed scenario's, else the plan's scenario
     * (its id and name); null where neither names it.
     */
    public static kotlin.Pair<String, String> resolveBook(androidx.compose.runtime.MutableState<java.util.List<CustomScenarioSummary>> scenarios,
            androidx.compose.runtime.MutableState<String> planScenarioId, androidx.compose.runtime.MutableState<String> planScenarioName,
            String scenarioId) {
        for (CustomScenarioSummary scenario : scenarios.getValue()) {
            if (scenario.getId().equals(scenarioId)) {
                return new kotlin.Pair<>(scenario.getName(), scenario.getDescription());
            }
        }
        if (scenarioId.equals(planScenarioId.getValue())) {
            return new kotlin.Pair<>(planScenarioName.getValue(), null);
        }
        return new kotlin.Pair<>(null, null);
    }

    /**
     * The session's sentences are generated and looked up in the chosen scenario: SentenceRepository's
     * scenario (its key and generation names) follows the selection, a custom scenario (by its
     * description) before a system one.
     */
    public static void updateLanguageState(androidx.compose.runtime.MutableState<String> customScenario,
            androidx.compose.runtime.MutableState<java.util.List<CustomScenarioSummary>> customScenarios,
            androidx.compose.runtime.MutableState<String> scenarioId,
            androidx.compose.runtime.MutableState<java.util.List<CustomScenarioSummary>> scenarios,
            androidx.compose.runtime.MutableState<String> planScenarioId, androidx.compose.runtime.MutableState<String> planScenarioName) {
        String custom = customScenario.getValue();
        String id = scenarioId.getValue();
        app.service.SentenceRepository.customScenarioId = custom;
        app.service.SentenceRepository.systemScenarioId = custom == null ? id : null;
        String name = null;
        if (custom != null) {
            for (CustomScenarioSummary scenario : customScenarios.getValue()) {
                if (custom.equals(scenario.getDescription())) {
                    name = scenario.getName();
                }
            }
        } else if (id != null) {
            kotlin.Pair<String, String> book = resolveBook(scenarios, planScenarioId, planScenarioName, id);
            name = book.getFirst();
            app.service.SentenceRepository.defaultScenarioDescription = book.getSecond();
        }
        app.service.SentenceRepository.scenarioName = name;
    }
}
