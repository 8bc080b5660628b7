/*
 * Turns an APISentence into and out of a structured encoding with seven elements, from id to
 * pattern. Writing goes through a, which emits elements by index and skips any that still hold
 * their default unless output.h(descriptor) is true. Reading goes through e, which loops over the
 * indices returned by input.m until -1 and collects the values plus a bitmask of which ones
 * arrived. The descriptor built once here is shared by a, b, d and e, and the order of names in it
 * fixes the indices 0 to 6 that all of them use.
 */
package app.service

internal object ApiSentenceSerializer : uc.z_2<APISentence> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        uc.s0(
            "com.evvetec.app.service.APISentence", this,
            7,
        ).apply {
            // Index 0 is "id" and index 6 is "pattern"; reordering these lines would shift every
            // index used in a, b and e.
            k("id", true)
            k("english_text", true)
            k("chinese_translation", true)
            k("word_usage_explanation", true)
            k("word_definition", true)
            k("target_word", true)
            k("pattern", true)
        }

    override fun a(encoder: tc.d_2, value: APISentence) {
        val pattern = value.pattern
        val targetWord = value.targetWord
        val wordDefinition = value.wordDefinition
        val wordUsageExplanation = value.wordUsageExplanation
        val chineseTranslation = value.chineseTranslation
        val englishText = value.englishText
        val id = value.id
        val output: tc.b_2 = encoder.b(descriptor)
        // For the nullable strings the default is null, so a non-null id is always written and a
        // null one only when output.h(descriptor) is true.
        if (output.h(descriptor) || id != null) {
            output.s(descriptor, 0, kotlinx.serialization.internal.StringSerializer, id)
        }
        // The English and Chinese texts are compared with an empty string rather than null and
        // written through y with no serializer, matching the plain StringSerializer entries at
        // positions 1 and 2 of b.
        if (output.h(descriptor) || englishText != "") {
            output.y(descriptor, 1, englishText)
        }
        if (output.h(descriptor) || chineseTranslation != "") {
            output.y(descriptor, 2, chineseTranslation)
        }
        if (output.h(descriptor) || wordUsageExplanation != null) {
            output.s(descriptor, 3, kotlinx.serialization.internal.StringSerializer, wordUsageExplanation)
        }
        if (output.h(descriptor) || wordDefinition != null) {
            output.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer, wordDefinition)
        }
        if (output.h(descriptor) || targetWord != null) {
            output.s(descriptor, 5, kotlinx.serialization.internal.StringSerializer, targetWord)
        }
        // This applies the same rule as the elements above, spelled as if/else: pattern is written
        // when output.h(descriptor) is true or when it is not null.
        if (output.h(descriptor)) {
            output.s(descriptor, 6, kotlinx.serialization.json.JsonElementSerializer, pattern)
        } else {
            if (pattern != null) {
                output.s(descriptor, 6, kotlinx.serialization.json.JsonElementSerializer, pattern)
            }
        }
        output.a(descriptor)
    }

    /**
     * Positions follow element indices; entries 1 and 2 are bare StringSerializer, and the other
     * five pass through n8.ia_2.b, lining up with the elements that a writes through s and e reads
     * through h.
     */
    override fun b(): Array<qc.a_2<*>> {
        return arrayOf<qc.a_2<*>>(
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            n8.ia_2.b(kotlinx.serialization.json.JsonElementSerializer),
        )
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun e(decoder: tc.c_2): APISentence? {
        val input: tc.a_2 = decoder.b(descriptor)
        // Bit n is set once element n has been read
        var bitMask = 0
        var continueLoop = true
        var discriminator: Int
        var id: String? = null
        var englishText: String? = null
        var chineseTranslation: String? = null
        var wordUsageExplanation: String? = null
        var wordDefinition: String? = null
        var targetWord: String? = null
        var pattern: vc.m_2? = null
        while (continueLoop) {
            discriminator = input.m(descriptor)
            // Example: input holding only english_text and pattern ends the loop with bitMask 2 or
            // 64 = 66, and every other local stays null.
            when (discriminator) {
                -1 -> continueLoop = false
                0 -> {
                    id = input.h(descriptor, 0, kotlinx.serialization.internal.StringSerializer, id)
                    bitMask = bitMask or 1
                }

                1 -> {
                    englishText = input.t(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    chineseTranslation = input.t(descriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    wordUsageExplanation = input.h(descriptor, 3, kotlinx.serialization.internal.StringSerializer, wordUsageExplanation)
                    bitMask = bitMask or 8
                }

                4 -> {
                    wordDefinition = input.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer, wordDefinition)
                    bitMask = bitMask or 16
                }

                5 -> {
                    targetWord = input.h(descriptor, 5, kotlinx.serialization.internal.StringSerializer, targetWord)
                    bitMask = bitMask or 32
                }

                6 -> {
                    pattern =
                        input.h(descriptor, 6, kotlinx.serialization.json.JsonElementSerializer, pattern)
                    bitMask = bitMask or 64
                }

                else -> {
                    // An index outside 0..6 goes to oc.a_2.d, and the method returns null without
                    // calling input.a.
                    oc.a_2.d(discriminator)
                    return null
                }
            }
        }
        input.a(descriptor)
        // bitMask goes first, so the constructor receives the raw values together with a record of
        // which of the seven elements were present.
        return APISentence(
            bitMask,
            id,
            englishText,
            chineseTranslation,
            wordUsageExplanation,
            wordDefinition,
            targetWord,
            pattern
        )
    }
}
