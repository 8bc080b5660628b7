/*
 * Maps PhaseWordPreview to and from a four-element descriptor: word at index 0, then phonetic,
 * cefr_level and definitions. a() sends word through output.y every time, and sends each other
 * element through output.s only when output.h(descriptor) is true or the value is non-null. e()
 * reads indices from input.m until it returns -1, sets bit 1 << n in bitMask for each index n, and
 * passes the mask and the values to the PhaseWordPreview constructor.
 */
package app.service;

import java.util.List;

public final class PhaseWordPreviewSerializer implements uc.z_2 {
    public static final PhaseWordPreviewSerializer instance = new PhaseWordPreviewSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.PhaseWordPreview", instance, 4);
        serialDescriptor.k("word", false);
        serialDescriptor.k("phonetic", true);
        serialDescriptor.k("cefr_level", true);
        serialDescriptor.k("definitions", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        PhaseWordPreview self = (PhaseWordPreview) value;
        // The definitions list uses the serializer in slot 3 of PhaseWordPreview.serializers, a
        // kotlin.Lazy that is built on the first getValue(). a(), b() and e() all take it from
        // this slot, which matches the definitions index 3.
        kotlin.Lazy[] serializers = PhaseWordPreview.serializers;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PhaseWordPreviewSerializer.descriptor;
        tc.b_2 output = encoder.b(descriptor);
        String word = self.word;
        // The three optional values come through getters, while word is read straight from the
        // field.
        List<String> definitions = self.getDefinitions();
        String cefrLevel = self.getCefrLevel();
        String phonetic = self.getPhonetic();
        output.y(descriptor, 0, word);
        if (output.h(descriptor) || phonetic != null) {
            output.s(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, phonetic);
        }
        if (output.h(descriptor) || cefrLevel != null) {
            output.s(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, cefrLevel);
        }
        if (output.h(descriptor) || definitions != null) {
            output.s(descriptor, 3, (qc.a_2) serializers[3].getValue(), definitions);
        }
        output.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        kotlin.Lazy[] serializers = PhaseWordPreview.serializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Entries follow element index order; only word at index 0 is left unwrapped by n8.ia_2.b.
        return new qc.a_2[] {
            stringSerializer,
            n8.ia_2.b(stringSerializer),
            n8.ia_2.b(stringSerializer),
            n8.ia_2.b((qc.a_2) serializers[3].getValue())
        };
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PhaseWordPreviewSerializer.descriptor;
        tc.a_2 input = decoder.b(descriptor);
        kotlin.Lazy[] serializers = PhaseWordPreview.serializers;
        List<String> definitions = null;
        String word = null;
        String phonetic = null;
        String cefrLevel = null;
        // An input holding only word and definitions gives bitMask 1 | 8 = 9, and phonetic and
        // cefrLevel stay null.
        int bitMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.m(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                word = input.t(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                phonetic = (String) input.h(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, phonetic);
                bitMask |= 2;
            } else if (index == 2) {
                cefrLevel = (String) input.h(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, cefrLevel);
                bitMask |= 4;
            } else if (index == 3) {
                definitions = (List<String>) input.h(descriptor, 3, (qc.a_2) serializers[3].getValue(), definitions);
                bitMask |= 8;
            } else {
                // Any index outside -1 to 3 goes to oc.a_2.d, and the method returns null without
                // calling input.a.
                oc.a_2.d(index);
                return null;
            }
        }
        input.a(descriptor);
        return new PhaseWordPreview(bitMask, word, phonetic, cefrLevel, definitions);
    }
}
