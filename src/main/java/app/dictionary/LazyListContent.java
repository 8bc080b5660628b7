/*
 * Fills a lazy list registry for a word list. Each element of items gets a key built from
 * ActionDispatcher(17) and the list, and a content type from ListIndexLambda. Its body is a
 * WordListItemContent2 that holds the list, the session state, the click action, flagK, both key
 * sets, and the header and footer content.
 */
package app.dictionary;

import java.util.List;
import java.util.Set;

import app.function.Action;
import app.function.Function1;
import app.lambda.ActionDispatcher;
import app.share.ListIndexLambda;
import app.study.MappingFunction;
import kotlin.Unit;

public final class LazyListContent implements Function1 {

    public final List items;
    public final SessionState listState;
    public final boolean flagI;
    public final Action onClick;
    public final boolean flagK;
    public final Set selectedKeys;
    public final Set expandedKeys;
    public final Function1 headerContent;
    public final Function1 footerContent;

    public LazyListContent(List items, SessionState listState, boolean flagI,
                    Action onClick, boolean flagK,
                    Set selectedKeys, Set expandedKeys,
                    Function1 headerContent, Function1 footerContent) {
        this.items = items;
        this.listState = listState;
        this.flagI = flagI;
        this.onClick = onClick;
        this.flagK = flagK;
        this.selectedKeys = selectedKeys;
        this.expandedKeys = expandedKeys;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    // Adds one entry per item, plus a trailing entry when showing all and flagI is set.
    @Override
    public Object invoke(Object obj) {
        z.e_2 registry = (z.e_2) obj;
        // Null-checks the registry, so a null argument throws NullPointerException before anything
        // is added.
        registry.getClass();
        ActionDispatcher fn = new ActionDispatcher(17);
        List items = this.items;
        // The size is read once and passed as the item count. The key lambda, the content-type
        // lambda and the item body all hold this same list instance.
        int size = items.size();
        a6.ItemKeyLambda key = new a6.ItemKeyLambda(10, fn, items);
        ListIndexLambda contentType = new ListIndexLambda(9, items);
        SessionState sessionState = this.listState;
        // items is passed twice, as the first two arguments of WordListItemContent2.
        WordListItemContent2 itemContent = new WordListItemContent2(
                items, items, sessionState, this.onClick,
                this.flagK, this.selectedKeys,
                this.expandedKeys, this.headerContent, this.footerContent);
        registry.items(size, key, contentType, (kotlin.jvm.functions.Function4) new g1.e_2(-1942245546, true, itemContent));
        // Compares the enum constant by reference, so only SessionState.all qualifies.
        if (this.listState == SessionState.all && this.flagI) {
            z.e_2.p(registry, new MappingFunction(25), AnimationSpec.defaultSpec);
        }
        return Unit.INSTANCE;
    }
}
