/*
 * Draws one cell of the word grid. For the given index it reads a WordDisplayData from words and
 * passes a WordItemEffect, with the index and the tag count, to y0.q_2.h. It then draws the cell
 * through StatusComponents.wordChip. The chip gets a selected flag, a marked flag and two
 * callbacks built from onOpen and onEdit. The effect and each callback are cached in the composer
 * and rebuilt only when their own inputs change.
 */
package app.dictionary;

import app.effects.WordItemEffect;
import java.util.List;
import java.util.Set;

public final class WordListItemContent2 implements ub.r_2 {
    public final List words;
    public final List tags;
    public final SessionState sortOrder;
    public final ub.a_2 onRemove;
    public final boolean isSearching;
    public final Set selectedIds;
    public final Set markedIds;
    public final ub.l_2 onOpen;
    public final ub.l_2 onEdit;

    public WordListItemContent2(List list, List list2, SessionState sessionState, ub.a_2 action,
                         boolean z, Set set, Set set2, ub.l_2 function1, ub.l_2 function12) {
        this.words = list;
        this.tags = list2;
        this.sortOrder = sessionState;
        this.onRemove = action;
        this.isSearching = z;
        this.selectedIds = set;
        this.markedIds = set2;
        this.onOpen = function1;
        this.onEdit = function12;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int i2 = ((Number) obj2).intValue();
        y0.p_2 composer = (y0.p_2) obj3;
        int i3 = ((Number) obj4).intValue();
        int changed;
        boolean z = true;
        // When the caller gives no item-scope bits, the composer check adds 4 for a changed scope
        // or 2 for the same one. The index adds 32 or 16 the same way. For example, with i3 = 0,
        // the same scope and a changed index, changed = 2 | 32 = 34.
        if ((i3 & 6) == 0) {
            changed = (composer.g(itemScope) ? 4 : 2) | i3;
        } else {
            changed = i3;
        }
        if ((i3 & 48) == 0) {
            changed |= composer.e(i2) ? 32 : 16;
        }
        // With the example's 34, 34 & 0x93 = 2, which is not 146, so the cell is drawn. Only the
        // all-unchanged pattern 146 lets the composer skip it.
        if (composer.W(changed & 1, (changed & 0x93) != 146)) {
            WordDisplayData wordDisplayData = (WordDisplayData) this.words.get(i2);
            composer.f0(225768733);
            Integer index = i2;
            Integer tagCount = this.tags.size();
            // sortOrder is compared by its ordinal, so any other constant of the same enum counts
            // as a change.
            boolean orderChanged = composer.e(this.sortOrder.ordinal());
            // The index counts as changed when its bits are unknown (0 gives 0 ^ 0x30 = 48 > 32)
            // and the composer reports a change, or when the bits already say 32. Bits of 16 mean
            // unchanged.
            boolean changed1 = ((changed & 0x70 ^ 0x30) > 32 && composer.e(i2) || (changed & 0x30) == 32) | orderChanged | composer.i(this.tags) | composer.g(this.onRemove);
            Object effect = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (changed1 || effect == empty) {
                effect = new WordItemEffect(this.sortOrder, i2, this.tags, this.onRemove, null);
                composer.o0(effect);
            }
            y0.q_2.h(index, tagCount, (ub.p_2) effect, composer);
            boolean contains = this.selectedIds.contains(wordDisplayData.id);
            // The marked flag holds only for ids in markedIds while not searching; during a search
            // every chip is unmarked.
            if (!this.markedIds.contains(wordDisplayData.id) || this.isSearching) {
                z = false;
            }
            ub.l_2 function1 = this.onOpen;
            boolean changed2 = composer.g(function1) | composer.g(wordDisplayData);
            Object rememberedValue = composer.R();
            if (changed2 || rememberedValue == empty) {
                // Kind 2 wraps onOpen for this word. The cache key is the callback plus the word,
                // so a different item at the same index gets a new callback.
                rememberedValue = new WordbookActionCallback(function1, wordDisplayData, 2);
                composer.o0(rememberedValue);
            }
            ub.a_2 anon = (ub.a_2) rememberedValue;
            ub.l_2 function12 = this.onEdit;
            boolean changed3 = composer.g(function12) | composer.g(wordDisplayData);
            Object rememberedValue2 = composer.R();
            if (changed3 || rememberedValue2 == empty) {
                // Kind 3 wraps onEdit and is keyed the same way as the open callback.
                rememberedValue2 = new WordbookActionCallback(function12, wordDisplayData, 3);
                composer.o0(rememberedValue2);
            }
            ub.a_2 anon2 = (ub.a_2) rememberedValue2;
            StatusComponents.wordChip(wordDisplayData, this.isSearching, contains, z, anon, anon2, null, composer, 0, 64);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }

}
