/*
 * Function object that maps a PracticeCandidate to a number looked up in WordStats by the text of
 * the candidate's sentence. The key is the text run through j_2.V, turned into a String and
 * lowercased with Locale.ROOT. Mode 0 reads longByText and returns Long.MIN_VALUE when the key is
 * absent. Every other mode reads countByText and returns 0 when the key is absent.
 */
package app.service;

import app.stats.WordStats;
import cc.j_2;
import java.util.Locale;
import java.util.Map;
import ub.l_2;

public final class WordCountMapper implements l_2 {
    public final int mode;
    public final WordStats lookup;

    public WordCountMapper(WordStats wordMap, int mode) {
        this.mode = mode;
        this.lookup = wordMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        PracticeCandidate entry = (PracticeCandidate) obj;
        switch (mode) {
            case 0: {
                // The getClass() calls throw NullPointerException on a null entry or text before
                // any lookup happens.
                entry.getClass();
                FavoriteSentenceItem sentence = entry.sentence;
                Map map = this.lookup.longByText;
                String text = sentence.text;
                text.getClass();
                // With Locale.ROOT the key does not depend on the device locale; a Turkish locale,
                // for example, would otherwise lowercase "I" to a dotless i.
                String normalizedKey = j_2.V(text).toString().toLowerCase(Locale.ROOT);
                normalizedKey.getClass();
                Long count = (Long) map.get(normalizedKey);
                return count == null ? Long.valueOf(Long.MIN_VALUE) : count;
            }
            default: {
                entry.getClass();
                FavoriteSentenceItem sentence = entry.sentence;
                Map map = this.lookup.countByText;
                String text = sentence.text;
                text.getClass();
                String normalizedKey = j_2.V(text).toString().toLowerCase(Locale.ROOT);
                normalizedKey.getClass();
                Integer count = (Integer) map.get(normalizedKey);
                return count != null ? count.intValue() : 0;
            }
        }
    }
}
