/*
 * Turns onboarding items for a target language into card triples of sentence, target word and that
 * item's translation for a native language. getPassageCards reads the items of the passage stored
 * under the target code, while getItemCards reads a separate item list stored under the same key.
 * Both map each item in list order to one Triple, and both return an empty list when the code has
 * no entry. The lookup maps are lazy values on OnboardingPassage, so the first call builds them.
 */
package app.model;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OnboardingContent {
    public static List getPassageCards(String targetCode, String nativeCode) {
        // getClass() on each argument throws NullPointerException for a null code before any
        // lookup happens.
        targetCode.getClass();
        nativeCode.getClass();
        Map passages = (Map) OnboardingPassage.passagesByTarget.getValue();
        Object passage = passages.get(targetCode);
        if (passage != null) {
            OnboardingPassage op = (OnboardingPassage) passage;
            List items = op.items;
            Iterable source = items;
            // Sized to the source's size when it is a Collection, otherwise to 10.
            Collection cards = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));

            Object item;
            // The add sits in the loop's update clause, so it runs right after each next(). This
            // yields exactly one Triple per item, in order.
            for (Iterator it = source.iterator(); it.hasNext(); cards.add(new Triple(((OnboardingPassageItem) item).sentence, ((OnboardingPassageItem) item).targetWord, ((OnboardingPassageItem) item).translationFor(nativeCode)))) {
                item = it.next();
            }

            return (List) cards;
        } else {
            // An unknown target code returns the shared immutable empty list, not null.
            return EmptyList.INSTANCE;
        }
    }

    public static List getItemCards(String targetCode, String nativeCode) {
        targetCode.getClass();
        nativeCode.getClass();
        Map items = (Map) OnboardingPassage.itemsByTarget.getValue();
        Object obj = items.get(targetCode);
        if (obj != null) {
            List itemList = (List) obj;
            Iterable source = itemList;
            Collection cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

            Object item;
            for (Iterator it = source.iterator(); it.hasNext(); cards.add(new Triple(((OnboardingPassageItem) item).sentence, ((OnboardingPassageItem) item).targetWord, ((OnboardingPassageItem) item).translationFor(nativeCode)))) {
                item = it.next();
            }

            return (List) cards;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Delegates to the serializer exposed by OnboardingPassage's companion.
     */
    public final KSerializer serializer() { return OnboardingPassage.Companion.serializer(); }
}
