/*
 * Supplies the content of one page for a page index. The index maps to a SessionState taken from
 * items, or to SessionState.all. For the patterns state, the pattern word list is shown through
 * StatusComponents.wordList. Any other state picks a word list by ordinal and passes it, the
 * current values of several states and three remembered callbacks to
 * StatusComponents.WordbookEmptyState. Every y0.u0_2 field is either read here or captured by one
 * of those callbacks, so the constructor must receive them in the exact order of its parameter
 * list.
 */
package app.dictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.study.ActionCallback;
import app.ui.SelectionLambda;

// Page content for each word-book tab: the pattern list or a filtered word list.
public final class WordBookScreenLambda implements ub.r_2 {
    public final ArrayList items;
    public final ub.l_2 onBack;
    public final ub.l_2 onOpen;
    public final long timestamp;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final y0.u0_2 patternWords;
    public final y0.u0_2 patternState;
    public final y0.u0_2 firstWords;
    public final y0.u0_2 secondWords;
    public final y0.u0_2 thirdWords;
    public final y0.u0_2 ready;
    public final y0.u0_2 knownWords;
    public final y0.u0_2 learnedWords;
    public final y0.u0_2 shuffleState;
    public final y0.u0_2 selection;
    public final y0.u0_2 currentGroup;
    public final y0.u0_2 chosenState;
    public final y0.u0_2 pickedState;
    public final y0.u0_2 primaryState;
    public final y0.u0_2 secondaryState;
    public final fc.y_2 host;
    public final int count;

    /**
     * Each argument is stored in the field of the same name. The parameter order differs from the
     * field order: count and timestamp sit among the long values, and the callbacks and host come
     * before the states.
     */
    public WordBookScreenLambda(ArrayList items, long startTime, long endTime, long duration, int count, long timestamp, ub.l_2 onBack, ub.l_2 onOpen, fc.y_2 host, y0.u0_2 patternWords, y0.u0_2 patternState, y0.u0_2 firstWords, y0.u0_2 secondWords, y0.u0_2 thirdWords, y0.u0_2 ready, y0.u0_2 knownWords, y0.u0_2 learnedWords, y0.u0_2 shuffleState, y0.u0_2 selection, y0.u0_2 currentGroup, y0.u0_2 chosenState, y0.u0_2 pickedState, y0.u0_2 primaryState, y0.u0_2 secondaryState) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.count = count;
        this.timestamp = timestamp;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.host = host;
        this.patternWords = patternWords;
        this.patternState = patternState;
        this.firstWords = firstWords;
        this.secondWords = secondWords;
        this.thirdWords = thirdWords;
        this.ready = ready;
        this.knownWords = knownWords;
        this.learnedWords = learnedWords;
        this.shuffleState = shuffleState;
        this.selection = selection;
        this.currentGroup = currentGroup;
        this.chosenState = chosenState;
        this.pickedState = pickedState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object contentScope, Object arg1, Object composer, Object arg3) {
        int pageIndex = (Integer) arg1;
        y0.p_2 composer2 = (y0.p_2) composer;
        // Out-of-range pages fall back to the "all" tab
        Object page;
        // With three entries, index 2 reads the third entry, while 3 or -1 yields
        // SessionState.all.
        if (pageIndex >= 0) {
            ArrayList pages = this.items;
            if (pageIndex < pages.size()) {
                page = pages.get(pageIndex);
            } else {
                page = SessionState.all;
            }
        } else {
            page = SessionState.all;
        }
        // The cast throws ClassCastException if items holds anything other than SessionState
        // values.
        SessionState sessionState = (SessionState) page;
        y0.e_2 empty = y0.l_2.a;
        if (sessionState == SessionState.patterns) {
            composer2.f0(136989688);
            List words = (List) this.patternWords.getValue();
            Object localThunk = composer2.R();
            // The StateSetter has no key, only the sentinel check, so it is built on first
            // composition and then reused.
            if (localThunk == empty) {
                localThunk = new StateSetter(this.patternState, 5);
                composer2.o0(localThunk);
            }
            StatusComponents.wordList(words, this.startTime, this.endTime, this.duration, (ub.l_2) localThunk, composer2, 24576);
            composer2.r(false);
        } else {
            // f0 and r(false) are called back to back with a key different from the one in the
            // patterns branch. This keeps the two branches' calls distinct and balanced before the
            // shared code below.
            composer2.f0(137420216);
            composer2.r(false);
            List selectedWords;
            // Ordinals 0 to 2 read their own state lists and 3 uses the fixed gb.q_2.g. Any other
            // ordinal calls oc.a_2.m() and returns null instead of kotlin.Unit.INSTANCE.
            switch (sessionState.ordinal()) {
                case 0:
                    selectedWords = (List) this.firstWords.getValue();
                    break;
                case 1:
                    selectedWords = (List) this.secondWords.getValue();
                    break;
                case 2:
                    selectedWords = (List) this.thirdWords.getValue();
                    break;
                case 3:
                    selectedWords = gb.q_2.g;
                    break;
                default:
                    oc.a_2.m();
                    return null;
            }
            // These values are read once per composition and passed on as plain values.
            // WordbookEmptyState sees the state contents at this moment, not the state objects.
            boolean savedReady = StatusComponents.isSelectionMode(this.ready);
            Set savedKnown = (Set) this.knownWords.getValue();
            Set savedLearned = (Set) this.learnedWords.getValue();
            boolean savedShuffle = (Boolean) this.shuffleState.getValue();
            fc.y_2 scope = this.host;
            // ScenarioPager is rebuilt only when composer2.i returns true for host or when the
            // slot holds the sentinel. The five states it captures come from final fields.
            boolean hostChanged = composer2.i(scope);
            Object pagerAction = composer2.R();
            if (hostChanged || pagerAction == empty) {
                pagerAction = new ScenarioPager(scope, this.shuffleState, this.firstWords, this.selection, this.currentGroup);
                composer2.o0(pagerAction);
            }
            ub.a_2 thunk = (ub.a_2) pagerAction;
            // SelectionLambda captures sessionState, so it is keyed on its ordinal. Showing a page
            // with a different state at this position rebuilds it with the new state.
            boolean ordinalChanged = composer2.e(sessionState.ordinal());
            Object obj = composer2.R();
            if (ordinalChanged || obj == empty) {
                obj = new SelectionLambda((Object) sessionState, (Object) this.chosenState, (Object) this.pickedState, 6);
                composer2.o0(obj);
            }
            ub.l_2 sla = (ub.l_2) obj;
            Object savedAction = composer2.R();
            // ActionCallback has no key, so the instance that holds primaryState and
            // secondaryState is built once and reused.
            if (savedAction == empty) {
                savedAction = new ActionCallback(this.primaryState, this.secondaryState, 4);
                composer2.o0(savedAction);
            }
            ub.a_2 resetAction = (ub.a_2) savedAction;
            // thunk, sla and resetAction are the remembered instances from above.
            // WordbookEmptyState therefore receives the same objects across recompositions unless
            // one of their conditions rebuilt them.
            StatusComponents.WordbookEmptyState(selectedWords, sessionState, this.count, savedReady, savedKnown, savedLearned, savedShuffle, this.startTime, this.endTime, this.timestamp, this.duration, this.onBack, this.onOpen, thunk, sla, resetAction, composer2, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
