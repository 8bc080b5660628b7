/*
 * Hand-written encode and decode for ImportPreviewResponse: five integer counts from an import
 * preview followed by the list of duplicate words. serialize skips any count equal to 0 and an
 * empty duplicate list unless h(descriptor) returns true, handing each written count to D with its
 * index, value and descriptor. deserialize reads elements by index until decodeElementIndex
 * returns -1 and builds the response straight from the values read, with no mask passed on. The
 * list serializer comes from the private lazy childSerializers table, resolved on first use by any
 * of the three methods.
 */
package app.service

object ImportPreviewResponseSerializer : uc.GeneratedSerializer<ImportPreviewResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.ImportPreviewResponse",
        this, 6
    ).apply {
        // All six elements are optional, and each serial name is the snake-case form of its
        // property, e.g. total_words_in_dictionary is totalWordsInDictionary.
        addElement("total_words_in_dictionary", true)
        addElement("excluded_count", true)
        addElement("will_import_count", true)
        addElement("new_words_count", true)
        addElement("duplicate_words_count", true)
        addElement("duplicate_words", true)
    }

    // ImportPreviewResponse exposes no table of child serializers, so it is built here once, for
    // serialize, childSerializers and deserialize: slot 5 is the duplicate words list.
    private val childSerializers = Array(6) { lazy { kotlinx.serialization.builtins.ListSerializer(DuplicateWordInfo.serializer()) } }

    override fun serialize(encoder: tc.Encoder, value: ImportPreviewResponse) {
        val importPreviewResponse = value
        run {
            val output = encoder.beginStructure(descriptor)
            val duplicateWordsSerializer = childSerializers[5].value
            // For example totalWordsInDictionary = 120 with excludedCount = 0 hands 120 to D for
            // index 0 and nothing for index 1, unless h(descriptor) is true.
            if (output.h(descriptor) || importPreviewResponse.totalWordsInDictionary != 0) output.D(
                0, importPreviewResponse.totalWordsInDictionary, descriptor
            )
            if (output.h(descriptor) || importPreviewResponse.excludedCount != 0) output.D(
                1, importPreviewResponse.excludedCount, descriptor
            )
            if (output.h(descriptor) || importPreviewResponse.willImportCount != 0) output.D(
                2, importPreviewResponse.willImportCount, descriptor
            )
            if (output.h(descriptor) || importPreviewResponse.newWordsCount != 0) output.D(
                3, importPreviewResponse.newWordsCount, descriptor
            )
            if (output.h(descriptor) || importPreviewResponse.duplicateWordsCount != 0) output.D(
                4, importPreviewResponse.duplicateWordsCount, descriptor
            )
            // Any empty list equals emptyList<DuplicateWordInfo>(), so a preview with no
            // duplicates writes no duplicate_words element, and decoding such output gives an
            // empty list again.
            if (output.h(descriptor) || importPreviewResponse.duplicateWords != emptyList<DuplicateWordInfo>()) output.encodeSerializableElement(
                descriptor, 5, duplicateWordsSerializer, importPreviewResponse.duplicateWords
            )
            output.endStructure(descriptor)
        }
    }

    override fun childSerializers(): kotlin.Array<qc.KSerializer<*>> = run {
        val duplicateWordsSerializer = childSerializers[5].value
        // Array order follows the descriptor: indices 0 to 4 are IntSerializer for the counts,
        // index 5 is the duplicate words list.
        arrayOf(
            kotlinx.serialization.internal.IntSerializer,
            kotlinx.serialization.internal.IntSerializer,
            kotlinx.serialization.internal.IntSerializer,
            kotlinx.serialization.internal.IntSerializer,
            kotlinx.serialization.internal.IntSerializer,
            duplicateWordsSerializer
        )
    }

    override fun deserialize(decoder: tc.Decoder): ImportPreviewResponse = run {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val duplicateWordsSerializer = childSerializers[5].value
        // Counts are plain Ints rather than nullable, and a count appearing twice in the input
        // keeps the later value.
        var totalWordsInDictionary = 0
        var excludedCount = 0
        var willImportCount = 0
        var newWordsCount = 0
        var duplicateWordsCount = 0
        var duplicateWords: List<DuplicateWordInfo>? = null
        var bitMask0 = 0
        var inputDone = true
        while (inputDone) {
            when (val inputElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> inputDone = false
                0 -> {
                    totalWordsInDictionary = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    excludedCount = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    willImportCount = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    newWordsCount = input.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    duplicateWordsCount = input.decodeIntElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    // duplicateWords stays null until index 5 is read, and the value held so far
                    // is passed back in to decodeSerializableElement.
                    duplicateWords = input.decodeSerializableElement(descriptor, 5, duplicateWordsSerializer, duplicateWords)
                    bitMask0 = bitMask0 or 32
                }

                else -> app.check.CoroutineErrors.unknownField(inputElementIndex)
            }
        }

        input.endStructure(descriptor)
        // An absent count stays 0 and an absent duplicate_words becomes empty, the class's defaults.
        ImportPreviewResponse(
            totalWordsInDictionary,
            excludedCount,
            willImportCount,
            newWordsCount,
            duplicateWordsCount,
            duplicateWords ?: emptyList()
        )
    }

}
