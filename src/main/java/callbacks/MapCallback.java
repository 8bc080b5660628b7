package callbacks;

import java.util.Map;

/**
 * R8's merged two-argument callback over a map. Kind 4 is the final test's onSentencePositioned:
 * it keeps the first coordinates reported for each sentence index.
 */
public final class MapCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Map map;

    public MapCallback(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke(Object key, Object value) {
        if (!map.containsKey(key)) {
            map.put(key, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
