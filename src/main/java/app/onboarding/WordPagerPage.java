/*
 * Fills one pager page for the word at the given index. An index past the end of words gets only a
 * full-size background box. Otherwise StudyGuideComposables.resolveExample turns words,
 * translations, deckId and lessonId into an OnboardingCard, and the page's memory state, highlight
 * set and bold and visible flags are read from the parallel snapshot lists. Each callback that
 * drawMemoryCard needs is stored through the composer and rebuilt only when one of the inputs
 * checked for it changes, so these key lists decide when a callback gets freshly captured values.
 * Only the first page gets a hint action, built from completedState.
 */
package app.onboarding;

import com.evvetec.app.model.MemoryState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.compat.AnimationUtils;
import app.model.OnboardingCard;
import app.practice.ActionDispatcher;
import app.practice.DispatchAction;
import app.onboarding.WordSubmitHandler;

/**
 * Holds the shared lists, maps and state objects from the pager's caller; every page gets the same
 * objects, and f picks out the per-index values.
 */
public final class WordPagerPage implements ub.r_2 {
    public final List words;
    public final androidx.compose.runtime.snapshots.SnapshotStateList memoryStates;
    public final androidx.compose.runtime.snapshots.SnapshotStateList highlightSets;
    public final androidx.compose.runtime.snapshots.SnapshotStateList boldFlags;
    public final androidx.compose.runtime.snapshots.SnapshotStateList visibleFlags;
    public final float fontSize;
    public final boolean showHints;
    public final String deckId;
    public final String lessonId;
    public final androidx.compose.runtime.snapshots.SnapshotStateList translations;
    public final fc.y_2 scope;
    public final Map wordRefs;
    public final Map wordSelections;
    public final androidx.compose.runtime.State lazyListState;
    public final y0.u0_2 titleState;
    public final y0.u0_2 subtitleState;
    public final y0.u0_2 answerState;
    public final y0.u0_2 onWordSelected;
    public final y0.b1_2 pageOffset;
    public final y0.b1_2 selectedIndex;
    public final y0.u0_2 focusState;
    public final y0.b1_2 revealCounter;
    public final y0.u0_2 completedState;

