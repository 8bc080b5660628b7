/*
 * Encodes and decodes FinalTestResult, a structure with a single string element, sessionId. The
 * static block builds the descriptor once. a() wraps FinalTestResult.write between opening and
 * closing the encoder's structure, and e() reads element indexes until the decoder reports -1.
 */
package app.nav;

import app.lessons.ia_2;

public final class FinalTestResultSerializer implements uc.z_2 {
    public static final FinalTestResultSerializer INSTANCE = new FinalTestResultSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.FinalTestResult", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("sessionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        FinalTestResult finalTestResult = (FinalTestResult) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        FinalTestResult.write(finalTestResult, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        // There is one entry per element in index order, and sessionId's serializer is wrapped by
        // ia_2.b.
        return new qc.a_2[]{ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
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
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back into h. i becomes 1 once sessionId appears,
                // so the constructor receives either mask 1 with the string or mask 0 with null.
                str = (String) beginStructure.h(elementDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
                i = 1;
            } else {
                // Any index other than 0 or -1 goes to oc.a_2.d, and the method returns null
                // before the closing a(...) call.
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        return new FinalTestResult(i, str, null);
    }
}
