/*
 * Builds one of four indexes over an ElvitixManifest when invoked, chosen by $id. The options are
 * parts grouped by selectionSlot, parts by id, slots by id, or aliases by alias. Each call walks
 * the owner's current list and returns a new LinkedHashMap, so iteration follows the source list's
 * order.
 */
package app.elvitix;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Builds lookup maps over the manifest's parts, slots and aliases.
public final class IndexedMapFactory implements Function0 {
    /**
     * 0 groups parts by slot, 1 maps parts by id, 2 maps slots by id, and any other value maps
     * aliases.
     */
    public final /* synthetic */ int $id;
    public final /* synthetic */ ElvitixManifest owner;

    public /* synthetic */ IndexedMapFactory(ElvitixManifest elvitixManifest, int i) {
        this.$id = i;
        this.owner = elvitixManifest;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            // Parts sharing a selectionSlot share one list in encounter order. A null
            // selectionSlot becomes its own key, since LinkedHashMap accepts null keys.
            case 0: {
                Iterable iterable = this.owner.parts;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj : iterable) {
                    String str = ((ElvitixPartOption) obj).selectionSlot;
                    Object obj2 = linkedHashMap.get(str);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(str, obj2);
                    }
                    ((List) obj2).add(obj);
                }
                return linkedHashMap;
            }
            case 1: {
                Iterable iterable2 = this.owner.parts;
                // The capacity is sized from the list's size when it is a Collection and from 10
                // otherwise, then raised to at least 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                for (Object obj3 : iterable2) {
                    // If two parts share an id, the later one replaces the earlier as the value.
                    // The key keeps the position where it was first inserted.
                    linkedHashMap2.put(((ElvitixPartOption) obj3).id, obj3);
                }
                return linkedHashMap2;
            }
            case 2: {
                Iterable iterable3 = this.owner.slots;
                int mapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                if (mapCapacity2 < 16) {
                    mapCapacity2 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(mapCapacity2);
                for (Object obj4 : iterable3) {
                    linkedHashMap3.put(((ElvitixLayerSlot) obj4).id, obj4);
                }
                return linkedHashMap3;
            }
            default: {
                Iterable iterable4 = this.owner.aliases;
                int mapCapacity3 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                if (mapCapacity3 < 16) {
                    mapCapacity3 = 16;
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(mapCapacity3);
                for (Object obj5 : iterable4) {
                    linkedHashMap4.put(((PartAlias) obj5).alias, obj5);
                }
                return linkedHashMap4;
            }
        }
    }
}
