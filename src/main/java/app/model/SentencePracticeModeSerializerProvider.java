/*
 * Returns SentencePracticeMode's serializer from its $cachedSerializer$delegate Lazy, so it is
 * created once on first use.
 */
package app.model;

import com.evvetec.app.model.SentencePracticeMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SentencePracticeModeSerializerProvider {
    public final KSerializer serializer() { return (KSerializer) ((Lazy) SentencePracticeMode.$cachedSerializer$delegate).getValue(); }
}
