/*
 * Provides SubscriptionStatus's lazily created serializer and a lookup from a string value to the
 * matching status.
 */
package app.service;

import com.evvetec.app.service.SubscriptionStatus;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SubscriptionStatusCompanion {
    public final KSerializer serializer() {
        // Calling getValue on the Lazy creates the serializer on first use and returns the same
        // one afterwards.
        return (KSerializer) ((Lazy) SubscriptionStatus.cachedSerializer).getValue();
    }

    /**
     * Walks SubscriptionStatus.entries in order and returns the first status whose value equals
     * the argument. If nothing matches, for example with an unknown string, candidate is set to
     * null and null is returned.
     */
    public static SubscriptionStatus fromValue(String value) {
        mb.b_2 entries = SubscriptionStatus.entries;
        fb.q_2 iterator = new fb.q_2(4, entries);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            SubscriptionStatus it = (SubscriptionStatus) candidate;
            if (it.value.equals(value)) {
                break;
            }
        } while (true);

        return (SubscriptionStatus) candidate;
    }
}
