/*
 * Finds the PlanStatus whose value string equals the given text. It scans the enum entries in
 * order and returns the first match, or null when none matches. serializer() hands out the enum's
 * lazily cached serializer.
 */
package app.model;

import com.evvetec.app.model.PlanStatus;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import util.ArrayIterator;

public final class PlanStatusLookup {
    public static PlanStatus fromValue(String value) {
        Object result = null;
        EnumEntries entries = PlanStatus.ENTRIES;
        entries.getClass();
        ArrayIterator iter = new ArrayIterator(4, entries);
        while (iter.hasNext()) {
            Object element = iter.next();
            if (((PlanStatus) element).value.equals(value)) {
                result = element;
                break;
            }
        }
        return (PlanStatus) result;
    }

    public final KSerializer serializer() { return (KSerializer) ((Lazy) PlanStatus.cachedSerializer).getValue(); }
}
