package app.dictionary;

import java.util.List;
import java.util.Set;

// Shared lambda: kind 0 fills the word list of the add-words sheet.
public final class ContentLambda implements ub.l_2 {
    /**
     * Selects the branch in invoke and is fixed by the chosen constructor; what first to fourth
     * and flag hold depends on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    List items = (List) first;
                    ub.l_2 itemCallback = (ub.l_2) second;
                    Set itemIds = (Set) fourth;
                    ub.l_2 extraCallback = (ub.l_2) third;
                    z.e_2 listScope = (z.e_2) o;
                    int size = items.size();
                    // Keys come from ListItemIdMapper kind 0, which reads ExtractedWord ids, so
                    // items must hold ExtractedWord entries.
                    ListItemIdMapper keys = new ListItemIdMapper(0, items);
                    WordBookItemLambda content = new WordBookItemLambda(items, itemCallback, itemIds, extraCallback);
                    z.e_2.r(listScope, size, keys, new g1.e_2(-1622187337, true, content));
                    // The streaming placeholder is added after the words, under a fixed key, only
                    // while flag is false.
                    if (!flag) {
                        z.e_2.p(listScope, "__streaming__", DictionaryScreens.streamingItem);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        // Kinds 1 and 2 (foundation's text-field tap and a graphics layer's scale, alpha and origin) are the
        // libraries' own code, which nothing in the app constructs: their lines were dropped.
        return kotlin.Unit.INSTANCE;
    }

    public ContentLambda(List items, boolean flag, ub.l_2 itemCallback, Set itemIds, ub.l_2 extraCallback) {
        kind = 0;
        first = items;
        this.flag = flag;
        second = itemCallback;
        fourth = itemIds;
        third = extraCallback;
    }
}
