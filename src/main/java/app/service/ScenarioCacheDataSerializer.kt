/*
 * Stores ScenarioCacheData as a scenarios list and a cachedAt Long, both optional. The list
 * serializer is built lazily, once, in a private table that childSerializers, deserialize and
 * serialize share. Decoding fills absent elements with an empty list and 0L. Encoding leaves out
 * values equal to those unless defaults are requested, so both sides agree on what an absent
 * element means.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScenarioCacheDataSerializer : GeneratedSerializer<ScenarioCacheData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.ScenarioCacheData",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("scenarios", isOptional = true)
        addElement("cachedAt", isOptional = true)
    }

    // ScenarioCacheData exposes no table of child serializers, so it is built here once.
    private val childSerializers = arrayOf(lazy { ListSerializer(CachedScenario.serializer()) })

    /**
     * Slot 0 must stay at index 0, because deserialize and serialize index the same table.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(childSerializers[0].value, LongSerializer)

    override fun deserialize(decoder: Decoder): ScenarioCacheData {
        val input = decoder.beginStructure(descriptor)
        var bitField = 0
        var scenarios: List<CachedScenario>? = null
        // 0L is both the fallback for an absent cachedAt and the value serialize treats as the
        // default.
        var cachedAt: Long = 0L
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                // The list read so far is passed as the previous value, so a repeated scenarios
                // key is decoded together with it.
                0   -> { scenarios = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, scenarios); bitField = bitField or 0x1 }
                1   -> { cachedAt = input.decodeLongElement(descriptor, 1); bitField = bitField or 0x2 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only cachedAt 1000 gives an empty scenarios list and cachedAt 1000.
        return ScenarioCacheData(scenarios ?: emptyList(), cachedAt)
    }

    override fun serialize(encoder: Encoder, value: ScenarioCacheData) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.scenarios != emptyList<CachedScenario>()) { output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.scenarios) }
        // A cachedAt of 0L is not written unless defaults are requested, and it reads back as 0L.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.cachedAt != 0L) { output.encodeLongElement(descriptor, 1, value.cachedAt) }
        output.endStructure(descriptor)
    }
}
