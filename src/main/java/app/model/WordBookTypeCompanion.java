/*
 * Maps strings to WordBookType constants. It accepts "plan" and "planned" as the planned type,
 * falls back to custom for unknown values, and exposes the enum's lazily cached serializer.
 */
package app.model;

import com.evvetec.app.model.WordBookType;

public final class WordBookTypeCompanion {
    /**
     * Linear scan in entry order. Returns the first constant whose value equals the argument, or
     * null.
     */
    public static WordBookType findByValue(String value) {
        Object wordBookType;
        // iterator over all WordBookType entries
        fb.q_2 iter = new fb.q_2(4, WordBookType.entries);
        while (true) {
            if (iter.hasNext()) {
                wordBookType = iter.next();
                if (((WordBookType)wordBookType).value.equals(value)) {
                    break;
                }
            } else {
                wordBookType = null;
                break;
            }
        }
        return (WordBookType)wordBookType;
    }

    /**
     * Example: "planned" maps to planned, a listed value maps to its constant, and "xyz" maps to
     * custom. A null value throws NullPointerException.
     */
    public static WordBookType parseWordBookType(String value) {
        value.getClass();
        WordBookType type;
        return value.equals("plan") || value.equals("planned") ? WordBookType.planned : (type = findByValue(value)) == null ? WordBookType.custom : type;
    }

    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)WordBookType.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
