/*
 * Maps a list index to the id of the item at that index. Kind 0 treats items as ExtractedWord; any
 * other kind treats them as SystemDictionaryWord. The index must lie inside the list.
 */
package app.dictionary;

import app.service.ExtractedWord;
import app.service.SystemDictionaryWord;
import java.util.List;

public final class ListItemIdMapper implements ub.l_2 {
    public final int kind;
    public final List items;

    public ListItemIdMapper(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = (Integer) obj;
        switch (kind) {
            case 0:
                return ((ExtractedWord) this.items.get(index)).id;
            default:
                return ((SystemDictionaryWord) this.items.get(index)).id;
        }
    }
}
