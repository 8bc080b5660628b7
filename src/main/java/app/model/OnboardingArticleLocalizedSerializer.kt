/*
 * Reads and writes OnboardingArticleLocalized by hand, in the shape the serialization plugin
 * generates, using one descriptor with three elements: translation, wordDefinitions and
 * sentencePairs. Decoding loops over the element indices the format reports. It stores each value,
 * sets that element's bit in a presence mask, and then passes the mask and the values to a
 * constructor of the class. Encoding always writes translation and writes the other two only when
 * they are non-empty or the format asks for defaults. Both directions take the serializers for
 * elements 1 and 2 from the class's childSerializers array.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OnboardingArticleLocalizedSerializer : GeneratedSerializer<OnboardingArticleLocalized> {
    override val descriptor: SerialDescriptor =
        run {
            val pluginGeneratedSerialDescriptor =
                PluginGeneratedSerialDescriptor(
                    "com.evvetec.app.model.OnboardingArticleLocalized", OnboardingArticleLocalizedSerializer, 3
                )
            // Only translation is marked required; the two collections are optional, which matches
            // serialize leaving them out when they are empty.
            pluginGeneratedSerialDescriptor.addElement("translation", false)
            pluginGeneratedSerialDescriptor.addElement("wordDefinitions", true)
            pluginGeneratedSerialDescriptor.addElement("sentencePairs", true)
            pluginGeneratedSerialDescriptor
        }

    override fun deserialize(decoder: Decoder): OnboardingArticleLocalized {
        val beginStructure = decoder.beginStructure(descriptor)
        var str: String? = null
        var reading = true
        // bit mask of the elements read from the input
        var seen = 0
        var data: Map<String, Any?>? = null
        var data2: List<Any?>? = null
        while (reading) {
            when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                // Elements can arrive in whatever order the format gives, so each branch only
                // records its value and its bit; DECODE_DONE ends the loop.
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    str = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The value read so far is handed back as previousValue, so a repeated key
                    // reaches the element serializer with the earlier map.
                    data =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            1,
                            OnboardingArticleLocalized.childSerializers[1].value as KSerializer<Any?>,
                            data
                        ) as Map<String, Any?>
                    seen = seen or 2
                }

                2 -> {
                    data2 =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            2,
                            OnboardingArticleLocalized.childSerializers[2].value as KSerializer<Any?>,
                            data2
                        ) as List<Any?>
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // For input holding translation and sentencePairs but no wordDefinitions, seen is 1 or 4 =
        // 5 and data is still null.
        return OnboardingArticleLocalized(seen, str, data, data2)
    }

    override fun serialize(encoder: Encoder, value: OnboardingArticleLocalized) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.translation)
        // The comparison is by equality, so an empty map is written only when
        // shouldEncodeElementDefault is true, as under Json with encodeDefaults enabled.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) ||
            value.wordDefinitions != emptyMap<Any?, Any?>()
        ) {
            beginStructure.encodeSerializableElement(
                descriptor,
                1,
                OnboardingArticleLocalized.childSerializers[1].value as KSerializer<Any?>,
                value.wordDefinitions
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) ||
            value.sentencePairs != emptyList<Any?>()
        ) {
            beginStructure.encodeSerializableElement(
                descriptor,
                2,
                OnboardingArticleLocalized.childSerializers[2].value as KSerializer<Any?>,
                value.sentencePairs
            )
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Gives the serializers in index order: String for translation, then the same entries 1 and 2
     * that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            OnboardingArticleLocalized.childSerializers[1].value as KSerializer<*>,
            OnboardingArticleLocalized.childSerializers[2].value as KSerializer<*>
        )
}
