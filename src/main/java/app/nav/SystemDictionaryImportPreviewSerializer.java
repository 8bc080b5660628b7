/*
 * Encodes and decodes SystemDictionaryImportPreview as three string elements: dictionaryId,
 * wordBookId and excludedWordIds at indexes 0, 1 and 2. One descriptor from the static block
 * serves encoding, decoding and d(). a() delegates to SystemDictionaryImportPreview.write inside
 * the open and close calls, and e() gathers values and presence bits until the decoder returns -1.
 */
package app.nav;

import app.lessons.ia_2;

public final class SystemDictionaryImportPreviewSerializer implements uc.z_2 {
    public static final SystemDictionaryImportPreviewSerializer INSTANCE = new SystemDictionaryImportPreviewSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.SystemDictionaryImportPreview", INSTANCE, 3);
        // Only dictionaryId is registered with the flag false; the other two elements use true.
        pluginGeneratedSerialDescriptor.k("dictionaryId", false);
        pluginGeneratedSerialDescriptor.k("wordBookId", true);
        pluginGeneratedSerialDescriptor.k("excludedWordIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        SystemDictionaryImportPreview systemDictionaryImportPreview = (SystemDictionaryImportPreview) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        SystemDictionaryImportPreview.write(systemDictionaryImportPreview, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Index 0 gets the bare StringSerializer, while indexes 1 and 2 are wrapped by ia_2.b.
        // This parallels e(), which reads dictionaryId with t and the other two through h.
        return new qc.a_2[]{stringSerializer, ia_2.b(stringSerializer), ia_2.b(stringSerializer)};
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 beginStructure = decoder.b(elementDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.t(elementDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.h(elementDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.h(elementDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                // Any index beyond 2 goes to oc.a_2.d, and decoding returns null without the
                // closing a(...) call.
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        // Bits 1, 2 and 4 mark dictionaryId, wordBookId and excludedWordIds. A payload carrying
        // only dictionaryId and excludedWordIds gives i = 1 | 4 = 5 with str2 null.
        return new SystemDictionaryImportPreview(i, str, str2, str3, null);
    }
}
