/*
 * Reads and writes PatternSighting with kotlinx.serialization as four elements: id, sentenceId,
 * patternId and seenAt. Only id is optional. serialize writes the other three every time, and
 * writes id unless it equals a fresh IdGenerator.newId() result while defaults are off.
 * deserialize collects elements in any order into a bitmask, rejects input that lacks any required
 * element, and supplies a new id when id is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object PatternSightingSerializer : GeneratedSerializer<PatternSighting> {
    /**
     * The indices given here are the ones every encode call and when branch below relies on;
     * adding an element means updating the count 4, childSerializers and the required mask 14
     * together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.model.PatternSighting", this, 4).apply {
            addElement("id", true)
            addElement("sentenceId", false)
            addElement("patternId", false)
            addElement("seenAt", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: PatternSighting,
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val self = value

        // id is compared with a freshly generated IdGenerator.newId() value, the same expression
        // deserialize uses for a missing id; it is written when the two differ or when the encoder
        // asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.id != IdGenerator.newId()) {
            output.encodeStringElement(descriptor, 0, self.id)
        }

        output.encodeStringElement(descriptor, 1, self.sentenceId)
        output.encodeStringElement(descriptor, 2, self.patternId)
        // seenAt is written as a Long element, matching LongSerializer at position 3 in
        // childSerializers.
        output.encodeLongElement(descriptor, 3, self.seenAt)
        output.endStructure(descriptor)
    }

    /**
     * Positions must follow the descriptor: three string elements, then the Long for seenAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer,
        )

    override fun deserialize(decoder: Decoder): PatternSighting {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit n is set once element n has been read.
        var seen = 0
        // The string values start as null; seenAt starts at 0L only because a primitive local
        // needs a value, and it is used only after the mask check confirms bit 3.
        var decodedId = null as String?
        var decodedSeenAt = 0L
        var decodedSentenceId = null as String?
        var decodedPatternId = null as String?

        while (reading) {
            // -1 ends the loop, and any index other than 0..3 throws UnknownFieldException, so
            // extra elements are never silently skipped here.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                    continue
                }

                0 -> {
                    decodedId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                    continue
                }

                1 -> {
                    decodedSentenceId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                    continue
                }

                2 -> {
                    decodedPatternId = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                    continue
                }

                3 -> {
                    decodedSeenAt = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // sentenceId, patternId and seenAt (bits 1-3) are required.
        if (14 != (seen and 14)) {
            // Example: input with only sentenceId and seenAt gives seen = 2 or 8 = 10, and 10 and
            // 14 = 10, which is not 14, so patternId (bit 2) is reported as missing.
            throwMissingFieldException(seen, 14, descriptor)
        }
        // The object is built through the constructor with every element, and a missing id
        // gets a new id on each decode.
        return PatternSighting(
            id = if ((seen and 1) == 0) IdGenerator.newId() else decodedId!!,
            sentenceId = decodedSentenceId!!,
            patternId = decodedPatternId!!,
            seenAt = decodedSeenAt,
        )
    }
}