    public WordPagerPage(
        List words, androidx.compose.runtime.snapshots.SnapshotStateList memoryStates, androidx.compose.runtime.snapshots.SnapshotStateList highlightSets,
        androidx.compose.runtime.snapshots.SnapshotStateList boldFlags, androidx.compose.runtime.snapshots.SnapshotStateList visibleFlags, float fontSize,
        boolean showHints, String deckId, String lessonId,
        androidx.compose.runtime.snapshots.SnapshotStateList translations, fc.y_2 scope,
        Map wordRefs, Map wordSelections,
        y0.u0_2 lazyListState, y0.u0_2 titleState,
        y0.u0_2 subtitleState, y0.u0_2 answerState,
        y0.u0_2 onWordSelected, y0.b1_2 pageOffset,
        y0.b1_2 selectedIndex, y0.u0_2 focusState,
        y0.b1_2 revealCounter, y0.u0_2 completedState
    ) {
        this.words = words;
        this.memoryStates = memoryStates;
        this.highlightSets = highlightSets;
        this.boldFlags = boldFlags;
        this.visibleFlags = visibleFlags;
        this.fontSize = fontSize;
        this.showHints = showHints;
        this.deckId = deckId;
        this.lessonId = lessonId;
        this.translations = translations;
        this.scope = scope;
        this.wordRefs = wordRefs;
        this.wordSelections = wordSelections;
        this.lazyListState = lazyListState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.answerState = answerState;
        this.onWordSelected = onWordSelected;
        this.pageOffset = pageOffset;
        this.selectedIndex = selectedIndex;
        this.focusState = focusState;
        this.revealCounter = revealCounter;
        this.completedState = completedState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope content = (androidx.compose.foundation.pager.PagerScope) obj;
        int index = (Integer) obj2;
        y0.p_2 composer = (y0.p_2) obj3;
        int changedFlags = (Integer) obj4;
        content.getClass();
        List words = this.words;
        // An index at or past words.size() gets a plain full-size box with an animated background
        // instead of a card; with 3 words, index 3 is such a page.
        if (index >= words.size()) {
            composer.f0(-1576977714);
            x.o_2.a(r.p_2.f(x.u1_2.c, AnimationUtils.animateColor(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer), u1.e0_2.b), composer, 0);
            composer.r(false);
        } else {
            composer.f0(-1576770386);
            androidx.compose.runtime.snapshots.SnapshotStateList translations = this.translations;
            String deckId = this.deckId;
            String lessonId = this.lessonId;
            // resolveExample may return null, and then only an empty group is emitted for the
            // page.
            OnboardingCard example = StudyGuideComposables.resolveExample(words, translations, deckId, lessonId, index);
            if (example != null) {
                composer.f0(-1576684454);
                String usageNote = example.usageNote;
                int noteLength = usageNote.length();
                ub.a_2 hintAction = null;
                // An empty usageNote is passed on as null, both to the card and to the note
                // action.
                String note = noteLength > 0 ? usageNote : null;
                androidx.compose.runtime.snapshots.SnapshotStateList memoryStates = this.memoryStates;
                // Each per-page list is read only when index is inside its size, so lists shorter
                // than words fall back to MemoryState.remembered, gb.s_2.g, and false for bold and
                // visible; index 4 with three memory states uses remembered.
                MemoryState memoryState = (MemoryState) (index >= 0 && index < memoryStates.size() ? memoryStates.get(index)
                        : MemoryState.remembered);
                androidx.compose.runtime.snapshots.SnapshotStateList highlightState = this.highlightSets;
                Set linkedWords = (Set) (index >= 0 && index < highlightState.size() ? highlightState.get(index) : gb.s_2.g);
                androidx.compose.runtime.snapshots.SnapshotStateList boldState = this.boldFlags;
                boolean bold = (Boolean) (index >= 0 && index < boldState.size() ? boldState.get(index) : Boolean.FALSE);
                androidx.compose.runtime.snapshots.SnapshotStateList visibleState = this.visibleFlags;
                boolean visible = (Boolean) (index >= 0 && index < visibleState.size() ? visibleState.get(index)
                        : Boolean.FALSE);
                y0.u0_2 titleState = this.titleState;
                // Title, subtitle and answer come from shared states rather than per-page lists,
                // so every page reads the same current values.
                String title = (String) titleState.getValue();
                y0.u0_2 subtitleState = this.subtitleState;
                String subtitle = (String) subtitleState.getValue();
                y0.u0_2 answerState = this.answerState;
                String answer = (String) answerState.getValue();
                Object selectedMarker = composer.R();
                y0.e_2 empty = y0.l_2.a;
                // WordSelectedAction has no change keys and is built only when nothing is stored
                // yet.
                if (selectedMarker == empty) {
                    selectedMarker = new WordSelectedAction(onWordSelected, 2);
                    composer.o0(selectedMarker);
                }
                ub.l_2 onWordSelectedLocal = (ub.l_2) selectedMarker;
                // The submit handler is rebuilt when words, deckId, lessonId, translations or
                // scope change; the other states it captures are not checked.
                boolean changedInputs = composer.i(words) | composer.g(deckId) | composer.g(lessonId) | composer.g(translations);
                fc.y_2 scope = this.scope;
                boolean changedSubmit = changedInputs | composer.i(scope);
                Object submitMarker = composer.R();
                y0.b1_2 selectedIndex = this.selectedIndex;
                y0.u0_2 focusState = this.focusState;
                if (changedSubmit || submitMarker == empty) {
                    submitMarker = new WordSubmitHandler(words, translations, deckId, scope, pageOffset, lessonId, selectedIndex, titleState, focusState);
                    composer.o0(submitMarker);
                }
                ub.l_2 onWordSubmitLocal = (ub.l_2) submitMarker;
                boolean changedMemory = composer.g(visibleState) | composer.g(memoryStates) | composer.g(deckId) | composer.i(scope) | composer.g(highlightState);
                Map wordRefs = this.wordRefs;
                boolean changedRefs = changedMemory | composer.i(wordRefs);
                Map wordSelections = this.wordSelections;
                boolean changedHighlight = changedRefs | composer.i(wordSelections) | composer.g(lessonId) | composer.i(example);
                // Index change test, reused for several callbacks: indexBits is (changedFlags &
                // 0x70) ^ 0x30, and the index counts as changed when indexBits is over 32 and
                // composer.e(index) is true, or when changedFlags & 0x30 equals 32. Flags 0x20
                // give true outright; flags 0x30 give indexBits 0 and false; flags 0 give 48, so
                // composer.e(index) decides; flags 0x10 give 32 and false.
                int indexBits = changedFlags & 0x70 ^ 0x30;
                boolean changedIndex;
                if ((indexBits <= 32 || !composer.e(index)) && (changedFlags & 0x30) != 32) {
                    changedIndex = false;
                } else {
                    changedIndex = true;
                }
                // ToggleWordAction is rebuilt when visibleState, memoryStates, deckId, scope,
                // highlightSets, wordRefs, wordSelections, lessonId, the resolved example or the
                // index changes.
                boolean changedToggle = changedIndex | changedHighlight;
                Object toggleMarker = composer.R();
                if (changedToggle || toggleMarker == empty) {
                    toggleMarker = new ToggleWordAction(example, index, visibleState, deckId, scope, highlightState, focusState, selectedIndex, titleState, memoryStates, wordRefs, wordSelections, subtitleState, answerState, lessonId);
                    composer.o0(toggleMarker);
                }
                ub.l_2 onWordToggledLocal = (ub.l_2) toggleMarker;
                boolean changedVisible = composer.g(visibleState);
                androidx.compose.runtime.State listState = this.lazyListState;
                // Keys for the sense action: visibleState, lazyListState, deckId, scope, the index
                // test written inline, and example.
                boolean changedSense = changedVisible | composer.g(listState) | composer.g(deckId) | composer.i(scope) | (indexBits > 32 && composer.e(index) || (changedFlags & 0x30) == 32)
                        | composer.i(example);
                Object senseMarker = composer.R();
                if (changedSense || senseMarker == empty) {
                    senseMarker = new ToggleSenseAction(index, example, visibleState, deckId, scope, focusState, listState, revealCounter, selectedIndex);
                    composer.o0(senseMarker);
                }
                ub.a_2 onEnterKeyLocal = (ub.a_2) senseMarker;
                // Keys for the long-press action: example, deckId, the index, scope and
                // visibleState.
                boolean changedSpeak = composer.i(example) | composer.g(deckId) | (indexBits > 32 && composer.e(index) || (changedFlags & 0x30) == 32) | composer.i(scope)
                        | composer.g(visibleState);
                Object speakMarker = composer.R();
                if (changedSpeak || speakMarker == empty) {
                    speakMarker = new LongPressSpeakAction(example, deckId, index, scope, focusState, selectedIndex, visibleState, titleState);
                    composer.o0(speakMarker);
                }
                ub.a_2 onWordLongPressedLocal = (ub.a_2) speakMarker;
                // DispatchAction is rebuilt only when the example or deckId changes.
                boolean changedDispatch = composer.i(example) | composer.g(deckId);
                Object dispatchMarker = composer.R();
                if (changedDispatch || dispatchMarker == empty) {
                    dispatchMarker = new DispatchAction(5, example, deckId);
                    composer.o0(dispatchMarker);
                }
                ub.a_2 dispatchAction = (ub.a_2) dispatchMarker;
                // The note action is keyed on note, so a switch between an empty and a non-empty
                // usageNote rebuilds it; the index part is the negated form of the same test.
                boolean changedNote = composer.g(note) | composer.g(boldState) | composer.g(deckId)
                        | ((indexBits <= 32 || !composer.e(index)) && (changedFlags & 0x30) != 32 ? false : true) | composer.i(example);
                Object noteMarker = composer.R();
                if (changedNote || noteMarker == empty) {
                    noteMarker = new ActionDispatcher(index, 2, note, example, titleState, boldState, deckId);
                    composer.o0(noteMarker);
                }
                ub.a_2 actionDispatcher = (ub.a_2) noteMarker;
                // Only index 0 gets a hint action, built once from completedState; every other
                // page passes a null hintAction.
                if (index == 0) {
                    composer.f0(-1573731239);
                    Object hintMarker = composer.R();
                    if (hintMarker == empty) {
                        hintMarker = new StateAction(completedState, 7);
                        composer.o0(hintMarker);
                    }
                    hintAction = (ub.a_2) hintMarker;
                    composer.r(false);
                } else {
                    composer.f0(-1573607859);
                    composer.r(false);
                }
                // Every value and callback goes to drawMemoryCard in one call; the fontSize and
                // showHints fields are passed through unchanged.
                StudyGuideComposables.drawMemoryCard(example, memoryState, linkedWords, bold, visible, title, subtitle, answer, note, fontSize, showHints,
                        onWordSelectedLocal, onWordSubmitLocal, onWordToggledLocal, onEnterKeyLocal, onWordLongPressedLocal, dispatchAction,
                        actionDispatcher, hintAction, composer, 0);
                // Closes the group opened for a non-null example; the r(false) after the if/else
                // closes the group of the in-range branch.
                composer.r(false);
            } else {
                composer.f0(-1573494895);
                composer.r(false);
            }
            composer.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
