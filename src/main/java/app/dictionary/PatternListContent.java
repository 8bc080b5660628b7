package app.dictionary;

import java.util.List;

import app.service.SystemDictionary;
import app.ui.DictionarySelectLambda;

public final class PatternListContent implements ub.r_2 {
    public final int kind;
    public final List items;
    public final Object state;

    public PatternListContent(List items, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override // ub.r_2
    public final Object f(Object s, Object p0, Object p1, Object p2) {
        // Kind 2 needs state to be a y0.u0_2; a mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            // Kinds 0 and 1 (a word book's item over HomeScreenKt.WordbookItem in WordBookScreens.ColorCream, and a
            // dictionary's row over DictionaryScreens.renderDictionaryDetails), which nothing builds and whose colour and
            // row exist nowhere: their lines were dropped.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) s;
                int position = ((Number) p0).intValue();
                y0.p_2 composerValue = (y0.p_2) p1;
                int flagsIn = ((Number) p2).intValue();
                int flags;
                if ((flagsIn & 6) == 0) flags = (composerValue.g(itemScope) ? 4 : 2) | flagsIn;
                else flags = flagsIn;
                if ((flagsIn & 0x30) == 0) flags |= composerValue.e(position) ? 32 : 16;
                if (composerValue.W(flags & 1, (flags & 0x93) != 146)) {
                    SystemDictionary word = (SystemDictionary) this.items.get(position);
                    composerValue.f0(-763303819);
                    // Only word is checked, so the stored lambda keeps the first state object for
                    // as long as word is unchanged.
                    boolean changed = composerValue.i(word);
                    Object value = composerValue.R();
                    if (changed || value == y0.l_2.a) {
                        value = new DictionarySelectLambda(1, word, (y0.u0_2) this.state);
                        composerValue.o0(value);
                    }
                    WordbookOnboardingKt.WordbookCard(word, (ub.a_2) value, composerValue, 0);
                    composerValue.r(false);
                } else {
                    composerValue.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
