/*
 * Reads and writes a ScenariosListResponse as a scenarios list and a nullable total, both
 * optional. The list serializer comes from slot 0 of ScenariosListResponse.childSerializers, the
 * table that childSerializers, deserialize and serialize all index. Decoding tracks which elements
 * arrived in a bit mask and passes the mask, together with the raw values, to the constructor.
 * Encoding writes an element only when it differs from an empty list or null, or when defaults are
 * requested.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScenariosListResponseSerializer : GeneratedSerializer<ScenariosListResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.ScenariosListResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("scenarios", isOptional = true)
        addElement("total", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ScenariosListResponse.childSerializers[0].value, IntSerializer.nullable)

    override fun deserialize(decoder: Decoder): ScenariosListResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit 0x1 marks scenarios and bit 0x2 marks total; input holding only total gives 0x2 and
        // leaves scenarios null here.
        var bitField = 0
        var scenarios: List<APIScenario>? = null
        var total: Int? = null
        val childSerializers = ScenariosListResponse.childSerializers
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                0   -> { scenarios = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, scenarios); bitField = bitField or 0x1 }
                // An explicit null total still sets bit 0x2, while an absent total leaves it
                // clear.
                1   -> { total = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, total); bitField = bitField or 0x2 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        return ScenariosListResponse(bitField, scenarios, total)
    }

    override fun serialize(encoder: Encoder, value: ScenariosListResponse) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = ScenariosListResponse.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.scenarios != emptyList<APIScenario>()) { output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.scenarios) }
        // A null total is left out by default; when defaults are requested, it is written as an
        // explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.total != null) { output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.total) }
        output.endStructure(descriptor)
    }
}
