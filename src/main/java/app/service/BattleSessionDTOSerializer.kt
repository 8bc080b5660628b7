/*
 * Converts BattleSessionDTO to and from a structured format through direct calls to the
 * kotlinx.serialization encoder and decoder, addressing 21 elements by index 0 to 20. The init
 * block builds the descriptor, which fixes each index's serial name and whether that element may
 * be absent. childSerializers lists the element serializers in the same index order, and serialize
 * and deserialize use those same indices. Writing skips elements still at their defaults; reading
 * takes elements in whatever order they arrive and records which ones came in a bit mask passed to
 * the constructor. A change to any element must be made at the same index in all four places.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object BattleSessionDTOSerializer : GeneratedSerializer<BattleSessionDTO> {
    /**
     * Assigned once in the init block below; Kotlin accepts the deferred assignment because init
     * runs while the object is being created, before any method can read the property.
     */
    override val descriptor: SerialDescriptor

    /**
     * Entry i is the serializer for element i, and the descriptor reads this array to describe
     * each element's type, so the order must follow the addElement calls. Entries 13 and 17 come
     * from BattleSessionDTO.typeSerializers, and `!!` throws a NullPointerException if either slot
     * there is null. Entry 17 is wrapped in nullable because openingMessages may be null;
     * objectives at 13 may not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BattlePersonaDtoSerializer.nullable,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        StringSerializer,
        BattleSessionDTO.typeSerializers[13]!!.value,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        (BattleSessionDTO.typeSerializers[17]!!.value as KSerializer<Any>).nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: BattleSessionDTO) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeser = BattleSessionDTO.typeSerializers
        // id is the only element written unconditionally. It is also the only element registered
        // as non-optional in init.
        output.encodeStringElement(desc, 0, value.id)
        // Each later element is written only if the format asks for defaults through
        // shouldEncodeElementDefault or the value differs from its default. With the usual
        // settings, a null title or a round of 0 simply does not appear in the output. The
        // defaults compared here must match what the reader assumes for an absent element.
        if (output.shouldEncodeElementDefault(desc, 1) || value.challengeId != null) {
            output.encodeNullableSerializableElement(
                desc, 1, StringSerializer, value.challengeId
            )
        }
        // kind, difficulty and status default to "challenge", "normal" and "live". A session whose
        // kind is "challenge" therefore omits kind unless defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 2) || value.kind != "challenge") {
            output.encodeStringElement(desc, 2, value.kind)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.difficulty != "normal") {
            output.encodeStringElement(desc, 3, value.difficulty)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.title != null) {
            output.encodeNullableSerializableElement(
                desc, 4, StringSerializer, value.title
            )
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.subtitle != null) {
            output.encodeNullableSerializableElement(
                desc, 5, StringSerializer, value.subtitle
            )
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.scenario != null) {
            output.encodeNullableSerializableElement(
                desc, 6, StringSerializer, value.scenario
            )
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.persona != null) {
            output.encodeNullableSerializableElement(
                desc, 7, BattlePersonaDtoSerializer, value.persona
            )
        }
        // The four counters default to 0, so patience 0 is left out while patience 5 is written.
        if (output.shouldEncodeElementDefault(desc, 8) || value.patience != 0) {
            output.encodeIntElement(desc, 8, value.patience)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.patienceInit != 0) {
            output.encodeIntElement(desc, 9, value.patienceInit)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.round != 0) {
            output.encodeIntElement(desc, 10, value.round)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.roundMax != 0) {
            output.encodeIntElement(desc, 11, value.roundMax)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.status != "live") {
            output.encodeStringElement(desc, 12, value.status)
        }
        // List equality is by content, so any empty objectives list matches emptyList and is
        // skipped, whatever list class holds it.
        if (output.shouldEncodeElementDefault(desc, 13) || value.objectives != emptyList<Any?>()) {
            output.encodeSerializableElement(
                desc, 13, typeser[13]!!.value as KSerializer<List<String>>, value.objectives
            )
        }
        if (output.shouldEncodeElementDefault(desc, 14) || value.startedAt != null) {
            output.encodeNullableSerializableElement(
                desc, 14, StringSerializer, value.startedAt
            )
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.opening != null) {
            output.encodeNullableSerializableElement(
                desc, 15, StringSerializer, value.opening
            )
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.openingTranslation != null) {
            output.encodeNullableSerializableElement(
                desc, 16, StringSerializer, value.openingTranslation
            )
        }
        // openingMessages goes through the nullable element call with the table's serializer, so a
        // null value is written as an explicit null when defaults are encoded. objectives at index
        // 13 uses the non-null call.
        if (output.shouldEncodeElementDefault(desc, 17) || value.openingMessages != null) {
            output.encodeNullableSerializableElement(
                desc, 17, typeser[17]!!.value as KSerializer<List<String>>, value.openingMessages
            )
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.openingIsVoice != null) {
            output.encodeNullableSerializableElement(
                desc, 18, BooleanSerializer, value.openingIsVoice
            )
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.ambience != null) {
            output.encodeNullableSerializableElement(
                desc, 19, StringSerializer, value.ambience
            )
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.phone != null) {
            output.encodeNullableSerializableElement(
                desc, 20, BooleanSerializer, value.phone
            )
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): BattleSessionDTO {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val typeser = BattleSessionDTO.typeSerializers
        // init per-prop locals
        var propMask = 0
        // Each localN holds element N as decoded. Reference and nullable locals start at null and
        // the Int locals at 0, and those initial values are what the constructor receives for any
        // element that never arrives. propMask gets bit N once element N is read; 21 elements fit
        // in bits 0 to 20 of an Int.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: BattlePersonaDto? = null
        var local8 = 0
        var local9 = 0
        var local10 = 0
        var local11 = 0
        var local12: String? = null
        var local13: List<String>? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: List<String>? = null
        var local18: Boolean? = null
        var local19: String? = null
        var local20: Boolean? = null
        var reading = true
        // decodeElementIndex returns the index of each element in input order, not index order,
        // and DECODE_DONE at the end of the object. Any index outside 0 to 20 ends decoding with
        // UnknownFieldException.
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // Example: input containing id, kind and round sets bits 0, 2 and 10, giving
                    // propMask 1 + 4 + 1024 = 1029.
                    local0 = input.decodeStringElement(desc, 0)
                    propMask = propMask or (1 shl 0)
                }
                1 -> {
                    // The current local is passed as the previous value. If the same element
                    // appears twice, the later read replaces the local, and its bit is already
                    // set.
                    local1 = input.decodeNullableSerializableElement(
                        desc, 1, StringSerializer, local1
                    )
                    propMask = propMask or (1 shl 1)
                }
                2 -> {
                    local2 = input.decodeStringElement(desc, 2)
                    propMask = propMask or (1 shl 2)
                }
                3 -> {
                    local3 = input.decodeStringElement(desc, 3)
                    propMask = propMask or (1 shl 3)
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(
                        desc, 4, StringSerializer, local4
                    )
                    propMask = propMask or (1 shl 4)
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(
                        desc, 5, StringSerializer, local5
                    )
                    propMask = propMask or (1 shl 5)
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(
                        desc, 6, StringSerializer, local6
                    )
                    propMask = propMask or (1 shl 6)
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(
                        desc, 7, BattlePersonaDtoSerializer, local7
                    )
                    propMask = propMask or (1 shl 7)
                }
                8 -> {
                    local8 = input.decodeIntElement(desc, 8)
                    propMask = propMask or (1 shl 8)
                }
                9 -> {
                    local9 = input.decodeIntElement(desc, 9)
                    propMask = propMask or (1 shl 9)
                }
                10 -> {
                    local10 = input.decodeIntElement(desc, 10)
                    propMask = propMask or (1 shl 10)
                }
                11 -> {
                    local11 = input.decodeIntElement(desc, 11)
                    propMask = propMask or (1 shl 11)
                }
                12 -> {
                    local12 = input.decodeStringElement(desc, 12)
                    propMask = propMask or (1 shl 12)
                }
                13 -> {
                    local13 = input.decodeSerializableElement(
                        desc, 13, typeser[13]!!.value as KSerializer<List<String>>, local13
                    )
                    propMask = propMask or (1 shl 13)
                }
                14 -> {
                    local14 = input.decodeNullableSerializableElement(
                        desc, 14, StringSerializer, local14
                    )
                    propMask = propMask or (1 shl 14)
                }
                15 -> {
                    local15 = input.decodeNullableSerializableElement(
                        desc, 15, StringSerializer, local15
                    )
                    propMask = propMask or (1 shl 15)
                }
                16 -> {
                    local16 = input.decodeNullableSerializableElement(
                        desc, 16, StringSerializer, local16
                    )
                    propMask = propMask or (1 shl 16)
                }
                17 -> {
                    local17 = input.decodeNullableSerializableElement(
                        desc, 17, typeser[17]!!.value as KSerializer<List<String>>, local17
                    )
                    propMask = propMask or (1 shl 17)
                }
                18 -> {
                    local18 = input.decodeNullableSerializableElement(
                        desc, 18, BooleanSerializer, local18
                    )
                    propMask = propMask or (1 shl 18)
                }
                19 -> {
                    local19 = input.decodeNullableSerializableElement(
                        desc, 19, StringSerializer, local19
                    )
                    propMask = propMask or (1 shl 19)
                }
                20 -> {
                    local20 = input.decodeNullableSerializableElement(
                        desc, 20, BooleanSerializer, local20
                    )
                    propMask = propMask or (1 shl 20)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The locals are handed over exactly as read, nulls included, with propMask as propsSet0.
        // The constructor therefore gets, for each property, both its decoded value and whether
        // the input contained it. This method itself fills no defaults and does no presence check.
        return BattleSessionDTO(
            propsSet0 = propMask,
            id = local0,
            challengeId = local1,
            kind = local2,
            difficulty = local3,
            title = local4,
            subtitle = local5,
            scenario = local6,
            persona = local7,
            patience = local8,
            patienceInit = local9,
            round = local10,
            roundMax = local11,
            status = local12,
            objectives = local13,
            startedAt = local14,
            opening = local15,
            openingTranslation = local16,
            openingMessages = local17,
            openingIsVoice = local18,
            ambience = local19,
            phone = local20
        )
    }

    /**
     * The second argument is this object, so element types come from childSerializers. The count
     * 21 must equal the number of addElement calls. The flag on each addElement says whether the
     * element may be absent, and only id has false.
     */
    init {
        val result =
            PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleSessionDTO", this, 21)
        result.addElement("id", false)
        result.addElement("challenge_id", true)
        result.addElement("kind", true)
        result.addElement("difficulty", true)
        result.addElement("title", true)
        // The serial name "sub" belongs to the subtitle property. The other names are the property
        // names in snake_case, for example patienceInit is read and written as "patience_init".
        result.addElement("sub", true)
        result.addElement("scenario", true)
        result.addElement("persona", true)
        result.addElement("patience", true)
        result.addElement("patience_init", true)
        result.addElement("round", true)
        result.addElement("round_max", true)
        result.addElement("status", true)
        result.addElement("objectives", true)
        result.addElement("started_at", true)
        result.addElement("opening", true)
        result.addElement("opening_translation", true)
        result.addElement("opening_messages", true)
        result.addElement("opening_is_voice", true)
        result.addElement("ambience", true)
        result.addElement("phone", true)
        descriptor = result
    }
}
