/*
 * Encodes and decodes ConversationMock as two string elements: sessionId at index 0 and wordIds at
 * index 1. One descriptor, built in the static block, is used throughout. Encoding opens the
 * structure, lets ConversationMock.write emit the fields and then closes it. Decoding loops over
 * element indexes until -1, then builds the object from the collected strings and a presence mask.
 */
package app.nav;

import app.lessons.ia_2;

public final class ConversationMockSerializer implements uc.z_2 {
    public static final ConversationMockSerializer INSTANCE = new ConversationMockSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.ConversationMock", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("sessionId", true);
        pluginGeneratedSerialDescriptor.k("wordIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        ConversationMock conversationMock = (ConversationMock) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        ConversationMock.write(conversationMock, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new qc.a_2[]{ia_2.b(stringSerializer), ia_2.b(stringSerializer)};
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
        boolean z = true;
        String str2 = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The local names are swapped relative to the indexes: str2 holds index 0
                // (sessionId) and str holds index 1 (wordIds). The constructor call passes str2
                // first, which keeps element order.
                str2 = (String) beginStructure.h(elementDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, str2);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.h(elementDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
                i |= 2;
            } else {
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        // The mask records which elements were read. Both present gives 3, sessionId alone gives
        // 1, and neither gives 0 with both strings left null.
        return new ConversationMock(i, str2, str, null);
    }
}
