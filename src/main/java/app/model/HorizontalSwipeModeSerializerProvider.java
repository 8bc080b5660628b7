/*
 * Returns HorizontalSwipeMode's serializer, taken from its cached Lazy holder so it is created
 * once on first use.
 */
package app.model;

import com.evvetec.app.model.HorizontalSwipeMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class HorizontalSwipeModeSerializerProvider {
    public final KSerializer serializer() { return (KSerializer) ((Lazy) HorizontalSwipeMode.cachedSerializer).getValue(); }
}
