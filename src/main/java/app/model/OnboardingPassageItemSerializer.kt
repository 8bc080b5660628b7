// 手写的序列化器直接使用 kotlinx.serialization 的内部 API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

/**
 * Reads and writes OnboardingPassageItem as a five-element structure in which the first three
 * elements are required and the two word maps may be left out, coming back as empty maps.
 */
object OnboardingPassageItemSerializer : kotlinx.serialization.internal.GeneratedSerializer<OnboardingPassageItem> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvetec.app.model.OnboardingPassageItem", this, 5).apply {
            // The order here fixes element indexes 0 to 4, and every decode branch, encode call
            // and the 0x7 required mask below rely on those indexes, so reordering must change all
            // of them together.
            addElement("sentence", isOptional = false)
            addElement("targetWord", isOptional = false)
            addElement("translations", isOptional = false)
            addElement("wordDefinitions", isOptional = true)
            addElement("wordUsageExplanations", isOptional = true)
        }

    /**
     * Entries line up by index with the descriptor: the two strings use StringSerializer directly,
     * while the three maps come from the item's lazily built serializer array through .value.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val serializers = OnboardingPassageItem.childSerializers
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            serializers[2].value,
            serializers[3].value,
            serializers[4].value,
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OnboardingPassageItem {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = OnboardingPassageItem.childSerializers
        var sentence: String? = null
        var targetWord: String? = null
        var translations: Map<String, String>? = null
        var wordDefinitions: Map<String, String>? = null
        var wordUsageExplanations: Map<String, String>? = null

        // Bit i of mask is set once element i has been read, so a missing element can be told
        // apart from one present with an empty value.
        var mask = 0
        var readingAll = true
        while (readingAll) {
            // Elements may arrive in any order, and an index outside 0 to 4 fails with
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> readingAll = false
                0 -> { sentence = input.decodeStringElement(descriptor, 0); mask = mask or (1 shl 0) }
                1 -> { targetWord = input.decodeStringElement(descriptor, 1); mask = mask or (1 shl 1) }
                2 -> { translations = input.decodeSerializableElement(descriptor, 2, serializers[2].value, translations) as Map<String, String>; mask = mask or (1 shl 2) }
                3 -> { wordDefinitions = input.decodeSerializableElement(descriptor, 3, serializers[3].value, wordDefinitions) as Map<String, String>; mask = mask or (1 shl 3) }
                4 -> { wordUsageExplanations = input.decodeSerializableElement(descriptor, 4, serializers[4].value, wordUsageExplanations) as Map<String, String>; mask = mask or (1 shl 4) }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x7 covers bits 0 to 2; if translations is absent, mask is 0b11, its inverse ANDed with
        // 0x7 leaves 0b100, and a missing-field exception is thrown, so the !! calls below never
        // see null.
        if (mask.inv() and 0x7 != 0) kotlinx.serialization.internal.throwMissingFieldException(mask, 0x7, descriptor)

        return OnboardingPassageItem(
            sentence = sentence!!,
            targetWord = targetWord!!,
            translations = translations!!,
            wordDefinitions = wordDefinitions ?: emptyMap(),
            wordUsageExplanations = wordUsageExplanations ?: emptyMap(),
        )
    }

    /**
     * The three required elements are written in index order before the optional maps.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OnboardingPassageItem) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = OnboardingPassageItem.childSerializers
        output.encodeStringElement(descriptor, 0, value.sentence)
        output.encodeStringElement(descriptor, 1, value.targetWord)
        output.encodeSerializableElement(descriptor, 2, serializers[2].value, value.translations)
        // Empty maps are skipped unless the format asks for defaults, which matches the emptyMap
        // fallback in deserialize, so an item with empty maps comes back the same.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.wordDefinitions != emptyMap<String, String>()) {
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.wordDefinitions)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.wordUsageExplanations != emptyMap<String, String>()) {
            output.encodeSerializableElement(descriptor, 4, serializers[4].value, value.wordUsageExplanations)
        }
        output.endStructure(descriptor)
    }
}
