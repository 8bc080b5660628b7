/*
 * Kotlinx serializer for GoalAnalysis that maps its four string properties to category, domain,
 * target_cefr and summary. serialize skips empty-string fields unless the format asks for
 * defaults. deserialize reads elements in any order until the decoder signals the end, then fills
 * unset fields with empty strings. Element indexes 0 to 3 must stay in step across the descriptor,
 * serialize, deserialize and childSerializers.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GoalAnalysisSerializer : GeneratedSerializer<GoalAnalysis> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.GoalAnalysis", this, 4).apply {
        // The true flag marks each element optional, so input that lacks a key still decodes.
        addElement("category", true)
        addElement("domain", true)
        addElement("target_cefr", true)
        addElement("summary", true)
    }

    override fun serialize(encoder: Encoder, value: GoalAnalysis) {
        val output = encoder.beginStructure(descriptor)
        // Example: a category of "" is written only if shouldEncodeElementDefault is true, while
        // any non-empty category is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.category != "") {
            output.encodeStringElement(descriptor, 0, value.category)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.domain != "") {
            output.encodeStringElement(descriptor, 1, value.domain)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.targetCefr != "") {
            output.encodeStringElement(descriptor, 2, value.targetCefr)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.summary != "") {
            output.encodeStringElement(descriptor, 3, value.summary)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): GoalAnalysis {
        val input = decoder.beginStructure(descriptor)
        var category: String? = null
        var domain: String? = null
        var targetCefr: String? = null
        var summary: String? = null
        var done = false
        while (!done) {
            // -1 is the decoder's end-of-structure index; any index outside 0..3 fails with
            // UnknownFieldException, and a repeated key keeps its last value.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> category = input.decodeStringElement(descriptor, 0)
                1 -> domain = input.decodeStringElement(descriptor, 1)
                2 -> targetCefr = input.decodeStringElement(descriptor, 2)
                3 -> summary = input.decodeStringElement(descriptor, 3)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Absent keys become "", which matches what serialize skips, so an all-empty value encoded
        // without defaults decodes back unchanged.
        return GoalAnalysis(category = category ?: "", domain = domain ?: "", targetCefr = targetCefr ?: "", summary = summary ?: "")
    }
}
