/*
 * Body for one index of a lazy list of WordBook entries. It takes the book at that index from
 * items and wraps it in a clickable box whose action calls onSelect with that book. It draws
 * WordbookItem inside the box and adds HomeFooterSpacer after it when isSelected returns true for
 * the book. The action is read back through R. A new BlockInvoker is built and handed to o0 only
 * when g or i report a change, or when R returns y0.l_2.a.
 */
package app.home;

import app.compat.ClickModifiers;
import app.model.WordBook;
import app.dictionary.BlockInvoker;
import java.util.List;

public final class ItemListContent implements ub.r_2 {
    public final List items;
    public final ub.l_2 onSelect;
    public final ub.l_2 isSelected;

    public ItemListContent(List list, ub.l_2 function1, ub.l_2 function12) {
        this.items = list;
        this.onSelect = function1;
        this.isSelected = function12;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        y0.p_2 composer = (y0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 1-2 of the incoming flags are both clear, g on the scope is folded in as 4 or
        // 2; incoming 0 with g true gives 4.
        if ((intValue2 & 6) == 0) {
            i = (composer.g(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // In the same way, bits 4-5 record e on the index as 32 or 16.
        if ((intValue2 & 48) == 0) {
            i |= composer.e(intValue) ? 32 : 16;
        }
        // Mask 147 is 1+2+16+128 and is compared with 146; for example i = 4|16 = 20 masks to 20,
        // which differs from 146, so the second argument to W is true.
        if (composer.W(i & 1, (i & 147) != 146)) {
            // The index must lie inside items or List.get throws, and each element must be a
            // WordBook or the cast throws.
            WordBook wordBook = (WordBook) this.items.get(intValue);
            composer.f0(-1014681659);
            ub.l_2 function1 = this.onSelect;
            // The non-short-circuit | makes g and i both run on every pass.
            boolean changed = composer.g(function1) | composer.i(wordBook);
            Object rememberedValue = composer.R();
            if (changed || rememberedValue == y0.l_2.a) {
                rememberedValue = new BlockInvoker(function1, wordBook, 1);
                composer.o0(rememberedValue);
            }
            ub.a_2 action = (ub.a_2) rememberedValue;
            androidx.compose.ui.Modifier clickable = ClickModifiers.clickable(n1.o_2.b, true, action);
            k2.r0_2 columnLayoutD = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeCurrentScope = composer.m();
            n1.r_2 modifierBox = n1.a_2.c(clickable, composer);
            m2.g_2.c.getClass();
            m2.e_2 composeKey = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnLayoutD, m2.f_2.f, composer);
            y0.q_2.M(composerScopeCurrentScope, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(modifierBox, m2.f_2.d, composer);
            // The book's row comes first; the optional spacer follows it inside the same box.
            HomeScreenKt.WordbookItem(wordBook, HomeScreenKt.ColorLightBorder, null, composer, 48, 4);
            // isSelected runs on every pass; each branch pairs its own f0 key with r(false), so
            // one opening and one closing call happen whichever way it goes.
            if (((Boolean) this.isSelected.invoke(wordBook)).booleanValue()) {
                composer.f0(-1065205028);
                HomeScreenKt.HomeFooterSpacer(0, composer);
                composer.r(false);
            } else {
                composer.f0(-1065150251);
                composer.r(false);
            }
            composer.r(true);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
