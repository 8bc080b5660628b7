/*
 * Fills a lazy list scope with one item per element of items. Each item is keyed through
 * ItemKeyLambda over a KeySelector, typed through ContentTypeLambda, and given content from a
 * g1.e_2 wrapping a ComposeKeyHolder2. That holder carries the three range values, the list, the
 * content callback and the enabled flag. When isEnabled is true, one extra item keyed "unlock" is
 * added after them.
 */
package app.dictionary;

import java.util.List;

import lazyitems.ContentTypeLambda;

import lazykeys.ItemKeyLambda;

import selectors.KeySelector;

public final class ComposableLambda6 implements ub.l_2 {

    public final List items;

    public final boolean isEnabled;

    public final long rangeStart;

    public final ub.l_2 content;

    public final long rangeEnd;

    public final long rangeStep;

    public ComposableLambda6(final long rangeStart, final long rangeEnd, final long rangeStep, final List items, final ub.l_2 content, final boolean isEnabled) {
        this.items = items;
        this.isEnabled = isEnabled;
        this.rangeStart = rangeStart;
        this.content = content;
        this.rangeEnd = rangeEnd;
        this.rangeStep = rangeStep;
    }

    @Override
    public final Object invoke(final Object obj) {
        final z.e_2 listScope = (z.e_2) obj;
        listScope.getClass();
        final KeySelector keySelector = new KeySelector(18);
        final List items = this.items;
        final ItemKeyLambda itemKey = new ItemKeyLambda(8, keySelector, items);
        final ContentTypeLambda contentType = new ContentTypeLambda(7, items);
        final boolean isEnabled = this.isEnabled;
        // The item count is read once here. An empty list registers zero items, yet the unlock
        // entry is still added when isEnabled is true.
        listScope.q(items.size(), itemKey, contentType, new g1.e_2(2039820996, true, new ComposeKeyHolder2(this.rangeStart, this.rangeEnd, this.rangeStep, items, this.content, isEnabled)));
        if (isEnabled) {
            z.e_2.p(listScope, "unlock", ComposableSingletons.unlockItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
