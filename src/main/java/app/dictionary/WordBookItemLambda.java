/*
 * Renders the content of one lazy-list item, with the variant chosen by mode. In mode 0 the item
 * is an ExtractedWord drawn by AddWordsContent.WordEntryRow; in mode 1 it is a
 * SystemDictionaryWord drawn by DictionaryScreens.renderWordRow. In both modes the index argument
 * picks the entry from items, a layout node is emitted around the row, and a remembered Thunk that
 * wraps the entry is passed to the row as its action. A divider drawn through x.o_2.a follows the
 * row, except that mode 0 leaves it off the last row.
 */
package app.dictionary;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.compat.AnimationUtils;
import app.lambda.Thunk;
import app.service.ExtractedWord;
import app.service.SystemDictionaryWord;

// Compose item content lambdas for Word-book sections and search results.
public final class WordBookItemLambda implements ub.r_2 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 would take the default
     * branch of f.
     */
    public final int mode;
    /**
     * Indexed by the position argument of f. The elements must be ExtractedWord in mode 0 and
     * SystemDictionaryWord in mode 1, or the cast in f throws ClassCastException.
     */
    public final List items;
    /**
     * In mode 0 this is applied to the word, and its Boolean result is read as a flag. In mode 1
     * it is captured in the row's Thunk instead.
     */
    public final ub.l_2 onClick;
    /**
     * Mode 0 looks up the raw word. Mode 1 looks up the text lowercased with Locale.ROOT, so
     * entries must be stored in lowercase to match there.
     */
    public final Set wordSet;
    /**
     * Holds the item callback that the Thunk captures in mode 0, and the set of selected entry ids
     * in mode 1.
     */
    public final Object extra;

    public WordBookItemLambda(List items, ub.l_2 action, Set set, ub.l_2 extra) {
        this.mode = 0;
        this.items = items;
        this.onClick = action;
        this.wordSet = set;
        this.extra = extra;
    }

    /**
     * The argument order differs from the mode 0 constructor: both sets come before the action,
     * and the second set goes into extra, not wordSet.
     */
    public WordBookItemLambda(List items, Set wordSet, Set extra, ub.l_2 action) {
        this.mode = 1;
        this.items = items;
        this.wordSet = wordSet;
        this.extra = extra;
        this.onClick = action;
    }

    @Override
    public final Object f(Object scope, Object arg1, Object composer, Object arg3) {
        switch (this.mode) {
            case 0: {
                ub.l_2 onItemClick = (ub.l_2) this.extra;
                int resultIndex = (Integer) arg1;
                y0.p_2 composer2 = (y0.p_2) composer;
                int intParam = (Integer) arg3;
                // When neither bit of 48 is set, 32 or 16 is merged in according to
                // composer2.e(resultIndex), so the test below always sees one of those bits.
                if ((intParam & 48) == 0) {
                    intParam |= composer2.e(resultIndex) ? 32 : 16;
                }
                // The body runs only if composer2.W returns true. Its second argument is the test
                // (intParam & 145) != 144. For example, intParam 16 gives 16 & 145 = 16, which is
                // not 144, so the test is true. A value of 144 gives 144, so the test is false.
                // When W is false, the else branch calls Z and emits no row.
                if (composer2.W(intParam & 1, (intParam & 145) != 144)) {
                    List entries = this.items;
                    ExtractedWord entry = (ExtractedWord) entries.get(resultIndex);
                    x.v_2 rowPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer2, 0);
                    int compoundKey = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                    n1.o_2 rowModifier = n1.o_2.b;
                    n1.r_2 materializedModifier = n1.a_2.c(rowModifier, composer2);
                    m2.e_2 nodeFactory = m2.f_2.b;
                    // Opens the item's node. It is created through nodeFactory when composer2.S is
                    // true; otherwise r0 is called. Both paths then apply the same policy, local
                    // map, compound key and modifier, and composer2.r(true) at the end matches
                    // this opening.
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer2);
                    y0.q_2.M(localMap, m2.f_2.e, composer2);
                    y0.q_2.y(composer2, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer2, m2.f_2.h);
                    y0.q_2.M(materializedModifier, m2.f_2.d, composer2);
                    String entryWord = entry.getWord();
                    // The predicate is applied to the word twice. flag is the second result ORed
                    // with membership in wordSet, so flag is true whenever isNewWord is.
                    boolean isNewWord = (Boolean) this.onClick.invoke(entryWord);
                    boolean flag = (Boolean) this.onClick.invoke(entryWord) || this.wordSet.contains(entryWord);
                    // A new Thunk is built only when composer2.g returns true for the callback or
                    // the entry, or when the stored slot still holds the y0.l_2.a sentinel.
                    // Otherwise the stored Thunk is passed to the row again.
                    boolean markers = composer2.g(onItemClick) | composer2.g(entry);
                    Object thunk = composer2.R();
                    if (markers || thunk == y0.l_2.a) {
                        thunk = new Thunk(20, onItemClick, entry);
                        composer2.o0(thunk);
                    }
                    AddWordsContent.WordEntryRow(entry, isNewWord, flag, (ub.a_2) thunk, composer2, 0);
                    // With three entries, indices 0 and 1 get a divider and index 2 does not. Each
                    // branch opens its own keyed f0 call and closes it with r(false), so both
                    // paths leave the same nesting.
                    if (resultIndex != entries.size() - 1) {
                        composer2.f0(-1821136581);
                        // Divider between rows, skipped after the last one
                        x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(x.c_2.A(rowModifier, 56, 0.0f, 0.0f, 0.0f, 14), 1.0f), (float) 0.5),
                                AnimationUtils.lightOrDark(u1.u_2.c(0.29f, u1.e0_2.d(4282137667L)),
                                u1.u_2.c(0.6f, u1.e0_2.d(4283716696L)), composer2), u1.e0_2.b), composer2, 0);
                        composer2.r(false);
                    } else {
                        composer2.f0(-1820804075);
                        composer2.r(false);
                    }
                    composer2.r(true);
                } else {
                    composer2.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Set selectedIds = (Set) this.extra;
                int resultIndex = (Integer) arg1;
                y0.p_2 composer2 = (y0.p_2) composer;
                int intParam = (Integer) arg3;
                if ((intParam & 48) == 0) {
                    intParam |= composer2.e(resultIndex) ? 32 : 16;
                }
                if (composer2.W(intParam & 1, (intParam & 145) != 144)) {
                    SystemDictionaryWord entry = (SystemDictionaryWord) this.items.get(resultIndex);
                    // For example, the text "Apple" is looked up as "apple". The result only
                    // affects how renderWordRow draws the row.
                    String lowercaseWord = entry.getText().toLowerCase(Locale.ROOT);
                    boolean existsInDictionary = this.wordSet.contains(lowercaseWord);
                    x.v_2 rowPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer2, 0);
                    int compoundKey = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                    n1.o_2 rowModifier = n1.o_2.b;
                    n1.r_2 materializedModifier = n1.a_2.c(rowModifier, composer2);
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer2);
                    y0.q_2.M(localMap, m2.f_2.e, composer2);
                    y0.q_2.y(composer2, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer2, m2.f_2.h);
                    y0.q_2.M(materializedModifier, m2.f_2.d, composer2);
                    // True when the entry's id is in the set held in extra. It is passed to
                    // renderWordRow as its third argument.
                    boolean markers = selectedIds.contains(entry.id);
                    ub.l_2 action = this.onClick;
                    boolean markers2 = composer2.g(action) | composer2.i(entry);
                    Object thunk = composer2.R();
                    if (markers2 || thunk == y0.l_2.a) {
                        thunk = new Thunk(22, action, entry);
                        composer2.o0(thunk);
                    }
                    DictionaryScreens.renderWordRow(entry, existsInDictionary, markers, (ub.a_2) thunk, composer2, 0);
                    // Unlike mode 0, a divider follows every row, including the last one, because
                    // no index check surrounds it.
                    x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(x.c_2.A(rowModifier, 56, 0.0f, 0.0f, 0.0f, 14), 1.0f), (float) 0.5),
                            AnimationUtils.lightOrDark(u1.u_2.c(0.29f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4283716696L)),
                            composer2), u1.e0_2.b), composer2, 0);
                    composer2.r(true);
                } else {
                    composer2.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
