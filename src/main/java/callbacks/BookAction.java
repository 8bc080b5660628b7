package callbacks;

import app.model.WordBook;

/** R8's merged click action on a word book; kind 24 is the edit sheet's cancel, which closes the sheet unsaved. */
public final class BookAction implements ub.a_2 {
    public final int kind;
    public final WordBook book;
    public final ub.a_2 onDismiss;

    public BookAction(int kind, WordBook book, ub.a_2 onDismiss) {
        this.kind = kind;
        this.book = book;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
