/*
 * Encodes and decodes FinalTest as three string elements, sessionId, wordIds and scenarioName,
 * indexed 0 to 2 in registration order. The descriptor from the static block is shared by every
 * method. a() delegates to FinalTest.write inside the structure's open and close calls. e()
 * collects each element together with a presence bit and then builds the object.
 */
package app.nav;

import app.lessons.ia_2;

public final class FinalTestSerializer implements uc.z_2 {
    public static final FinalTestSerializer INSTANCE = new FinalTestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.FinalTest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("sessionId", true);
        pluginGeneratedSerialDescriptor.k("wordIds", true);
        pluginGeneratedSerialDescriptor.k("scenarioName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        FinalTest finalTest = (FinalTest) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        FinalTest.write(finalTest, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One serializer per element, each wrapped by ia_2.b, in the same index order as the
        // descriptor.
        return new qc.a_2[]{ia_2.b(stringSerializer), ia_2.b(stringSerializer), ia_2.b(stringSerializer)};
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 beginStructure = decoder.b(elementDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The locals run opposite to the indexes: str3 is index 0, str2 is index 1 and str
                // is index 2. The constructor receives them as str3, str2, str, which is element
                // order.
                str3 = (String) beginStructure.h(elementDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, str3);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.h(elementDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = (String) beginStructure.h(elementDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
                i |= 4;
            } else {
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        // Each index sets its own bit, 1, 2 or 4. A payload with only wordIds and scenarioName
        // gives i = 2 | 4 = 6, and sessionId stays null.
        return new FinalTest(i, str3, str2, str, null);
    }
}
