/*
 * Renders one cell of a lazy grid of words. For the given index it reads the entry, works out
 * selection mode and whether the word is known or pending from shared Set states, and then draws
 * StatusComponents.wordChip. The click and long-click actions are cached in the composer and
 * rebuilt only when their callback or the entry changes.
 */
package app.dictionary;

import java.util.List;
import java.util.Set;

public final class WordListItemContent implements ub.r_2 {
    public final List items;
    public final ub.l_2 onWordClick;
    public final ub.l_2 onWordLongClick;
    public final y0.u0_2 expanded;
    public final y0.u0_2 knownWords;
    public final y0.u0_2 pendingWords;

    public WordListItemContent(List items, ub.l_2 onWordClick, ub.l_2 onWordLongClick, y0.u0_2 expanded, y0.u0_2 knownWords, y0.u0_2 pendingWords) {
        this.items = items;
        this.onWordClick = onWordClick;
        this.onWordLongClick = onWordLongClick;
        this.expanded = expanded;
        this.knownWords = knownWords;
        this.pendingWords = pendingWords;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        y0.p_2 composer = (y0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Flag bits for the scope and the index are filled from the composer only when the caller
        // left them unset. The check below then decides whether the cell is skipped through
        // composer.Z().
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if (composer.W(changed & 1, (changed & 147) != 146)) {
            WordDisplayData wordDisplayData = (WordDisplayData) this.items.get(index);
            composer.f0(-206201756);
            y0.u0_2 expandedState = this.expanded;
            boolean isExpanded = StatusComponents.isSelectionMode(expandedState);
            boolean isKnown = ((Set) this.knownWords.getValue()).contains(wordDisplayData.id);
            // A pending mark shows only while expanded is false, even if the id is in the pending
            // set.
            boolean isPending = ((Set) this.pendingWords.getValue()).contains(wordDisplayData.id) && !(Boolean) expandedState.getValue();
            ub.l_2 clickCallback = this.onWordClick;
            boolean clickChanged = composer.g(clickCallback) | composer.g(wordDisplayData);
            Object cachedClick = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // A new action is stored when the callback or the entry differs, or on the first
            // composition when the slot holds the empty marker. This keeps the action from holding
            // an earlier word.
            if (clickChanged || cachedClick == empty) {
                cachedClick = new WordClickAction(clickCallback, wordDisplayData, 0);
                composer.o0(cachedClick);
            }
            ub.a_2 clickAction = (ub.a_2) cachedClick;
            ub.l_2 longClickCallback = this.onWordLongClick;
            boolean longClickChanged = composer.g(longClickCallback) | composer.g(wordDisplayData);
            // The long-click action sits in the slot read right after the click action. The two
            // reads must stay in this order, or each would get the other's cached object.
            Object cachedLongClick = composer.R();
            if (longClickChanged || cachedLongClick == empty) {
                cachedLongClick = new WordClickAction(longClickCallback, wordDisplayData, 1);
                composer.o0(cachedLongClick);
            }
            StatusComponents.wordChip(wordDisplayData, isExpanded, isKnown, isPending, clickAction, (ub.a_2) cachedLongClick, null, composer, 0, 64);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
