/*
 * Content for one sticky-header item in a lazy list. From an item scope, a group index, a composer
 * and change flags, it looks up the LanguageBookGroup at that index. It then draws
 * WordBookScreens.LanguageSection with the group's language and books, the stored timestamp and an
 * ActionHandler built from the navigation stack. The handler is kept in the composer slot and
 * rebuilt only when $composer.i(stack) reports true or the slot returns the y0.l_2.a marker.
 */
package app.dictionary;

import java.util.List;

import app.model.SupportedLanguage;
import app.nav.NavStack;

/**
 * 言語ごとの単語帳グループを一覧の 1 項目として描画する。
 */
public final class WordListItemContent3 implements ub.r_2 {
    public final List items;
    public final long timestamp;
    public final NavStack callback;

    public WordListItemContent3(long timestamp, List list, NavStack navStack) {
        this.items = list;
        this.timestamp = timestamp;
        this.callback = navStack;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope $this$stickyHeader = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int groupIndex = ((Number) obj2).intValue();
        y0.p_2 $composer = (y0.p_2) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // Masks 6 and 48 cover the flag bits for the scope and the index. When those bits are
        // zero, the code fills them itself: 4 or 2 for the scope, and 32 or 16 for the index.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g($this$stickyHeader) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(groupIndex) ? 32 : 16;
        }
        // 147 is 128 | 16 | 2 | 1, and the second argument is false only when those bits equal 146
        // (128 | 16 | 2). For example, $dirty = 146 gives false and $dirty = 147 gives true.
        if ($composer.W($dirty & 1, ($dirty & 147) != 146)) {
            // groupIndex must be a valid index into items, because List.get throws otherwise.
            LanguageBookGroup group = (LanguageBookGroup) this.items.get(groupIndex);
            $composer.f0(-1370780892);
            SupportedLanguage language = group.language;
            List books = group.books;
            NavStack stack = this.callback;
            boolean invalid$iv$iv = $composer.i(stack);
            Object it$iv$iv = $composer.R();
            if (invalid$iv$iv || it$iv$iv == y0.l_2.a) {
                it$iv$iv = new ActionHandler(0, stack);
                $composer.o0(it$iv$iv);
            }
            ub.l_2 onAction = (ub.l_2) it$iv$iv;
            WordBookScreens.LanguageSection(language, books, this.timestamp, onAction, $composer, 0);
            $composer.r(false);
        } else {
            $composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
