/*
 * Offers helpers over the app's words and word books and over tag-prefixed text. findNamesFor and
 * filterByScope read the current values of AppStoreKt.wordBooksFlow and wordsFlow once per call,
 * so results reflect whatever those hold at that moment. formatGroupedTags groups entries by a
 * leading tag matched with tagPattern. stripInvalidLines keeps or drops each line, using
 * matchesTag, and matchesTag is built on listPattern.
 */
package app.study;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.demo.AppStoreKt;
import app.model.Word;
import app.model.WordBook;

public abstract class TagUtils {

    /**
     * Matches, at the start only, an optional "[", letters ending in ".", an optional "]" and
     * trailing spaces; for "[n.] dog", group 1 is "n.".
     */
    public static final cc.i_2 tagPattern =
            new cc.i_2("^\\[?([a-zA-Z]+\\.)]?\\s*");
    /**
     * Like tagPattern, but it allows leading spaces and several tags joined by "/", as in "[v. /
     * n.]".
     */
    public static final cc.i_2 listPattern =
            new cc.i_2(
                    "^\\s*\\[?([A-Za-z]+\\.(?:\\s*/\\s*[A-Za-z]+\\.)*)]?\\s*");

    /**
     * Returns the ids of every word book whose wordIds contain the given id; the set is empty when
     * no book holds it.
     */
    public static final Set findNamesFor(String str) {
        Iterable iterable =
                (Iterable) AppStoreKt.wordBooksFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((WordBook) obj).wordIds.contains(str)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(gb.m_2.d(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WordBook) it.next()).id);
        }
        return gb.l_2.f0(arrayList2);
    }

    public static final boolean matchesTag(String str) {
        // The pattern is anchored with "^", so only a tag list at the start of the text can
        // produce a match.
        return cc.i_2.a(listPattern, str) != null;
    }

    /**
     * Groups the text that follows each tag under that tag, with tags in first-seen order because
     * the map is a LinkedHashMap; the entries "n. dog", "v. run", "n. cat" give the key "n." with
     * two texts, then "v.". Entries whose cc.j_2.V result is empty are skipped.
     */
    public static final String formatGroupedTags(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            cc.h_2 a = cc.i_2.a(tagPattern, str2);
            if (a != null) {
                String str3 = (String) ((cc.f_2) a.a()).get(1);
                String substring = str2.substring(a.b().h + 1);
                String obj = cc.j_2.V(substring).toString();
                if (obj.length() > 0) {
                    List list2 = (List) linkedHashMap.get(str3);
                    if (list2 == null) {
                        list2 = new ArrayList();
                        linkedHashMap.put(str3, list2);
                    }
                    list2.add(obj);
                }
            } else {
                // Entries without a tag prefix are grouped under the empty key
                String obj2 = cc.j_2.V(str2).toString();
                String str4 = "";
                if (obj2.length() > 0) {
                    List list3 = (List) linkedHashMap.get(str4);
                    if (list3 == null) {
                        list3 = new ArrayList();
                        linkedHashMap.put(str4, list3);
                    }
                    list3.add(obj2);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str5 = (String) entry.getKey();
            List list4 = (List) entry.getValue();
            if (!list4.isEmpty()) {
                // The untagged group is written without a key and a space, while each tagged group
                // is prefixed with its tag and one space.
                if (str5.length() == 0) {
                    arrayList.add(gb.l_2.G(list4, ",", null, null, null, 62));
                } else {
                    arrayList.add(str5 + " " + gb.l_2.G(list4, ",", null, null, null, 62));
                }
            }
        }
        return gb.l_2.G(arrayList, " ", null, null, null, 62);
    }

    public static final String stripInvalidLines(String str) {
        Iterable iterable = cc.j_2.P(str, new String[]{"\n"});
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            String obj =
                    cc.j_2.V(line).toString();
            // Drops lines wrapped in slashes and bracketed lines that are not tag lists
            if (obj.length() < 2
                    || (!cc.q_2.o(obj, "/", false)
                            || !cc.q_2.h(obj, "/", false))
                    && (!cc.q_2.o(obj, "[", false)
                            || !cc.q_2.h(obj, "]", false)
                            || matchesTag(obj))) {
                // The original line is kept, not the trimmed copy, so inner indentation between
                // kept lines survives.
                arrayList.add(line);
            }
        }
        String G = gb.l_2.G(arrayList, "\n", null, null, null, 62);
        return cc.j_2.V(G).toString();
    }

    /**
     * Keeps the words whose text passes cc.q_2.i against str. A null set means no book filter; an
     * empty set returns gb.q_2.g. Otherwise only words whose id appears in a selected book's
     * wordIds remain, in wordsFlow order, and ids in the set with no matching book add nothing.
     */
    public static final List filterByScope(String str, HashSet hashSet) {
        Iterable iterable =
                (Iterable) AppStoreKt.wordsFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (cc.q_2.i(((Word) obj).text, str)) {
                arrayList.add(obj);
            }
        }
        if (hashSet == null) {
            return arrayList;
        }
        if (hashSet.isEmpty()) {
            return gb.q_2.g;
        }
        Iterable iterable2 =
                (Iterable) AppStoreKt.wordBooksFlow.getValue();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (hashSet.contains(((WordBook) obj2).id)) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // Ids from all selected books are merged here; a word shared by several books is
            // tested only once, because the merged list becomes a Set before the membership test.
            gb.l_2.q(arrayList3, ((WordBook) it.next()).wordIds);
        }
        Set f0 = gb.l_2.f0(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : arrayList) {
            if (f0.contains(((Word) obj3).id)) {
                arrayList4.add(obj3);
            }
        }
        return arrayList4;
    }
}
