/*
 * Converts ExtractWordsResponse to and from a two-field structure, words and source_text, and both
 * fields are optional. deserialize reads whichever keys arrive and substitutes an empty list or an
 * empty string for any that are absent. serialize omits fields still at those values unless the
 * encoder requests defaults. The list serializer comes from ExtractWordsResponse.serializers[0] in
 * childSerializers, in decoding and in encoding, so all three stay consistent.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ExtractWordsResponseSerializer : GeneratedSerializer<ExtractWordsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.ExtractWordsResponse", this, 2).apply {
            addElement("words", true)
            addElement("source_text", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ExtractWordsResponse.serializers[0].value,
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): ExtractWordsResponse {
        val dec = decoder.beginStructure(descriptor)
        var words: List<WordExtractItem>? = null
        var sourceText: String? = null
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current words value is passed as the previous value. An absent key leaves
                // words null, and the constructor then falls back to emptyList().
                0 -> words = dec.decodeSerializableElement(descriptor, 0, ExtractWordsResponse.serializers[0].value, words)
                1 -> sourceText = dec.decodeStringElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return ExtractWordsResponse(
            words = words ?: emptyList(),
            sourceText = sourceText ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: ExtractWordsResponse) {
        val enc = encoder.beginStructure(descriptor)
        // The check is list equality, so any empty list is skipped; with defaults off, words=[]
        // and sourceText="" encode as an empty structure.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.words != emptyList<WordExtractItem>()) {
            enc.encodeSerializableElement(descriptor, 0, ExtractWordsResponse.serializers[0].value, value.words)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.sourceText != "") {
            enc.encodeStringElement(descriptor, 1, value.sourceText)
        }
        enc.endStructure(descriptor)
    }
}
