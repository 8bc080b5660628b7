/*
 * Reads and writes BattleRecallDTO as five optional elements: three Int counters, a status string
 * and an objectives list, with round_max as the wire key for roundMax. deserialize records each
 * seen index in a bit mask and puts 0, "live" or an empty list in place of absent fields.
 * serialize leaves out fields equal to those same defaults unless the encoder asks for defaults,
 * so both directions agree on what absence means.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BattleRecallDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<BattleRecallDTO> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.evvetec.app.service.BattleRecallDTO",
                this,
                5,
            )
            .apply {
                addElement("patience", isOptional = true)
                addElement("round", isOptional = true)
                addElement("round_max", isOptional = true)
                addElement("status", isOptional = true)
                addElement("objectives", isOptional = true)
            }

    /**
     * Entry 4 reuses the element serializer held at index 4 of BattleRecallDTO.serializers;
     * deserialize and serialize read that same entry, so objectives use one format both ways.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            BattleRecallDTO.serializers[4].value,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BattleRecallDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i marks element i as present; a payload with only round and status gives 0x2 or 0x8
        // = 0xA.
        var bitMask0 = 0
        var patience: kotlin.Int = 0
        var round: kotlin.Int = 0
        var roundMax: kotlin.Int = 0
        var status: kotlin.String? = null
        var objectives: kotlin.collections.List<kotlin.String>? = null

        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    patience = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    round = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    roundMax = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                3 -> {
                    status = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                4 -> {
                    // A missing objectives key leaves this null, and the constructor call below
                    // turns that into an empty list.
                    objectives =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            BattleRecallDTO.serializers[4].value,
                            objectives,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // With mask 0xA, round and status keep their decoded values, patience and roundMax become
        // 0, and objectives becomes empty.
        return BattleRecallDTO(
            patience = if ((bitMask0 and 0x1) == 0) 0 else patience,
            round = if ((bitMask0 and 0x2) == 0) 0 else round,
            roundMax = if ((bitMask0 and 0x4) == 0) 0 else roundMax,
            status = if ((bitMask0 and 0x8) == 0) "live" else status ?: "live",
            objectives = if ((bitMask0 and 0x10) == 0) emptyList() else objectives ?: emptyList(),
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        `value`: BattleRecallDTO
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The counters are skipped at 0, so a zero value and a missing key read back the same.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.patience != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, `value`.patience)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.round != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, `value`.round)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.roundMax != 0) {
            compositeEncoder.encodeIntElement(descriptor, 2, `value`.roundMax)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.status != "live") {
            compositeEncoder.encodeStringElement(descriptor, 3, `value`.status)
        }
        // Under list equality any empty objectives list counts as the default and is omitted,
        // whatever its concrete list type.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.objectives != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                4,
                BattleRecallDTO.serializers[4].value,
                `value`.objectives,
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
