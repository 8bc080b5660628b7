/*
 * Fills a lazy list scope with one entry per element of items, keyed through ListFactory with
 * MappingFunction 10 and typed through ListIndexLambda. Each entry is drawn by WordListContent
 * with keys, header and content.
 */
package app.study;

import app.network.ListFactory;
import app.share.ListIndexLambda;
import java.util.List;
import java.util.Set;

// Adds one item per word and, when enabled, a trailing spacer item.
public final class ColumnContent implements ub.l_2 {

    public final List items;

    public final Set keys;

    public final boolean enabled;

    public final long spacing;

    public final ub.p_2 content;

    public final ub.l_2 header;

    public ColumnContent(List items, boolean enabled, Set keys, ub.l_2 header, ub.p_2 content, long spacing) {
        this.items = items;
        this.enabled = enabled;
        this.keys = keys;
        this.header = header;
        this.content = content;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        a0.l_2 lazyListScope = (a0.l_2) scopeObj;
        lazyListScope.getClass();
        ListFactory wordKey = new ListFactory(3, new MappingFunction(10), this.items);
        ListIndexLambda wordType = new ListIndexLambda(2, this.items);
        WordListContent content = new WordListContent(this.items, this.keys, this.header, this.content);
        // The entry count is read from items.size() at the moment this runs.
        lazyListScope.q(this.items.size(), wordKey, wordType, new g1.e_2(-1117249557, true, content));
        // The spacer, keyed by MappingFunction 11 and built from ComposableContent with spacing,
        // is added after every word entry, so when present it is always last.
        if (this.enabled) {
            MappingFunction noKey = new MappingFunction(11);
            ComposableContent spacer = new ComposableContent(0, this.spacing);
            g1.e_2 spacerContent = new g1.e_2(-578091494, true, spacer);
            a0.l_2.p(lazyListScope, noKey, spacerContent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
