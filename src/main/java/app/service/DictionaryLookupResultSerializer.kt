/*
 * Hand-written encode and decode for DictionaryLookupResult, a five-element structure of word,
 * phonetic, part_of_speech, cefr_level and definitions. All five are added as optional, and
 * serialize leaves each one out while it holds its default value unless h(descriptor) returns
 * true. deserialize loops over element indices until -1, keeps the last value read for each field
 * plus a bit mask of what arrived, and passes both to the DictionaryLookupResult constructor. The
 * definitions list serializer comes from slot 4 of DictionaryLookupResult.childSerializers in all
 * three methods.
 */
package app.service

object DictionaryLookupResultSerializer : uc.GeneratedSerializer<DictionaryLookupResult> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.DictionaryLookupResult",
        this, 5
    ).apply {
        // Serial names use snake case where the properties do not: part_of_speech is partOfSpeech
        // and cefr_level is cefrLevel.
        addElement("word", true)
        addElement("phonetic", true)
        addElement("part_of_speech", true)
        addElement("cefr_level", true)
        addElement("definitions", true)
    }

    override fun serialize(encoder: tc.Encoder, value: DictionaryLookupResult) {
        val dictionaryLookupResult = value
        run {
            val output = encoder.beginStructure(descriptor)
            val ListOfStringSerializer = DictionaryLookupResult.childSerializers[4].value
            // word counts as default when it is the empty string, so a result with word "" writes
            // no word element unless h(descriptor) is true.
            if (output.h(descriptor) || dictionaryLookupResult.word != "") output.encodeStringElement(
                descriptor, 0, dictionaryLookupResult.word
            )
            // The three nullable strings are written only when non-null, through the nullable
            // element call, so when h(descriptor) is true a null value is still written as that
            // element.
            if (output.h(descriptor) || dictionaryLookupResult.phonetic != null) output.encodeNullableSerializableElement(
                descriptor, 1, kotlinx.serialization.internal.StringSerializer, dictionaryLookupResult.phonetic
            )
            if (output.h(descriptor) || dictionaryLookupResult.partOfSpeech != null) output.encodeNullableSerializableElement(
                descriptor, 2, kotlinx.serialization.internal.StringSerializer, dictionaryLookupResult.partOfSpeech
            )
            if (output.h(descriptor) || dictionaryLookupResult.cefrLevel != null) output.encodeNullableSerializableElement(
                descriptor, 3, kotlinx.serialization.internal.StringSerializer, dictionaryLookupResult.cefrLevel
            )
            if (output.h(descriptor) || dictionaryLookupResult.definitions != emptyList<String>()) output.encodeSerializableElement(
                descriptor, 4, ListOfStringSerializer, dictionaryLookupResult.definitions
            )
            output.endStructure(descriptor)
        }
    }

    override fun childSerializers(): kotlin.Array<qc.KSerializer<*>> = run {
        val ListOfStringSerializer = DictionaryLookupResult.childSerializers[4].value
        // Positions must match the descriptor's indices: slot 0 is plain StringSerializer for
        // word, slots 1 to 3 are StringSerializer passed through JsonSerializerFactory.nullable,
        // slot 4 is the definitions list.
        arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            app.lessons.JsonSerializerFactory.nullable(kotlinx.serialization.internal.StringSerializer),
            app.lessons.JsonSerializerFactory.nullable(kotlinx.serialization.internal.StringSerializer),
            app.lessons.JsonSerializerFactory.nullable(kotlinx.serialization.internal.StringSerializer),
            ListOfStringSerializer,
        )
    }

    override fun deserialize(decoder: tc.Decoder): DictionaryLookupResult = run {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val ListOfStringSerializer = DictionaryLookupResult.childSerializers[4].value
        var word: String? = null
        var phonetic: String? = null
        var partOfSpeech: String? = null
        var cefrLevel: String? = null
        var definitions: List<String>? = null
        // Bits by index: word 1, phonetic 2, partOfSpeech 4, cefrLevel 8, definitions 16; input
        // holding only word and definitions gives 1 or 16 = 17.
        var bitMask0 = 0
        var inputDone = true
        while (inputDone) {
            when (val inputElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> inputDone = false
                0 -> {
                    word = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // A phonetic given as null in the input still sets its bit, so the mask tells
                    // an explicit null apart from an absent element.
                    phonetic = input.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, phonetic)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    partOfSpeech = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, partOfSpeech)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    cefrLevel = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, cefrLevel)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    definitions = input.decodeSerializableElement(descriptor, 4, ListOfStringSerializer, definitions)
                    bitMask0 = bitMask0 or 16
                }

                else -> app.check.CoroutineErrors.unknownField(inputElementIndex)
            }
        }

        input.endStructure(descriptor)
        DictionaryLookupResult(bitMask0, word, phonetic, partOfSpeech, cefrLevel, definitions)
    }

}
