/*
 * Receives a token list and a composer, and only null-checks the third argument. It caches a map
 * from each word token's position to its word number and passes that map, with every constructor
 * field, to a WordRowContent2. That row content is wrapped by g1.k_2.d before rendering. The map
 * is rebuilt only when the list differs from the one last seen by the composer or nothing was
 * stored yet; otherwise the value from composer.R() is reused.
 */
package app.study;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Remembers, for the token list, a map from each word token's index to its running word number,
// then renders the rows through SuspendActions.render.
public final class WordGridContent implements ub.q_2 {
    public final Set wordIds;
    public final Map wordIndexMap;
    public final Set fuzzyIds;
    public final Set rememberedIds;
    public final MemoryState filterState;
    public final long activeColor;
    public final long inactiveColor;
    public final long dimColor;
    public final List wordList;
    public final TargetWordStyle highlightStyle;
    public final long leftPadding;
    public final long rightPadding;
    public final float lineSpacing;
    public final WeeklyEntryMode layoutState;
    public final y0.u0_2 scrollState;
    public final y0.u0_2 selectionState;

    public WordGridContent(Set set, Map map, Set set2, Set set3, MemoryState memoryState, long j, long j2, long j3, List list, TargetWordStyle targetWordStyle, long j4, long j5, float f, WeeklyEntryMode weeklyEntryMode, y0.u0_2 mutableState2, y0.u0_2 mutableState22) {
        this.wordIds = set;
        this.wordIndexMap = map;
        this.fuzzyIds = set2;
        this.rememberedIds = set3;
        this.filterState = memoryState;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.dimColor = j3;
        this.wordList = list;
        this.highlightStyle = targetWordStyle;
        this.leftPadding = j4;
        this.rightPadding = j5;
        this.lineSpacing = f;
        this.layoutState = weeklyEntryMode;
        this.scrollState = mutableState2;
        this.selectionState = mutableState22;
    }

    @Override
    public Object b(Object obj, Object obj2, Object obj3) {
        List<?> list = (List) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        ((Integer) obj3).getClass();
        list.getClass();
        boolean changed = composer.g(list);
        Object rememberedValue = composer.R();
        // The map is built when g reports the list changed or when R() returns the y0.l_2.a
        // marker. The new map is then stored with o0 so the next call can reuse it.
        if (changed || rememberedValue == y0.l_2.a) {
            HashMap hashMap = new HashMap();
            // i is the token position and i2 the next word number. Non-word tokens get no entry
            // and do not advance i2.
            int i = 0;
            int i2 = 0;
            for (Object obj4 : list) {
                int i3 = i + 1;
                DictionaryWordsResponse dictionaryWordsResponse = (DictionaryWordsResponse) obj4;
                if (dictionaryWordsResponse.isWord) {
                    hashMap.put(Integer.valueOf(i), Integer.valueOf(i2));
                    // A hyphenated word spans several tokens that share one number, because i2
                    // advances only after a token that is not a hyphenated part or is the last
                    // part. For tokens word, hyphen-part, hyphen-last, word at positions 0 to 3,
                    // the map is {0=0, 1=1, 2=1, 3=2}.
                    if (!dictionaryWordsResponse.isHyphenatedPart || dictionaryWordsResponse.isLastPart) {
                        i2++;
                    }
                }
                i = i3;
            }
            composer.o0(hashMap);
            rememberedValue = hashMap;
        }
        WordRowContent2 wordRowContent2 = new WordRowContent2(list, (Map) rememberedValue, this.wordIds, this.wordIndexMap, this.fuzzyIds, this.rememberedIds, this.filterState, this.activeColor, this.inactiveColor, this.dimColor, this.wordList, this.highlightStyle, this.leftPadding, this.rightPadding, this.lineSpacing, this.layoutState, this.scrollState, this.selectionState);
        SuspendActions.render(null, 0, null, g1.k_2.d(531857842, wordRowContent2, composer), composer, 3120, 5);
        return kotlin.Unit.INSTANCE;
    }
}
