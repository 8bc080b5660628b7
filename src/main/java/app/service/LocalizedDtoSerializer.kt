/*
 * Serializes LocalizedDto against a three-element descriptor: translation is required, while
 * wordDefinitions and sentencePairs are optional. Encoding always writes translation and writes
 * each collection only when it is non-empty or the format asks for defaults. Decoding reads
 * element indices until DECODE_DONE, starting both collections empty, and throws
 * MissingFieldException if translation never appeared. Indices 0, 1 and 2 in childSerializers,
 * serialize and deserialize must stay in the same order as the descriptor.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LocalizedDtoSerializer : GeneratedSerializer<LocalizedDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evvetec.app.service.LocalizedDto") {
            element<String>("translation", isOptional = false); element<Map<String, String>>("wordDefinitions", isOptional = true); element<List<SentencePairDto>>("sentencePairs", isOptional = true)
        }
    private val wordDefinitionsSerializer: KSerializer<Map<String, String>> = MapSerializer(String.serializer(), String.serializer())
    private val sentencePairsSerializer: KSerializer<List<SentencePairDto>> = ListSerializer(SentencePairDto.serializer())
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), wordDefinitionsSerializer, sentencePairsSerializer)
    override fun serialize(encoder: Encoder, value: LocalizedDto) { val o = encoder.beginStructure(descriptor)
        o.encodeStringElement(descriptor, 0, value.translation)
        // A map equal to the empty default is skipped unless the format sets encodeDefaults, so an
        // empty map leaves the key out of the output and decoding restores it to empty.
        if (o.shouldEncodeElementDefault(descriptor, 1) || value.wordDefinitions != emptyMap<String,String>()) o.encodeSerializableElement(descriptor, 1, wordDefinitionsSerializer, value.wordDefinitions)
        if (o.shouldEncodeElementDefault(descriptor, 2) || value.sentencePairs != emptyList<SentencePairDto>()) o.encodeSerializableElement(descriptor, 2, sentencePairsSerializer, value.sentencePairs)
        o.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): LocalizedDto { val d = decoder.beginStructure(descriptor)
        // translation starts null so its absence can be detected, and the collections start at
        // their defaults so omitted keys yield empty values.
        var t: String? = null; var wd = emptyMap<String,String>(); var sp = emptyList<SentencePairDto>()
        loop@ while (true) { when (val i = d.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> t = d.decodeStringElement(descriptor, 0)
            1 -> wd = d.decodeSerializableElement(descriptor, 1, wordDefinitionsSerializer, wd)
            2 -> sp = d.decodeSerializableElement(descriptor, 2, sentencePairsSerializer, sp)
            else -> throw UnknownFieldException(i) } }
        // endStructure runs before the required check, so a missing translation is reported only
        // after the whole object has been read.
        d.endStructure(descriptor); return LocalizedDto(t ?: throw MissingFieldException("translation", descriptor.serialName), wd, sp) }
}
