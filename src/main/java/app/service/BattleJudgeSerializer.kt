/*
 * Turns BattleJudge values into a ten-element structure and back, and the order of the
 * descriptor's elements sets the indices that both directions use. serialize goes through the
 * elements in index order and leaves out any element still at its default unless
 * output.h(descriptor) is true. deserialize takes elements in whatever order the decoder reports
 * them and marks each one in a bit mask. The mask and the decoded locals go straight into a
 * BattleJudge constructor, so the descriptor, childSerializers and both methods must change
 * together when a field is added or moved.
 */
package app.service

import qc.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import tc.CompositeDecoder
import tc.Decoder
import tc.Encoder
import uc.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import uc.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BattleJudgeSerializer : GeneratedSerializer<BattleJudge> {

    /**
     * The count 10 matches the ten addElement calls that follow, and every element is marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.BattleJudgeDTO", this, 10,
    ).apply {
        addElement("patience", isOptional = true)
        addElement("patience_delta", isOptional = true)
        addElement("patience_reason", isOptional = true)
        addElement("objectives", isOptional = true)
        addElement("objectives_hit", isOptional = true)
        addElement("sys_note", isOptional = true)
        addElement("translation", isOptional = true)
        addElement("round", isOptional = true)
        addElement("round_max", isOptional = true)
        addElement("status", isOptional = true)
    }

    /**
     * Entries follow descriptor index order, and entries 3 and 4 are the same
     * BattleJudge.serializers entries that serialize and deserialize use for objectives and
     * objectivesHit.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        n8.ia_2.b(StringSerializer),
        BattleJudge.serializers[3].value,
        BattleJudge.serializers[4].value,
        n8.ia_2.b(StringSerializer),
        n8.ia_2.b(StringSerializer),
        IntSerializer,
        IntSerializer,
        StringSerializer,
    )

    override fun serialize(encoder: Encoder, value: BattleJudge) {
        val output = encoder.beginStructure(descriptor)
        val serializers = BattleJudge.serializers
        // An element is written when defaults are encoded or when it differs from its default.
        if (output.h(descriptor) || value.patience != 0) output.encodeIntElement(descriptor, 0, value.patience)
        if (output.h(descriptor) || value.patienceDelta != 0) output.encodeIntElement(descriptor, 1, value.patienceDelta)
        // patienceReason, sysNote and translation go through the nullable element call, so when
        // one of them is written while null, the output carries an explicit null.
        if (output.h(descriptor) || value.patienceReason != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.patienceReason)
        }
        // Lists are compared with an empty list by content, so an empty objectives list is skipped
        // just as a zero int is.
        if (output.h(descriptor) || value.objectives != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.objectives)
        }
        if (output.h(descriptor) || value.objectivesHit != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 4, serializers[4].value, value.objectivesHit)
        }
        if (output.h(descriptor) || value.sysNote != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.sysNote)
        }
        if (output.h(descriptor) || value.translation != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.translation)
        }
        if (output.h(descriptor) || value.round != 0) output.encodeIntElement(descriptor, 7, value.round)
        if (output.h(descriptor) || value.roundMax != 0) output.encodeIntElement(descriptor, 8, value.roundMax)
        // status defaults to "live", not to empty. A value with round 3, status "live" and every
        // other field at its default writes only element 7, unless output.h(descriptor) is true.
        if (output.h(descriptor) || value.status != "live") output.encodeStringElement(descriptor, 9, value.status)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BattleJudge {
        val input = decoder.beginStructure(descriptor)
        val serializers = BattleJudge.serializers
        // Reading element i sets bit i. For example, input with only round and status gives 0x80
        // or 0x200 = 0x280, and this mask goes to the BattleJudge constructor together with the
        // locals.
        var seen = 0
        // These are placeholders for absent elements: the ints start at 0, and nullable locals
        // such as objectives and status stay null when their element is missing and are passed on
        // as null.
        var patience = 0
        var patienceDelta = 0
        var patienceReason: String? = null
        var objectives: List<String>? = null
        var objectivesHit: List<String>? = null
        var sysNote: String? = null
        var translation: String? = null
        var round = 0
        var roundMax = 0
        var status: String? = null
        // The loop runs until DECODE_DONE, so elements may arrive in any order, and an int element
        // that repeats keeps its last value.
        while (true) {
            // Any index outside 0 to 9, other than DECODE_DONE, is passed to oc.a_2.d.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    patience = input.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    patienceDelta = input.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The current local is passed in as the previous value, so when a nullable or
                    // list element repeats, the decoder has the earlier result in hand.
                    patienceReason = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, patienceReason)
                    seen = seen or 0x4
                }
                3 -> {
                    objectives = input.decodeSerializableElement(descriptor, 3, serializers[3].value, objectives)
                    seen = seen or 0x8
                }
                4 -> {
                    objectivesHit = input.decodeSerializableElement(descriptor, 4, serializers[4].value, objectivesHit)
                    seen = seen or 0x10
                }
                5 -> {
                    sysNote = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, sysNote)
                    seen = seen or 0x20
                }
                6 -> {
                    translation = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, translation)
                    seen = seen or 0x40
                }
                7 -> {
                    round = input.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    roundMax = input.decodeIntElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    status = input.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                else -> oc.a_2.d(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments go mask first, then in descriptor order; swapping two arguments of the same
        // type, such as round and roundMax, would still compile but would swap their values.
        return BattleJudge(seen, patience, patienceDelta, patienceReason, objectives, objectivesHit, sysNote, translation, round, roundMax, status)
    }
}
