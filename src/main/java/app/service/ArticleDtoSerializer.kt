/*
 * Writes and reads ArticleDto by hand as a three-element structure of text, highlightedWords and
 * localized. serialize and deserialize both open the structure with the same descriptor, take the
 * list and map serializers from slots 1 and 2 of ArticleDto.lazySerializers, and close it with
 * endStructure. Element indices in the descriptor, in childSerializers and in both methods must
 * stay in the same order, since each call names its element only by that index.
 */
package app.service

object ArticleDtoSerializer : uc.GeneratedSerializer<ArticleDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.ArticleDto",
        this, 3
    ).apply {
        // text is the only element added with false, and serialize writes it every time with no
        // default check.
        addElement("text", false)
        addElement("highlightedWords", true)
        addElement("localized", true)
    }

    override fun serialize(encoder: tc.Encoder, value: ArticleDto) {
        val articleDto = value
        run {
            val output = encoder.beginStructure(descriptor)
            val ListOfStringSerializer = ArticleDto.lazySerializers[1].value
            val MapSerializer = ArticleDto.lazySerializers[2].value
            output.encodeStringElement(descriptor, 0, articleDto.text)
            // Any empty list equals emptyList, so highlightedWords = [] is left out unless
            // h(descriptor) returns true, while ["a"] is always written; the map below follows the
            // same rule against emptyMap.
            if (output.h(descriptor) || articleDto.highlightedWords != emptyList<String>()) output.encodeSerializableElement(
                descriptor, 1, ListOfStringSerializer, articleDto.highlightedWords
            )
            if (output.h(descriptor) || articleDto.localized != emptyMap<String, String>()) output.encodeSerializableElement(
                descriptor, 2, MapSerializer, articleDto.localized
            )
            output.endStructure(descriptor)
        }
    }

    override fun childSerializers(): kotlin.Array<qc.KSerializer<*>> = run {
        val ListOfStringSerializer = ArticleDto.lazySerializers[1].value
        val MapSerializer = ArticleDto.lazySerializers[2].value
        arrayOf(kotlinx.serialization.internal.StringSerializer, ListOfStringSerializer, MapSerializer)
    }

    override fun deserialize(decoder: tc.Decoder): ArticleDto = run {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val ListOfStringSerializer = ArticleDto.lazySerializers[1].value
        val MapSerializer = ArticleDto.lazySerializers[2].value
        var text: String? = null
        var highlightedWords: List<String>? = null
        var localized: Map<String, String>? = null
        // Each element read sets its bit: text 1, highlightedWords 2, localized 4; input holding
        // only text and localized ends with 1 or 4 = 5, and the unread list stays null.
        var bitMask0 = 0
        var inputDone = true
        while (inputDone) {
            when (val inputElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> inputDone = false
                0 -> {
                    text = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    highlightedWords = input.decodeSerializableElement(descriptor, 1, ListOfStringSerializer, highlightedWords)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    localized = input.decodeSerializableElement(descriptor, 2, MapSerializer, localized)
                    bitMask0 = bitMask0 or 4
                }

                else -> app.check.CoroutineErrors.unknownField(inputElementIndex)
            }
        }

        input.endStructure(descriptor)
        // The raw mask and the possibly-null values are handed together to ArticleDto's
        // constructor.
        ArticleDto(bitMask0, text, highlightedWords, localized)
    }

}
