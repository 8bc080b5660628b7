/*
 * Reads and writes VocabScanResponse by hand with kotlinx.serialization, as six optional keys:
 * type, phase, rough_level, words, instruction and total. The descriptor sets each key's index
 * from 0 to 5, and serialize, deserialize and childSerializers must keep those indexes in step.
 * When writing, a value equal to "", 1 for phase, null, an empty list or 0 is left out unless the
 * format wants defaults. When reading, keys arrive in any order into locals, and a presence mask
 * goes to the VocabScanResponse constructor with them.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object VocabScanResponseSerializer :
    GeneratedSerializer<VocabScanResponse> {
  /**
   * All six elements are flagged optional by the second argument, so input lacking any key still
   * decodes; reordering them would shift every index used below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.VocabScanResponse", this, 6).apply {
        addElement("type", true)
        addElement("phase", true)
        addElement("rough_level", true)
        addElement("words", true)
        addElement("instruction", true)
        addElement("total", true)
        }

  /**
   * Serializers are listed in index order; rough_level takes the nullable string serializer, and
   * words takes the list serializer at slot 3 of VocabScanResponse.serializers.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer().nullable, VocabScanResponse.serializers[3].value, String.serializer(), Int.serializer())

  public override fun serialize(encoder: Encoder, `value`: VocabScanResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(VocabScanResponseSerializer.descriptor)
        // Fields still at their defaults are only written when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 0) || 
                value.type != "") {
            composite.encodeStringElement(VocabScanResponseSerializer.descriptor, 0, value.type)
        }

        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 1) || 
                value.phase != 1) {
            composite.encodeIntElement(VocabScanResponseSerializer.descriptor, 1, value.phase)
        }

        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 2) || 
                value.roughLevel != null) {
            composite.encodeNullableSerializableElement(VocabScanResponseSerializer.descriptor, 2, String.serializer(), value.roughLevel)
        }

        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 3) || 
                value.words != emptyList<String>()) {
            composite.encodeSerializableElement(VocabScanResponseSerializer.descriptor, 3, VocabScanResponse.serializers[3].value as KSerializer<List<String>>, value.words)
        }

        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 4) || 
                value.instruction != "") {
            composite.encodeStringElement(VocabScanResponseSerializer.descriptor, 4, value.instruction)
        }

        if (composite.shouldEncodeElementDefault(VocabScanResponseSerializer.descriptor, 5) || 
                value.total != 0) {
            composite.encodeIntElement(VocabScanResponseSerializer.descriptor, 5, value.total)
        }

        composite.endStructure(VocabScanResponseSerializer.descriptor)
        } 

  /**
   * Reads keys until decodeElementIndex returns -1; a key that is not present leaves its local at
   * null or 0, phase included, and the constructor gets those raw values along with the mask.
   */
  public override fun deserialize(decoder: Decoder): VocabScanResponse {
        var type: String? = null
        var phase = 0
        var roughLevel: String? = null
        var words: List<String>? = null
        var instruction: String? = null
        var total = 0
        val composite: CompositeDecoder = decoder.beginStructure(VocabScanResponseSerializer.descriptor)
        var reading = true
        // Bit mask of the keys read: type is 1, phase 2, rough_level 4, words 8, instruction 16
        // and total 32. Input with only type and words gives 1 or 8 = 9; all six give 63.
        var seen = 0
        while (reading) {
            val index: Int = composite.decodeElementIndex(VocabScanResponseSerializer.descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    seen = seen or 1
                    type = composite.decodeStringElement(VocabScanResponseSerializer.descriptor, 0)
                }
                1 -> {
                    seen = seen or 2
                    phase = composite.decodeIntElement(VocabScanResponseSerializer.descriptor, 1)
                }
                2 -> {
                    seen = seen or 4
                    // The earlier roughLevel is passed in, so a repeated key decodes against what
                    // was read before; an explicit null is accepted here.
                    roughLevel = composite.decodeNullableSerializableElement(VocabScanResponseSerializer.descriptor, 2, String.serializer(), roughLevel)
                }
                3 -> {
                    seen = seen or 8
                    words = composite.decodeSerializableElement(VocabScanResponseSerializer.descriptor, 3, VocabScanResponse.serializers[3].value as KSerializer<List<String>>, words)
                }
                4 -> {
                    seen = seen or 16
                    instruction = composite.decodeStringElement(VocabScanResponseSerializer.descriptor, 4)
                }
                5 -> {
                    seen = seen or 32
                    total = composite.decodeIntElement(VocabScanResponseSerializer.descriptor, 5)
                }
                else -> {
                    // An index outside 0 to 5 fails decoding rather than being skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(VocabScanResponseSerializer.descriptor)
        return VocabScanResponse(seen, type, phase, roughLevel, words, instruction, total)
        } 
}
