/*
 * Looks up CEFRLevel constants by their code string and hands out the serializer that CEFRLevel
 * creates once and caches lazily.
 */
package app.model;

import com.evvetec.app.model.CEFRLevel;

public final class CEFRLevelCompanion {
    /**
     * Linear scan in entry order. Returns the first constant whose code equals the argument, or
     * null when none matches, which includes a null argument.
     */
    public static CEFRLevel fromCode(String code) {
        Object level;
        // iterator over all CEFRLevel entries
        fb.q_2 iter = new fb.q_2(4, CEFRLevel.entries);
        while (true) {
            if (iter.hasNext()) {
                level = iter.next();
                if (((CEFRLevel)level).code.equals(code)) {
                    break;
                }
            } else {
                level = null;
                break;
            }
        }
        return (CEFRLevel)level;
    }

    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)CEFRLevel.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
