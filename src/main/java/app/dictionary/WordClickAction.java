package app.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged tap handlers of a word chip in the word book list (WordListItemContent): kind 0 is
 * the plain click, kind 1 the long click; each hands the chip's word to its callback.
 */
public final class WordClickAction implements Function0 {
    public final Function1 callback;
    public final WordDisplayData word;
    public final int kind;

    public WordClickAction(Function1 callback, WordDisplayData word, int kind) {
        this.callback = callback;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(word);
        return Unit.INSTANCE;
    }
}
