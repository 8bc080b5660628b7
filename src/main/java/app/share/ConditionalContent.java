/*
 * Three-argument Compose content lambda that draws a wordbook screen for the captured wordBook and
 * onClick. Variant 0 draws ContentComposables.ShareContent and any other variant draws
 * WordbookEditSheet, both with a null modifier and zero change flags.
 */
package app.share;

import app.dictionary.WordbookScreensKt;
import app.model.WordBook;

public final class ConditionalContent implements ub.q_2 {
    public final int variant;
    public final WordBook wordBook;
    public final ub.a_2 onClick;

    public ConditionalContent(WordBook wordBook, ub.a_2 onClick, int i) {
        this.variant = i;
        this.wordBook = wordBook;
        this.onClick = onClick;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        x.w_2 scope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        // The check below passes a second argument that is false only when bits 0 and 4 of changed
        // equal exactly 16: changed 16 gives false, while 0 or 17 give true. The else branch calls
        // Z instead of drawing.
        int changed = (Integer) obj3;
        switch (variant) {
            case 0:
                {
                    // Skips the content when Compose reports nothing changed
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        ContentComposables.ShareContent(wordBook, onClick, null, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        WordbookScreensKt.WordbookEditSheet(wordBook, onClick, null, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
