/*
 * A three-argument content lambda that draws AddWordsContent for the stored word book and gives it
 * a cancel action. The action is a DeferredAction that carries the title and all seventeen stored
 * states. It is kept in the composer slot and rebuilt only when $composer.g(title) reports true or
 * the slot returns the y0.l_2.a marker. The first argument of b is never read.
 */
package app.dictionary;

import app.model.WordBook;

/**
 * 単語追加画面の本体を描画し、閉じる操作を記憶して渡す。
 */
public final class WordsScreenContent implements ub.q_2 {
    public final WordBook store;
    public final String title;
    public final y0.u0_2 state1;
    public final y0.u0_2 state2;
    public final y0.u0_2 state3;
    public final y0.u0_2 state4;
    public final y0.u0_2 state5;
    public final y0.u0_2 state6;
    public final y0.u0_2 state7;
    public final y0.u0_2 state8;
    public final y0.u0_2 state9;
    public final y0.u0_2 state10;
    public final y0.u0_2 state11;
    public final y0.u0_2 state12;
    public final y0.u0_2 state13;
    public final y0.u0_2 state14;
    public final y0.u0_2 state15;
    public final y0.u0_2 state16;
    public final y0.u0_2 state17;

    public WordsScreenContent(WordBook wordBook, String str, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, y0.u0_2 mutableState27, y0.u0_2 mutableState28, y0.u0_2 mutableState29, y0.u0_2 mutableState210, y0.u0_2 mutableState211, y0.u0_2 mutableState212, y0.u0_2 mutableState213, y0.u0_2 mutableState214, y0.u0_2 mutableState215, y0.u0_2 mutableState216, y0.u0_2 mutableState217) {
        this.store = wordBook;
        this.title = str;
        this.state1 = mutableState2;
        this.state2 = mutableState22;
        this.state3 = mutableState23;
        this.state4 = mutableState24;
        this.state5 = mutableState25;
        this.state6 = mutableState26;
        this.state7 = mutableState27;
        this.state8 = mutableState28;
        this.state9 = mutableState29;
        this.state10 = mutableState210;
        this.state11 = mutableState211;
        this.state12 = mutableState212;
        this.state13 = mutableState213;
        this.state14 = mutableState214;
        this.state15 = mutableState215;
        this.state16 = mutableState216;
        this.state17 = mutableState217;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y0.p_2 $composer = (y0.p_2) obj2;
        int $changed = (Integer) obj3;
        // Mask 17 is 16 | 1, and the second argument is false only when those bits equal 16. For
        // example, $changed = 16 gives false, while $changed = 0 or 17 gives true.
        if ($composer.W($changed & 1, ($changed & 17) != 16)) {
            String str = this.title;
            boolean invalid$iv$iv = $composer.g(str);
            Object it$iv$iv = $composer.R();
            if (invalid$iv$iv || it$iv$iv == y0.l_2.a) {
                // The title sits between state11 and state12, and 0 is the last constructor
                // argument. The argument order has to match the DeferredAction constructor.
                DeferredAction value$iv$iv = new DeferredAction(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, str, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, 0);
                $composer.o0(value$iv$iv);
                it$iv$iv = value$iv$iv;
            }
            ub.a_2 onCancel = (ub.a_2) it$iv$iv;
            // Only the word book and the cancel action are supplied; the third argument is null
            // and the change flags are 0.
            AddWordsContentKt.AddWordsContent(this.store, onCancel, null, $composer, 0);
        } else {
            $composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
