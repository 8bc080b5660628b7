/*
 * Two-argument Compose callback that draws a wordbook screen with the captured wordBook, onClick
 * and modifier; it reads the composer from its first argument and ignores the second. Variant 0
 * draws ShareContent, variant 1 draws nothing, and any other variant draws WordbookEditSheet. Both
 * drawing branches take their change flags from y0.q_2.P(1).
 */
package app.share;

import app.dictionary.WordbookScreensKt;
import app.model.WordBook;

public final class PaintingContentSlot implements ub.p_2 {
    public final int variant;
    public final WordBook wordBook;
    public final ub.a_2 onClick;
    public final n1.r_2 modifier;

    public PaintingContentSlot(WordBook wordBook, ub.a_2 onClick, n1.r_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.wordBook = wordBook;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        y0.p_2 composer = (y0.p_2) obj;
        switch (variant) {
            case 0:
                {
                    int changed = y0.q_2.P(1);
                    ContentComposables.ShareContent(wordBook, onClick, modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    // Nothing constructs variant 1 (the restart of an add-words card,
                    // AddWordsContent.addWordsCard): that name left no other trace.
                    break;
                }
            default:
                {
                    int changed = y0.q_2.P(1);
                    WordbookScreensKt.WordbookEditSheet(wordBook, onClick, modifier, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
