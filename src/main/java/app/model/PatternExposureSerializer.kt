/*
 * Turns PatternExposure into a serialized structure and back, field by field, using nine elements
 * in a fixed index order that serialize, childSerializers and deserialize all share. When writing,
 * optional fields that hold their default values are left out unless the format asks for defaults.
 * When reading, a bitmask records which indices arrived, and the required indices are checked
 * against it. Absent optional fields get their default values back. The opt-in is needed because
 * the descriptor and missing-field helpers come from the internal API of kotlinx.serialization.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PatternExposureSerializer : GeneratedSerializer<PatternExposure> {
	/**
	 * The order of the addElement calls fixes the indices 0 to 8 used everywhere else in this
	 * object. isOptional marks the fields that may be absent when decoding.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.evvetec.app.model.PatternExposure",
		generatedSerializer = this,
		elementCount = 9,
	).apply {
		addElement("id", isOptional = true)
		addElement("patternId", isOptional = false)
		addElement("language", isOptional = false)
		addElement("frame", isOptional = false)
		addElement("function", isOptional = true)
		addElement("meaning", isOptional = true)
		addElement("count", isOptional = true)
		addElement("firstSeenAt", isOptional = false)
		addElement("lastSeenAt", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: PatternExposure) {
		val composite = encoder.beginStructure(descriptor)
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != IdGenerator.newId()) composite.encodeStringElement(descriptor, 0, value.id)
		composite.encodeStringElement(descriptor, 1, value.patternId)
		composite.encodeStringElement(descriptor, 2, value.language)
		composite.encodeStringElement(descriptor, 3, value.frame)
		// function and meaning are written only when non-empty or when the format encodes
		// defaults. This matches the empty-string default restored when decoding.
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.function != "") composite.encodeStringElement(descriptor, 4, value.function)
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.meaning != "") composite.encodeStringElement(descriptor, 5, value.meaning)
		// A zero count is left out in the same way and reads back as 0.
		if (composite.shouldEncodeElementDefault(descriptor, 6) || value.count != 0L) composite.encodeLongElement(descriptor, 6, value.count)
		composite.encodeLongElement(descriptor, 7, value.firstSeenAt)
		composite.encodeLongElement(descriptor, 8, value.lastSeenAt)
		composite.endStructure(descriptor)
	}

	/**
	 * Must give one serializer per descriptor index, in the same order: six strings, then count,
	 * firstSeenAt and lastSeenAt as longs.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = kotlin.arrayOf(
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		Long.serializer(),
		Long.serializer(),
		Long.serializer(),
	)

	override fun deserialize(decoder: Decoder): PatternExposure {
		val composite = decoder.beginStructure(descriptor)
		var idValue: String? = null
		var patternIdValue: String? = null
		var languageValue: String? = null
		var frameValue: String? = null
		var functionValue: String? = null
		var meaningValue: String? = null
		var countValue: Long = 0
		var firstSeenAtValue: Long = 0
		var lastSeenAtValue: Long = 0
		// Bit i of seen is set once element i has been read; for example, index 6 sets 0x40.
		var seen: Int = 0
		var reading: Boolean = true
		while (reading) {
			// Elements may arrive in any order. An index outside 0 to 8 throws
			// UnknownFieldException.
			when (val index = composite.decodeElementIndex(descriptor)) {
				DECODE_DONE -> reading = false
				0 -> { idValue = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
				1 -> { patternIdValue = composite.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
				2 -> { languageValue = composite.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
				3 -> { frameValue = composite.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
				4 -> { functionValue = composite.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
				5 -> { meaningValue = composite.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
				6 -> { countValue = composite.decodeLongElement(descriptor, 6); seen = seen or 0x40 }
				7 -> { firstSeenAtValue = composite.decodeLongElement(descriptor, 7); seen = seen or 0x80 }
				8 -> { lastSeenAtValue = composite.decodeLongElement(descriptor, 8); seen = seen or 0x100 }
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// patternId, language, frame, firstSeenAt and lastSeenAt are required
		if (0x18e != (seen and 0x18e)) throwMissingFieldException(seen, 0x18e, descriptor)
		return PatternExposure().apply {
			// The required-field check above is what makes the !! on those values hold. An absent
			// id gets a newly generated one.
			if ((seen and 0x1) == 0) this.id = IdGenerator.newId() else this.id = idValue!!
			this.patternId = patternIdValue!!
			this.language = languageValue!!
			this.frame = frameValue!!
			if ((seen and 0x10) == 0) this.function = "" else this.function = functionValue!!
			if ((seen and 0x20) == 0) this.meaning = "" else this.meaning = meaningValue!!
			if ((seen and 0x40) == 0) this.count = 0 else this.count = countValue
			this.firstSeenAt = firstSeenAtValue
			this.lastSeenAt = lastSeenAtValue
		}
	}
}
