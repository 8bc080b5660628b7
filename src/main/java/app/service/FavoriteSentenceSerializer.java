/*
 * Maps FavoriteSentenceRemoteItem to and from a fourteen-element descriptor whose element names
 * are snake_case keys. a() passes the fields to the output in index order. It sends client_id,
 * text, translation and learning_language through output.y every time, and sends the other ten
 * through output.s only when output.h(descriptor) is true or the value is non-null. e() takes
 * indices from input.m until it returns -1, keeps each value and sets one bit per index in
 * bitMask, then hands the mask and the values to the FavoriteSentenceRemoteItem constructor. b()
 * lists the element serializers in the same index order, and d() returns the shared descriptor.
 */
package app.service;

public final class FavoriteSentenceSerializer implements uc.z_2 {
    /**
     * Static fields initialise in textual order, so this instance already exists when the static
     * block below passes it to uc.s0.
     */
    public static final FavoriteSentenceSerializer instance = new FavoriteSentenceSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The 14 equals the number of k calls and the length of the array from b(). The indices
        // used in a() and e() follow the order of these calls, with client_id at 0 and created_at
        // at 13, so adding or moving an element means renumbering all three methods.
        uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.FavoriteSentenceRemoteItem", instance, 14);
        // The boolean is true for exactly the ten elements that a() sends conditionally and that
        // b() wraps with n8.ia_2.b. The four false ones are the unwrapped strings at indices 0, 2,
        // 3 and 11.
        serialDescriptor.k("client_id", false);
        serialDescriptor.k("sentence_id", true);
        serialDescriptor.k("text", false);
        serialDescriptor.k("translation", false);
        serialDescriptor.k("target_word", true);
        serialDescriptor.k("target_word_in_sentence", true);
        serialDescriptor.k("phonetic", true);
        serialDescriptor.k("word_definition", true);
        serialDescriptor.k("word_usage_explanation", true);
        serialDescriptor.k("scenario_name", true);
        serialDescriptor.k("scenario_icon", true);
        serialDescriptor.k("learning_language", false);
        serialDescriptor.k("native_language", true);
        serialDescriptor.k("created_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a
        // FavoriteSentenceRemoteItem.
        FavoriteSentenceRemoteItem self = (FavoriteSentenceRemoteItem) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = FavoriteSentenceSerializer.descriptor;
        // Every element call goes through this output, and the method ends with
        // output.a(descriptor) after index 13.
        tc.b_2 output = encoder.b(descriptor);
        String clientId = self.clientId;
        String createdAt = self.createdAt;
        String nativeLanguage = self.nativeLanguage;
        String scenarioIcon = self.scenarioIcon;
        String scenarioName = self.scenarioName;
        String wordUsageExplanation = self.wordUsageExplanation;
        String wordDefinition = self.wordDefinition;
        String phonetic = self.phonetic;
        String targetWordInSentence = self.targetWordInSentence;
        String targetWord = self.targetWord;
        String sentenceId = self.sentenceId;
        // Index 0 has no null test; client_id goes to output.y unconditionally, like text,
        // translation and learning_language below.
        output.y(descriptor, 0, clientId);
        // Pattern used for indices 1, 4 to 10, 12 and 13: a null value is skipped unless
        // output.h(descriptor) returns true, and in that case the null is also passed with
        // StringSerializer.
        if (output.h(descriptor) || sentenceId != null) {
            output.s(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, sentenceId);
        }
        output.y(descriptor, 2, self.text);
        output.y(descriptor, 3, self.translation);
        if (output.h(descriptor) || targetWord != null) {
            output.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWord);
        }
        if (output.h(descriptor) || targetWordInSentence != null) {
            output.s(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWordInSentence);
        }
        if (output.h(descriptor) || phonetic != null) {
            output.s(descriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, phonetic);
        }
        if (output.h(descriptor) || wordDefinition != null) {
            output.s(descriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordDefinition);
        }
        if (output.h(descriptor) || wordUsageExplanation != null) {
            output.s(descriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordUsageExplanation);
        }
        if (output.h(descriptor) || scenarioName != null) {
            output.s(descriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, scenarioName);
        }
        if (output.h(descriptor) || scenarioIcon != null) {
            output.s(descriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, scenarioIcon);
        }
        output.y(descriptor, 11, self.learningLanguage);
        if (output.h(descriptor) || nativeLanguage != null) {
            output.s(descriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, nativeLanguage);
        }
        if (output.h(descriptor) || createdAt != null) {
            output.s(descriptor, 13, kotlinx.serialization.internal.StringSerializer.INSTANCE, createdAt);
        }
        output.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // Entries are in element index order, and nullable elements are wrapped with n8.ia_2.b.
        // For example, entry 1 (sentence_id) is wrapped and entry 2 (text) is not.
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new qc.a_2[] {
            stringSerializer, n8.ia_2.b(stringSerializer), stringSerializer, stringSerializer, n8.ia_2.b(stringSerializer),
            n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer),
            n8.ia_2.b(stringSerializer), stringSerializer, n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer)
        };
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        // The same static descriptor is returned here and is also used by a() and e().
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = FavoriteSentenceSerializer.descriptor;
        tc.a_2 input = decoder.b(descriptor);
        // Reading element n sets the bit 1 << n. An input carrying only client_id, text,
        // translation and learning_language yields 1 + 4 + 8 + 2048 = 2061.
        int bitMask = 0;
        // Each local starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear.
        String clientId = null;
        String sentenceId = null;
        String text = null;
        String translation = null;
        String targetWord = null;
        String targetWordInSentence = null;
        String phonetic = null;
        String wordDefinition = null;
        String wordUsageExplanation = null;
        String scenarioName = null;
        String scenarioIcon = null;
        String learningLanguage = null;
        String nativeLanguage = null;
        String createdAt = null;
        boolean decoding = true;
        while (decoding) {
            // The loop accepts indices in whatever order input.m delivers them; -1 ends it.
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Indices 0, 2, 3 and 11 use input.t. The rest use input.h, which is also
                    // given the local's current value, null unless that index already appeared.
                    clientId = input.t(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    sentenceId = (String) input.h(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, sentenceId);
                    bitMask |= 2;
                    break;
                case 2:
                    text = input.t(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    translation = input.t(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    targetWord = (String) input.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWord);
                    bitMask |= 16;
                    break;
                case 5:
                    targetWordInSentence = (String) input.h(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWordInSentence);
                    bitMask |= 32;
                    break;
                case 6:
                    phonetic = (String) input.h(descriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, phonetic);
                    bitMask |= 64;
                    break;
                case 7:
                    wordDefinition = (String) input.h(descriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordDefinition);
                    bitMask |= 128;
                    break;
                case 8:
                    wordUsageExplanation = (String) input.h(descriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordUsageExplanation);
                    bitMask |= 256;
                    break;
                case 9:
                    scenarioName = (String) input.h(descriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, scenarioName);
                    bitMask |= 512;
                    break;
                case 10:
                    scenarioIcon = (String) input.h(descriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, scenarioIcon);
                    bitMask |= 1024;
                    break;
                case 11:
                    learningLanguage = input.t(descriptor, 11);
                    bitMask |= 2048;
                    break;
                case 12:
                    nativeLanguage = (String) input.h(descriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, nativeLanguage);
                    bitMask |= 4096;
                    break;
                case 13:
                    createdAt = (String) input.h(descriptor, 13, kotlinx.serialization.internal.StringSerializer.INSTANCE, createdAt);
                    bitMask |= 8192;
                    break;
                // Any index outside -1 to 13 goes to oc.a_2.d, and the method then returns null
                // without calling input.a.
                default:
                    oc.a_2.d(index);
                    return null;
            }
        }
        input.a(descriptor);
        // The constructor takes bitMask first, then the fields in descriptor index order.
        return new FavoriteSentenceRemoteItem(bitMask, clientId, sentenceId, text, translation, targetWord,
            targetWordInSentence, phonetic, wordDefinition, wordUsageExplanation, scenarioName, scenarioIcon, learningLanguage, nativeLanguage, createdAt);
    }
}
