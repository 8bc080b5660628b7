/*
 * Converts BindMergeSummary to and from kotlinx.serialization formats as seven indexed elements:
 * two strings, four counts and one boolean. The descriptor sets the indices that serialize,
 * childSerializers and deserialize share, so reordering one without the others sends values to the
 * wrong properties. No element needs a lazily built serializer, because every type here has a
 * built-in one.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BindMergeSummarySerializer : GeneratedSerializer<BindMergeSummary> {
  /**
   * Every element is flagged optional, so an input may leave out any key.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BindMergeSummary", BindMergeSummarySerializer, 7).also { s ->
    s.addElement("status", true)
    s.addElement("bound_email", true)
    s.addElement("migrated_plans", true)
    s.addElement("migrated_wordbooks", true)
    s.addElement("migrated_words", true)
    s.addElement("migrated_progress", true)
    s.addElement("entitlement_transferred", true)
  }

  /**
   * Defaults are dropped unless the encoder asks for them: strings are written only when
   * non-empty, counts only when non-zero and the flag only when true. A summary with non-empty
   * status and email, migratedPlans 3, the other counts 0 and the flag false writes only status,
   * bound_email and migrated_plans.
   */
  public override fun serialize(encoder: Encoder, `value`: BindMergeSummary) {
    val sDesc = descriptor
    val output = encoder.beginStructure(sDesc)
    if (output.shouldEncodeElementDefault(sDesc, 0) || value.status != "") output.encodeStringElement(sDesc, 0, value.status)
    if (output.shouldEncodeElementDefault(sDesc, 1) || value.boundEmail != "") output.encodeStringElement(sDesc, 1, value.boundEmail)
    if (output.shouldEncodeElementDefault(sDesc, 2) || value.migratedPlans != 0) output.encodeIntElement(sDesc, 2, value.migratedPlans)
    if (output.shouldEncodeElementDefault(sDesc, 3) || value.migratedWordbooks != 0) output.encodeIntElement(sDesc, 3, value.migratedWordbooks)
    if (output.shouldEncodeElementDefault(sDesc, 4) || value.migratedWords != 0) output.encodeIntElement(sDesc, 4, value.migratedWords)
    if (output.shouldEncodeElementDefault(sDesc, 5) || value.migratedProgress != 0) output.encodeIntElement(sDesc, 5, value.migratedProgress)
    if (output.shouldEncodeElementDefault(sDesc, 6) || value.entitlementTransferred) output.encodeBooleanElement(sDesc, 6, value.entitlementTransferred)
    output.endStructure(sDesc)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    Int.serializer(),
    Int.serializer(),
    Int.serializer(),
    Int.serializer(),
    Boolean.serializer(),
  )

  /**
   * Loops until decodeElementIndex returns -1 and throws UnknownFieldException for any index past
   * 6; when a key repeats, the last value wins.
   */
  public override fun deserialize(decoder: Decoder): BindMergeSummary {
    val sDesc = descriptor
    // bit i is set once element i has been read
    var seen = 0
    // The two strings start as null and reach the constructor that way when absent, while the
    // counts start at 0 and the flag at false.
    var status: String? = null
    var boundEmail: String? = null
    var migratedPlans = 0
    var migratedWordbooks = 0
    var migratedWords = 0
    var migratedProgress = 0
    var entitlementTransferred = false
    val input = decoder.beginStructure(sDesc)
    var l = true
    while (l) {
      val ix = input.decodeElementIndex(sDesc)
      when {
        ix == -1 -> l = false
        ix == 0 -> {
          status = input.decodeStringElement(sDesc, 0)
          seen = seen or 1
        }
        ix == 1 -> {
          boundEmail = input.decodeStringElement(sDesc, 1)
          seen = seen or 2
        }
        ix == 2 -> {
          migratedPlans = input.decodeIntElement(sDesc, 2)
          seen = seen or 4
        }
        ix == 3 -> {
          migratedWordbooks = input.decodeIntElement(sDesc, 3)
          seen = seen or 8
        }
        ix == 4 -> {
          migratedWords = input.decodeIntElement(sDesc, 4)
          seen = seen or 16
        }
        ix == 5 -> {
          migratedProgress = input.decodeIntElement(sDesc, 5)
          seen = seen or 32
        }
        ix == 6 -> {
          entitlementTransferred = input.decodeBooleanElement(sDesc, 6)
          seen = seen or 64
        }
        else -> throw UnknownFieldException(ix)
      }
    }
    input.endStructure(sDesc)
    // For input carrying only status and migrated_words, the mask is 1 or 16 = 17.
    return BindMergeSummary(seen, status, boundEmail, migratedPlans, migratedWordbooks, migratedWords, migratedProgress, entitlementTransferred)
  }
}
