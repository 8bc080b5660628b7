/*
 * Returns SwipePreference's serializer, taken from its cached Lazy holder so it is created once on
 * first use.
 */
package app.model;

import com.evvetec.app.model.SwipePreference;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SwipePreferenceSerializerProvider {
    public final KSerializer serializer() { return (KSerializer) ((Lazy) SwipePreference.cachedSerializer).getValue(); }
}
