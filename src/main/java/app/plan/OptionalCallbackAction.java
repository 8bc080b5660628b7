/*
 * Defers passing a WordBook to a one-argument callback. The constructor used sets kind, and invoke
 * reads kind to decide whether a null WordBook is still forwarded.
 */
package app.plan;

import app.model.WordBook;

public final class OptionalCallbackAction implements ub.a_2 {
    public final int kind;
    public final ub.l_2 callback;
    public final WordBook payload;

    public OptionalCallbackAction(WordBook wordBook, ub.l_2 callback) {
        this.kind = 1;
        this.payload = wordBook;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0, set by the callback-first constructor, forwards payload even when it is null.
        // Any other kind, set by the WordBook-first constructor, skips the call when payload is
        // null. Both paths skip a null callback.
        switch (this.kind) {
            case 0:
                ub.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.payload);
                }
                return kotlin.Unit.INSTANCE;
            default:
                WordBook wordBook = this.payload;
                if (wordBook != null) {
                    ub.l_2 callback2 = this.callback;
                    if (callback2 != null) {
                        callback2.invoke(wordBook);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public OptionalCallbackAction(ub.l_2 callback, WordBook wordBook) {
        this.kind = 0;
        this.callback = callback;
        this.payload = wordBook;
    }
}
