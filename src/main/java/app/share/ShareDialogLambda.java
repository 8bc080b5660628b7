/*
 * Captures one call's visible flag, word book, dismiss action, modifier and changed flags and
 * repeats that call when invoked; kind picks the target composable.
 */
package app.share;

import app.model.WordBook;

/** Restart of ContentComposables.shareDialog (kind 0) and of WordbookScreensKt.ModalSheet (kind 1). */
public final class ShareDialogLambda implements ub.p_2 {
    public final boolean visible;
    public final WordBook wordBook;
    public final functions.Action onDismiss;
    public final ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ShareDialogLambda(boolean visible, WordBook wordBook, functions.Action onDismiss, ui.Modifier modifier, int changed, int kind) {
        this.visible = visible;
        this.wordBook = wordBook;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only kind 1 goes to ModalSheet; kind 0 and any other value fall through to shareDialog.
        if (this.kind == 1) {
            app.dictionary.WordbookScreensKt.ModalSheet(this.visible, this.wordBook, this.onDismiss, this.modifier,
                    (y0.p_2) composer, y0.q_2.P(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // Both calls pass changed with bit 0 set, e.g. 0 becomes 1.
        ContentComposables.shareDialog(this.visible, this.wordBook, this.onDismiss, this.modifier,
                (app.compose.state.Composer) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
