/*
 * Two-argument callback that draws one entry by passing the captured FavoriteSentenceItem,
 * ThemeColors, four status flags and four callbacks to FavoritesScreenKt.EntryItem with the given
 * composer, then returning kotlin.Unit.INSTANCE. Each call rebuilds the same item from the same
 * captured values.
 */
package app.practice;

import app.favorites.ui.FavoritesScreenKt;
import app.service.FavoriteSentenceItem;

public final class WordCardRenderer implements ub.p_2 {
    public final FavoriteSentenceItem entry;
    public final ThemeColors colors;
    public final boolean isFavorite;
    public final boolean isGuessed;
    public final boolean isLearned;
    public final boolean isSkipped;
    public final ub.a_2 onSpeakQuestion;
    public final ub.a_2 onSpeakAnswer;
    public final ub.a_2 onAnswerChange;
    public final ub.a_2 onSubmit;

    public WordCardRenderer(FavoriteSentenceItem entry, ThemeColors colors, boolean isFavorite, boolean isGuessed, boolean isLearned, boolean isSkipped, ub.a_2 onSpeakQuestion, ub.a_2 onSpeakAnswer, ub.a_2 onAnswerChange, ub.a_2 onSubmit, int defaultFlags) {
        this.entry = entry;
        this.colors = colors;
        this.isFavorite = isFavorite;
        this.isGuessed = isGuessed;
        this.isLearned = isLearned;
        this.isSkipped = isSkipped;
        this.onSpeakQuestion = onSpeakQuestion;
        this.onSpeakAnswer = onSpeakAnswer;
        this.onAnswerChange = onAnswerChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is read from the arguments; the second one is cast to Integer and
        // checked with getClass, which throws on null.
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags handed to EntryItem always come from y0.q_2.P(1), independent of either
        // argument and of any field.
        int updatedChanged = y0.q_2.P(1);
        FavoritesScreenKt.EntryItem(this.entry, this.colors, this.isFavorite, this.isGuessed, this.isLearned, this.isSkipped, this.onSpeakQuestion, this.onSpeakAnswer, this.onAnswerChange, this.onSubmit, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
