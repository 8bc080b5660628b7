/*
 * Holds static state for asset loading: the asset manager, candidate folder names, a JSON instance
 * configured by JsonConfigurer, and the loaded and pending caches. It also merges supplement data
 * into a passage. mergeSupplements indexes the supplement sentences by target word. Each passage
 * item whose target word matches is rebuilt with that supplement's definitions and usage
 * explanations, and every other item is kept as it is.
 */
package app.service;

import android.content.res.AssetManager;
import gb.CollectionsKt;
import gb.EmptyMap;
import gb.MapsKt;
import app.model.OnboardingPassage;
import app.model.OnboardingPassageItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LessonAssets {
    public static final List assetFolders = CollectionsKt.i(new String[]{"onboarding", "Onboarding", ""});
    /**
     * Volatile, so an asset manager set on one thread is seen by the others.
     */
    public static volatile AssetManager assetManager;
    public static final vc.s_2 json;
    public static final Object memCache;
    public static final HashMap loadedCache = new HashMap();
    public static final HashMap pendingCache = new HashMap();
    public static final HashSet loadedKeys = new HashSet();

    static {
        json = x9.a_2.a(vc.c_2.d, new JsonConfigurer(0));
        memCache = new Object();
    }

    /**
     * A null supplement returns the same passage object, with nothing copied.
     */
    public static final OnboardingPassage mergeSupplements(OnboardingPassage onboardingPassage, SupplementDto supplementDto) {
        if (supplementDto == null) {
            return onboardingPassage;
        }
        Iterable iterable = supplementDto.sentences;
        // Sizes the map from the sentence count, using 10 when the iterable is not a collection,
        // with a floor of 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // If two sentences share a target word, the later one overwrites the earlier, so the
            // last one wins.
            linkedHashMap.put(((SentenceSupplementDto) next).targetWord, next);
        }
        Iterable iterable2 = onboardingPassage.items;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            OnboardingPassageItem onboardingPassageItem = (OnboardingPassageItem) it2.next();
            // An item with no supplement for its target word goes into the result unchanged.
            SentenceSupplementDto sentenceSupplementDto = (SentenceSupplementDto) linkedHashMap.get(onboardingPassageItem.targetWord);
            if (sentenceSupplementDto != null) {
                String str = onboardingPassageItem.sentence;
                String str2 = onboardingPassageItem.targetWord;
                Map map = onboardingPassageItem.translations;
                Map map2 = sentenceSupplementDto.wordDefinitions;
                // A null map from the supplement becomes an empty map. The rebuilt item takes the
                // supplement's two maps in place of whatever it held there, and keeps the
                // sentence, target word and translations.
                if (map2 == null) {
                    map2 = EmptyMap.INSTANCE;
                }
                Map map3 = sentenceSupplementDto.wordUsageExplanations;
                if (map3 == null) {
                    map3 = EmptyMap.INSTANCE;
                }
                onboardingPassageItem = new OnboardingPassageItem(str, str2, map, map2, map3);
            }
            arrayList.add(onboardingPassageItem);
        }
        // Returns a new passage with the same target code, and the input passage is left as it
        // was. For example, items [a, b] with a supplement only for b give [a, b'].
        return new OnboardingPassage(onboardingPassage.targetCode, arrayList);
    }
}
