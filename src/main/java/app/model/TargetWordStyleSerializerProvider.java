/*
 * Returns TargetWordStyle's serializer, taken from its cached Lazy holder so it is created once on
 * first use.
 */
package app.model;

import com.evvetec.app.model.TargetWordStyle;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class TargetWordStyleSerializerProvider {
    public final KSerializer serializer() { return (KSerializer) ((Lazy) TargetWordStyle.cachedSerializer).getValue(); }
}
