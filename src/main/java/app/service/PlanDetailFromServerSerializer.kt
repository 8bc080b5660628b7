/*
 * Converts PlanDetailFromServer to and from kotlinx.serialization's structured form using thirteen
 * elements, from id through phases. The serializer for phases comes from
 * PlanDetailFromServer.serializers. Every other element uses a built-in String or Int serializer,
 * made nullable where the property is nullable. Writing always emits id and skips other elements
 * that match their defaults unless the encoder requests defaults. Reading collects the values and
 * a bitmask of seen elements, then passes both to the constructor.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PlanDetailFromServerSerializer : GeneratedSerializer<PlanDetailFromServer> {

	/**
	 * This index order is the contract every other method relies on. id at 0 is marked required,
	 * and indices 1 to 12 are optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PlanDetailFromServer", this, 13).apply {
		addElement("id", false)
		addElement("goal_text", true)
		addElement("goal_summary", true)
		addElement("goal_type", true)
		addElement("status", true)
		addElement("total_phases", true)
		addElement("estimated_weeks", true)
		addElement("estimated_words", true)
		addElement("duration_type", true)
		addElement("learning_language", true)
		addElement("native_language", true)
		addElement("language", true)
		addElement("phases", true)
	}

	override fun serialize(encoder: Encoder, value: PlanDetailFromServer) {
		val out = encoder.beginStructure(descriptor)
		// Only entry 12 of this table is read, through !! and .value. That entry must therefore be
		// a non-null lazy holder of the phases list serializer.
		val childSerializers = PlanDetailFromServer.serializers
		val phases = value.phases
		val language = value.language
		val nativeLanguage = value.nativeLanguage
		val learningLanguage = value.learningLanguage
		val durationType = value.durationType
		val estimatedWords = value.estimatedWords
		val estimatedWeeks = value.estimatedWeeks
		val totalPhases = value.totalPhases
		val status = value.status
		val goalType = value.goalType
		val goalSummary = value.goalSummary
		val goalText = value.goalText
		val id = value.id
		// id has no default check, so it is written on every call.
		out.encodeStringElement(descriptor, 0, id)
		if (out.shouldEncodeElementDefault(descriptor, 1) || goalText != null) {
			out.encodeNullableSerializableElement(descriptor, 1, String.serializer(), goalText)
		}
		if (out.shouldEncodeElementDefault(descriptor, 2) || goalSummary != null) {
			out.encodeNullableSerializableElement(descriptor, 2, String.serializer(), goalSummary)
		}
		if (out.shouldEncodeElementDefault(descriptor, 3) || goalType != null) {
			out.encodeNullableSerializableElement(descriptor, 3, String.serializer(), goalType)
		}
		// status defaults to "active" rather than null or empty. "active" is omitted when defaults
		// are off, and any other status, including an empty one, is written.
		if (out.shouldEncodeElementDefault(descriptor, 4) || status != "active") {
			out.encodeStringElement(descriptor, 4, status)
		}
		// totalPhases is omitted at 0, so a plan with no counted phases carries no total_phases
		// key unless defaults are requested.
		if (out.shouldEncodeElementDefault(descriptor, 5) || totalPhases != 0) {
			out.encodeIntElement(descriptor, 5, totalPhases)
		}
		// The nullable elements are compared against null. A null estimate is skipped, while 0 is
		// written through the nullable Int serializer.
		if (out.shouldEncodeElementDefault(descriptor, 6) || estimatedWeeks != null) {
			out.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), estimatedWeeks)
		}
		if (out.shouldEncodeElementDefault(descriptor, 7) || estimatedWords != null) {
			out.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), estimatedWords)
		}
		if (out.shouldEncodeElementDefault(descriptor, 8) || durationType != null) {
			out.encodeNullableSerializableElement(descriptor, 8, String.serializer(), durationType)
		}
		if (out.shouldEncodeElementDefault(descriptor, 9) || learningLanguage != null) {
			out.encodeNullableSerializableElement(descriptor, 9, String.serializer(), learningLanguage)
		}
		if (out.shouldEncodeElementDefault(descriptor, 10) || nativeLanguage != null) {
			out.encodeNullableSerializableElement(descriptor, 10, String.serializer(), nativeLanguage)
		}
		if (out.shouldEncodeElementDefault(descriptor, 11) || language != null) {
			out.encodeNullableSerializableElement(descriptor, 11, String.serializer(), language)
		}
		// phases is compared to an empty list by content, so any empty List value counts as the
		// default.
		if (out.shouldEncodeElementDefault(descriptor, 12) || phases != emptyList<Any?>()) {
			out.encodeSerializableElement(descriptor, 12, (childSerializers[12]!!).value as KSerializer<Any?>, phases)
		}
		out.endStructure(descriptor)
	}


	/**
	 * Lists the same thirteen serializers in index order, with nullable wrappers that match the
	 * encode calls. Entry 12 again comes from the class's table.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val childSerializers = PlanDetailFromServer.serializers
		return arrayOf(
			String.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer(),
			Int.serializer(),
			Int.serializer().nullable,
			Int.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			(childSerializers[12]!!).value as KSerializer<*>
		)
	}

	override fun deserialize(decoder: Decoder): PlanDetailFromServer {
		var durationType: String? = null
		var phases: List<*>? = null
		var learningLanguage: String? = null
		var nativeLanguage: String? = null
		var id: String? = null
		var goalText: String? = null
		var goalSummary: String? = null
		var goalType: String? = null
		var status: String? = null
		var language: String? = null
		var estimatedWeeks: Int? = null
		var estimatedWords: Int? = null
		// seen starts at 0 and gains 1 shl i for each element i read. Reading id, status and
		// phases gives 0x1 + 0x10 + 0x1000 = 0x1011.
		var seen = 0
		var totalPhases = 0
		val input = decoder.beginStructure(descriptor)
		val childSerializers = PlanDetailFromServer.serializers
		var reading = true
		while (reading) {
			// -1 ends the loop when the structure is done. An index above 12 throws
			// UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> reading = false
				0 -> {
					id = input.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}

				1 -> {
					// Each nullable element passes its current value as the previous one, so a key
					// read twice is decoded with the earlier result available. An explicit null
					// sets the property to null but still marks its bit.
					goalText = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), goalText)
					seen = seen or 2
				}

				2 -> {
					goalSummary = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), goalSummary)
					seen = seen or 4
				}

				3 -> {
					goalType = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), goalType)
					seen = seen or 8
				}

				4 -> {
					// status and totalPhases use non-null decoders. When they are absent, status
					// stays null and totalPhases stays 0 on the way to the constructor.
					status = input.decodeStringElement(descriptor, 4)
					seen = seen or 0x10
				}

				5 -> {
					totalPhases = input.decodeIntElement(descriptor, 5)
					seen = seen or 0x20
				}

				6 -> {
					estimatedWeeks = input.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), estimatedWeeks)
					seen = seen or 0x40
				}

				7 -> {
					estimatedWords = input.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), estimatedWords)
					seen = seen or 0x80
				}

				8 -> {
					durationType = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), durationType)
					seen = seen or 0x100
				}

				9 -> {
					learningLanguage = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), learningLanguage)
					seen = seen or 0x200
				}

				10 -> {
					nativeLanguage = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), nativeLanguage)
					seen = seen or 0x400
				}

				11 -> {
					language = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), language)
					seen = seen or 0x800
				}

				12 -> {
					phases = input.decodeSerializableElement(descriptor, 12, (childSerializers[12]!!).value as KSerializer<List<*>>, phases)
					seen = seen or 0x1000
				}

				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// The arguments start with seen, followed by each element in descriptor order. id, status
		// and phases arrive as null when absent, and their missing bits in seen show this.
		return PlanDetailFromServer(
			seen,
			id,
			goalText,
			goalSummary,
			goalType,
			status,
			totalPhases,
			estimatedWeeks,
			estimatedWords,
			durationType,
			learningLanguage,
			nativeLanguage,
			language,
			phases
		)
	}
}
