/*
 * Returns PlanDuration's serializer, taken from its cached Lazy holder so it is created once on
 * first use.
 */
package app.model;

import com.evvetec.app.model.PlanDuration;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PlanDurationSerializerProvider {
    public final KSerializer serializer() { return (KSerializer) ((Lazy) PlanDuration.cachedSerializer).getValue(); }
}
