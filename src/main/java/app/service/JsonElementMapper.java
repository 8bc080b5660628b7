/*
 * Turns arbitrary Java values into kotlinx.serialization JSON trees, recursing through maps,
 * iterables and object arrays. It also holds the static coroutine scope on which PaywallManager
 * launches work. The type checks run in a fixed order, so a value matching several types takes the
 * first matching branch. For example, a JsonArray is returned unchanged rather than walked as an
 * Iterable. Nulls anywhere in the tree become JsonNull.
 */
package app.service;

import app.compat.CompositionContexts;
import fc.v1_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class JsonElementMapper {
    public static final kc.d_2 scope;

    static {
        // The scope is built once, when the class loads, and every caller shares it.
        v1_2 job = fc.a0_2.c();
        mc.e_2 defaultDispatcher = fc.k0_2.a;
        scope = fc.a0_2.b(CompositionContexts.combine(job, kc.n_2.a.getImmediate()));
    }

    public static final JsonElement toJsonElement(Object obj) {
        if (obj == null) {
            return JsonNull.INSTANCE;
        }
        if (obj instanceof JsonElement) {
            return (JsonElement) obj;
        }
        if (obj instanceof String) {
            return JsonElementKt.JsonPrimitive((String) obj);
        }
        int i = 0;
        if (obj instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) obj);
        }
        if (obj instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) obj);
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            Iterable iterable = (Iterable) map.entrySet();
            // The map is sized from its entry count with a floor of 16, so small maps, such as one
            // with three entries, still get 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Object item : iterable) {
                Map.Entry entry = (Map.Entry) item;
                // Keys become strings through String.valueOf, so a null key becomes the text null,
                // and two keys with the same text keep only the later value.
                linkedHashMap.put(String.valueOf(entry.getKey()), toJsonElement(entry.getValue()));
            }
            return new JsonObject(linkedHashMap);
        }
        if (obj instanceof Iterable) {
            Iterable elements = (Iterable) obj;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                arrayList.add(toJsonElement(it.next()));
            }
            return new JsonArray(arrayList);
        }
        // Only reference arrays match here; a primitive array such as int[] skips this branch and
        // ends up as its toString text.
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            ArrayList arrayValues = new ArrayList(array.length);
            int length = array.length;
            while (i < length) {
                arrayValues.add(toJsonElement(array[i]));
                i++;
            }
            return new JsonArray(arrayValues);
        }
        // Any other object becomes a JSON string of its toString result.
        return JsonElementKt.JsonPrimitive(obj.toString());
    }
}
