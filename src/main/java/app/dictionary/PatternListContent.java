package app.dictionary;

import java.util.List;

import app.home.HomeScreenKt;
import app.model.WordBook;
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
        // Kinds 0 and 1 need state to be a ub.l_2, and every other kind needs a y0.u0_2; a
        // mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                z.a_2 itemScope = (z.a_2) s;
                int position = ((Number) p0).intValue();
                y0.p_2 composerValue = (y0.p_2) p1;
                int flagsIn = ((Number) p2).intValue();
                ub.l_2 onSelect = (ub.l_2) this.state;
                // Change flags for the item scope and the position
                int flags;
                if ((flagsIn & 6) == 0) flags = (composerValue.g(itemScope) ? 4 : 2) | flagsIn;
                else flags = flagsIn;
                if ((flagsIn & 0x30) == 0) flags |= composerValue.e(position) ? 32 : 16;
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, flagsIn 128 with g and e both false gives 128|2|16 = 146.
                if (composerValue.W(flags & 1, (flags & 0x93) != 146)) {
                    // Position must lie within items, or get throws IndexOutOfBoundsException.
                    WordBook wordBook = (WordBook) this.items.get(position);
                    composerValue.f0(117096247);
                    long color = WordBookScreens.ColorCream;
                    // The single | makes both g and i run even when the first already returns
                    // true.
                    boolean changed = composerValue.g(onSelect) | composerValue.i(wordBook);
                    Object value = composerValue.R();
                    // The stored value is reused unless an input changed or R returns y0.l_2.a, so
                    // a new BlockInvoker is built only then.
                    if (changed || value == y0.l_2.a) {
                        value = new BlockInvoker(onSelect, wordBook, 0);
                        composerValue.o0(value);
                    }
                    ub.a_2 action = (ub.a_2) value;
                    HomeScreenKt.WordbookItem(wordBook, color, m8.y8_2.e(n1.o_2.b, 0.0f, action, 3), composerValue, 48, 0);
                    // f0 above is paired with r(false) on the same branch; the else path calls
                    // only Z.
                    composerValue.r(false);
                } else {
                    composerValue.Z();
                }
                return fb.z_2.a;
            }
            case 1: {
                z.a_2 itemScope = (z.a_2) s;
                int position = ((Number) p0).intValue();
                y0.p_2 composerValue = (y0.p_2) p1;
                int flagsIn = ((Number) p2).intValue();
                ub.l_2 onSelect = (ub.l_2) this.state;
                int flags;
                if ((flagsIn & 6) == 0) flags = (composerValue.g(itemScope) ? 4 : 2) | flagsIn;
                else flags = flagsIn;
                if ((flagsIn & 0x30) == 0) flags |= composerValue.e(position) ? 32 : 16;
                if (composerValue.W(flags & 1, (flags & 0x93) != 146)) {
                    SystemDictionary word = (SystemDictionary) this.items.get(position);
                    composerValue.f0(-981927099);
                    boolean changed = composerValue.i(word) | composerValue.g(onSelect);
                    Object value = composerValue.R();
                    if (changed || value == y0.l_2.a) {
                        value = new DictionarySelectLambda(2, word, onSelect);
                        composerValue.o0(value);
                    }
                    ub.a_2 action = (ub.a_2) value;
                    DictionaryScreens.renderDictionaryDetails(word, m8.y8_2.a(n1.o_2.b, true, action), composerValue, 0);
                    composerValue.r(false);
                } else {
                    composerValue.Z();
                }
                return fb.z_2.a;
            }
            default: {
                z.a_2 itemScope = (z.a_2) s;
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
                return fb.z_2.a;
            }
        }
    }
}
