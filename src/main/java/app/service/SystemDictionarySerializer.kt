/*
 * Converts SystemDictionary to and from kotlinx.serialization's structured form using twelve
 * elements, from id through created_at. tags is the one element whose serializer comes from
 * SystemDictionary.serializers. The rest use built-in String and Int serializers, with icon_url
 * and created_at nullable. serialize always writes id and drops other elements equal to their
 * defaults unless the encoder asks for them. deserialize gathers the values and a seen bitmask and
 * hands both to the constructor.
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
internal object SystemDictionarySerializer : GeneratedSerializer<SystemDictionary> {

	/**
	 * id at index 0 is the only element marked required, and indices 1 to 11 are optional.
	 * Reordering these lines renumbers every index used below.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.SystemDictionary", this, 12).apply {
		addElement("id", false)
		addElement("name", true)
		addElement("description", true)
		addElement("dictionary_type", true)
		addElement("category", true)
		addElement("difficulty_level", true)
		addElement("tags", true)
		addElement("total_words", true)
		addElement("language", true)
		addElement("target_language", true)
		addElement("icon_url", true)
		addElement("created_at", true)
	}

	override fun serialize(encoder: Encoder, value: SystemDictionary) {
		val out = encoder.beginStructure(descriptor)
		// Only entry 6 is read, via !! and .value, so the table must hold a non-null lazy tags
		// serializer at that index.
		val childSerializers = SystemDictionary.serializers
		val createdAt = value.createdAt
		val iconUrl = value.iconUrl
		val targetLanguage = value.targetLanguage
		val language = value.language
		val totalWords = value.totalWords
		val tags = value.tags
		val difficultyLevel = value.difficultyLevel
		val category = value.category
		val dictionaryType = value.dictionaryType
		val description = value.description
		val name = value.name
		val id = value.id
		out.encodeStringElement(descriptor, 0, id)
		// Eight text elements default to an empty string: name through difficulty_level, plus
		// language and target_language. An empty value is skipped when defaults are off, and any
		// non-empty value is written.
		if (out.shouldEncodeElementDefault(descriptor, 1) || name != "") {
			out.encodeStringElement(descriptor, 1, name)
		}
		if (out.shouldEncodeElementDefault(descriptor, 2) || description != "") {
			out.encodeStringElement(descriptor, 2, description)
		}
		if (out.shouldEncodeElementDefault(descriptor, 3) || dictionaryType != "") {
			out.encodeStringElement(descriptor, 3, dictionaryType)
		}
		if (out.shouldEncodeElementDefault(descriptor, 4) || category != "") {
			out.encodeStringElement(descriptor, 4, category)
		}
		if (out.shouldEncodeElementDefault(descriptor, 5) || difficultyLevel != "") {
			out.encodeStringElement(descriptor, 5, difficultyLevel)
		}
		// tags is compared to an empty list by content, so any empty List value is skipped when
		// defaults are off.
		if (out.shouldEncodeElementDefault(descriptor, 6) || tags != emptyList<Any?>()) {
			out.encodeSerializableElement(descriptor, 6, (childSerializers[6]!!).value as KSerializer<Any?>, tags)
		}
		// totalWords is skipped at 0.
		if (out.shouldEncodeElementDefault(descriptor, 7) || totalWords != 0) {
			out.encodeIntElement(descriptor, 7, totalWords)
		}
		if (out.shouldEncodeElementDefault(descriptor, 8) || language != "") {
			out.encodeStringElement(descriptor, 8, language)
		}
		if (out.shouldEncodeElementDefault(descriptor, 9) || targetLanguage != "") {
			out.encodeStringElement(descriptor, 9, targetLanguage)
		}
		// icon_url and created_at default to null, so only non-null values are written unless
		// defaults are requested.
		if (out.shouldEncodeElementDefault(descriptor, 10) || iconUrl != null) {
			out.encodeNullableSerializableElement(descriptor, 10, String.serializer(), iconUrl)
		}
		if (out.shouldEncodeElementDefault(descriptor, 11) || createdAt != null) {
			out.encodeNullableSerializableElement(descriptor, 11, String.serializer(), createdAt)
		}
		out.endStructure(descriptor)
	}


	/**
	 * Serializers are returned in index order and must agree with the element calls in serialize
	 * and deserialize. Only the last two are nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val childSerializers = SystemDictionary.serializers
		return arrayOf(
			String.serializer(),
			String.serializer(),
			String.serializer(),
			String.serializer(),
			String.serializer(),
			String.serializer(),
			(childSerializers[6]!!).value as KSerializer<*>,
			Int.serializer(),
			String.serializer(),
			String.serializer(),
			String.serializer().nullable,
			String.serializer().nullable
		)
	}

	override fun deserialize(decoder: Decoder): SystemDictionary {
		var id: String? = null
		var createdAt: String? = null
		var targetLanguage: String? = null
		var iconUrl: String? = null
		var description: String? = null
		var category: String? = null
		var dictionaryType: String? = null
		var difficultyLevel: String? = null
		var tags: List<*>? = null
		var totalWords: Int = 0
		var language: String? = null
		var name: String? = null
		// seen gets 1 shl i for element i. A dictionary with only id, tags and created_at read
		// gives 0x1 + 0x40 + 0x800 = 0x841.
		var seen = 0
		val input = decoder.beginStructure(descriptor)
		val childSerializers = SystemDictionary.serializers
		var reading = true
		while (reading) {
			// -1 signals the end of the structure. Any index above 11 throws
			// UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> reading = false
				0 -> {
					id = input.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}

				1 -> {
					name = input.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}

				2 -> {
					description = input.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}

				3 -> {
					dictionaryType = input.decodeStringElement(descriptor, 3)
					seen = seen or 8
				}

				4 -> {
					category = input.decodeStringElement(descriptor, 4)
					seen = seen or 0x10
				}

				5 -> {
					difficultyLevel = input.decodeStringElement(descriptor, 5)
					seen = seen or 0x20
				}

				6 -> {
					// The earlier tags value is passed as the previous one, so a repeated tags key
					// is decoded with the earlier result available.
					tags = input.decodeSerializableElement(descriptor, 6, (childSerializers[6]!!).value as KSerializer<List<*>>, tags)
					seen = seen or 0x40
				}

				7 -> {
					totalWords = input.decodeIntElement(descriptor, 7)
					seen = seen or 0x80
				}

				8 -> {
					language = input.decodeStringElement(descriptor, 8)
					seen = seen or 0x100
				}

				9 -> {
					targetLanguage = input.decodeStringElement(descriptor, 9)
					seen = seen or 0x200
				}

				10 -> {
					iconUrl = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), iconUrl)
					seen = seen or 0x400
				}

				11 -> {
					createdAt = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), createdAt)
					seen = seen or 0x800
				}

				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// The arguments start with seen, followed by the elements in descriptor order. Absent text
		// elements and tags arrive as null and an absent totalWords arrives as 0, with seen
		// showing which elements were read.
		return SystemDictionary(
			seen,
			id,
			name,
			description,
			dictionaryType,
			category,
			difficultyLevel,
			tags,
			totalWords,
			language,
			targetLanguage,
			iconUrl,
			createdAt
		)
	}
}
