/*
 * Two-argument callback that draws an entry's details by passing the captured
 * FavoriteSentenceItem, ThemeColors, three status flags and three callbacks straight to
 * FavoritesScreenKt.EntryDetails along with the given composer. The second argument is only cast
 * to Integer and checked with getClass, which throws on null. The stored changedFlags are ORed
 * with 1 and run through y0.q_2.P to form the flags EntryDetails receives, and the call returns
 * kotlin.Unit.INSTANCE.
 */
package app.practice;

import app.favorites.ui.FavoritesScreenKt;
import app.service.FavoriteSentenceItem;

public final class WordCardBinder implements ub.p_2 {
    public final FavoriteSentenceItem entry;
    public final ThemeColors colors;
    public final boolean isFavorite;
    public final boolean isGuessed;
    public final boolean isLearned;
    public final ub.a_2 onWordTap;
    public final ub.a_2 onSave;
    public final ub.a_2 onDelete;
    public final int changedFlags;

    public WordCardBinder(FavoriteSentenceItem entry, ThemeColors colors, boolean isFavorite, boolean isGuessed, boolean isLearned, ub.a_2 onWordTap, ub.a_2 onSave, ub.a_2 onDelete, int changedFlags) {
        this.entry = entry;
        this.colors = colors;
        this.isFavorite = isFavorite;
        this.isGuessed = isGuessed;
        this.isLearned = isLearned;
        this.onWordTap = onWordTap;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = y0.q_2.P(this.changedFlags | 1);
        FavoritesScreenKt.EntryDetails(this.entry, this.colors, this.isFavorite, this.isGuessed, this.isLearned, this.onWordTap, this.onSave, this.onDelete, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
