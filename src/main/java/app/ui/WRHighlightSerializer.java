/*
 * Encodes and decodes WRHighlight as three string fields, word, sentence and translation, at
 * indices 0 to 2 of one shared descriptor built in the static block. Encoding writes all three in
 * order between one begin call and one end call. Decoding reads elements in whatever order the
 * input yields them until it gets -1. It records which fields were seen in a bit mask and passes
 * that mask to the WRHighlight constructor along with the values.
 */
package app.ui;

public final class WRHighlightSerializer implements uc.z_2 {
    public static final WRHighlightSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        WRHighlight value = (WRHighlight) obj;
        value.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.b_2 output = encoder.b(serialDesc);
        output.y(serialDesc, 0, value.word);
        output.y(serialDesc, 1, value.sentence);
        output.y(serialDesc, 2, value.translation);
        output.a(serialDesc);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final qc.a_2[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One StringSerializer per element, in the same index order as the descriptor.
        return new qc.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        String current;
        int reading = 1;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.a_2 input = decoder.b(serialDesc);
        String word = null;
        int seenMask = 0;
        String sentence = null;
        String translation = null;
        // Each field that is seen sets its own bit: word 1, sentence 2, translation 4. Input with
        // only word and translation therefore gives seenMask 5 and a null sentence.
        while (reading != 0) {
            int index = input.m(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    word = input.t(serialDesc, 0);
                    current = word;
                    seenMask |= 1;
                } else if (index == 1) {
                    current = word;
                    sentence = input.t(serialDesc, 1);
                    seenMask |= 2;
                } else if (index != 2) {
                    // Any index other than 0, 1, 2 or -1 is passed to oc.a_2.d, and the method
                    // returns null.
                    oc.a_2.d(index);
                    return null;
                } else {
                    translation = input.t(serialDesc, 2);
                    seenMask |= 4;
                    current = word;
                }
                word = current;
            } else {
                reading = 0;
            }
        }
        input.a(serialDesc);
        return new WRHighlight(seenMask, word, sentence, translation);
    }

    static {
        WRHighlightSerializer serializer = new WRHighlightSerializer();
        INSTANCE = serializer;
        // All three elements are registered with false. The order of the k calls fixes the indices
        // 0, 1 and 2 that both the encoder and the decoder use.
        uc.s0 pluginDescriptor = new uc.s0("com.evvetec.app.ui.statistics.WRHighlight", serializer, 3);
        pluginDescriptor.k("word", false);
        pluginDescriptor.k("sentence", false);
        pluginDescriptor.k("translation", false);
        descriptor = pluginDescriptor;
    }
}
