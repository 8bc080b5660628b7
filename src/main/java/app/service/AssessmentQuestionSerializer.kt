/*
 * Converts AssessmentQuestion to and from kotlinx.serialization's structured form by hand, using
 * four elements: id, stem, options and allow_multiple. The descriptor fixes each element's name
 * and index. serialize, childSerializers and deserialize all address elements by those numbers, so
 * the three must change together. Writing skips optional elements that still hold their default
 * unless the encoder asks for defaults. Reading fills in defaults for absent elements and rejects
 * input that has no id.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AssessmentQuestionSerializer : GeneratedSerializer<AssessmentQuestion> {

	/**
	 * Element indices follow the addElement order, 0 to 3. The second argument is the optional
	 * flag, and its false value makes id the only required element.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.AssessmentQuestion", this, 4).apply {
		addElement("id", false)
		addElement("stem", true)
		addElement("options", true)
		addElement("allow_multiple", true)
	}

	// AssessmentQuestion exposes no table of child serializers, so it is built here once, for
	// serialize, childSerializers and deserialize. Entry 2 must be non-null.
	private val childSerializers = arrayOf(null, null, lazy { ListSerializer(String.serializer()) }, null)

	override fun serialize(encoder: Encoder, value: AssessmentQuestion) {
		val out = encoder.beginStructure(descriptor)
		val id = value.id
		val allowMultiple = value.allowMultiple
		val options = value.options
		val stem = value.stem
		out.encodeIntElement(descriptor, 0, id)
		// An optional element is written only when the encoder wants defaults or the value differs
		// from its default. With an empty stem and defaults off, element 1 is left out entirely.
		if (out.shouldEncodeElementDefault(descriptor, 1) || stem != "") {
			out.encodeStringElement(descriptor, 1, stem)
		}
		if (out.shouldEncodeElementDefault(descriptor, 2) || options != emptyList<Any?>()) {
			// The list serializer comes from the lazy entry 2, which is created on first use and
			// then reused by every later call.
			out.encodeSerializableElement(descriptor, 2, (childSerializers[2]!!).value as KSerializer<Any?>, options)
		}
		// allowMultiple defaults to null, so a null value is omitted unless defaults are
		// requested. A non-null false is still written.
		if (out.shouldEncodeElementDefault(descriptor, 3) || allowMultiple != null) {
			out.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), allowMultiple)
		}
		out.endStructure(descriptor)
	}


	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			Int.serializer(),
			String.serializer(),
			(childSerializers[2]!!).value as KSerializer<*>,
			Boolean.serializer().nullable
		)
	}

	override fun deserialize(decoder: Decoder): AssessmentQuestion {
		var stem: String? = null
		var seen: Int = 0
		var id: Int = 0
		var options: List<String>? = null
		var allowMultiple: Boolean? = null
		val input = decoder.beginStructure(descriptor)
		var reading = true
		while (reading) {
			// decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
			// Any index outside 0..3 throws UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							if (index == 3) {
								allowMultiple = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), allowMultiple)
								// seen gets bit i for element i. For input holding only id and
								// options it ends as 1 or 4 = 5, which leaves stem empty and
								// allowMultiple null.
								seen = seen or 8
							} else throw UnknownFieldException(index)
						} else {
							// The earlier options value is passed as the previous value, so a
							// repeated options key is decoded with what was read before.
							options = input.decodeSerializableElement(descriptor, 2, (childSerializers[2]!!).value as KSerializer<List<String>>, options)
							seen = seen or 4
						}
					} else {
						stem = input.decodeStringElement(descriptor, 1)
						seen = seen or 2
					}
				} else {
					id = input.decodeIntElement(descriptor, 0)
					seen = seen or 1
				}
			} else reading = false
		}
		input.endStructure(descriptor)
		// id is required: a missing one throws MissingFieldException.
		if ((seen and 1) == 0) throwMissingFieldException(seen, 1, descriptor)
		return AssessmentQuestion(
			id,
			stem ?: "",
			options ?: emptyList(),
			allowMultiple
		)
	}
}
