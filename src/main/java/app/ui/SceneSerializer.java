/*
 * Encodes and decodes SceneSummary with kotlinx.serialization as three elements: name as a String
 * at index 0, words as an int at index 1 and pct as a double at index 2. The single INSTANCE and
 * its descriptor are built together in the static block. Encoding writes the fields in index
 * order, and decoding accepts them in any order while noting which ones it saw.
 */
package app.ui;

public final class SceneSerializer implements uc.z_2 {
    public static final SceneSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        SceneSerializer sceneSerializer = new SceneSerializer();
        INSTANCE = sceneSerializer;
        // The 3 is the element count, and the k calls that follow register the names in the index
        // order that encode and decode rely on.
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.ui.statistics.WRScene", sceneSerializer, 3);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("words", false);
        pluginGeneratedSerialDescriptor.k("pct", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        SceneSummary sceneSummary = (SceneSummary) obj;
        sceneSummary.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        // Each field is written with its own index, and the final a call ends the structure.
        tc.b_2 compositeEncoderB = encoder.b(descriptor2);
        compositeEncoderB.y(descriptor2, 0, sceneSummary.name);
        compositeEncoderB.D(1, sceneSummary.words, descriptor2);
        compositeEncoderB.d(descriptor2, 2, sceneSummary.pct);
        compositeEncoderB.a(descriptor2);
    }

    @Override
    public final qc.a_2[] b() {
        // The serializers are listed in element index order: String, then uc.f0_2.a for the int,
        // then Double.
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, uc.f0_2.a, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        tc.a_2 compositeDecoderB = decoder.b(descriptor2);
        int iM;
        boolean z = true;
        int i = 0;
        String strT = null;
        double d = 0.0d;
        // Bit mask of the elements seen: 1 for name, 2 for words and 4 for pct.
        int i2 = 0;
        while (z) {
            // The loop runs until m returns -1; each index may arrive in any order.
            iM = compositeDecoderB.m(descriptor2);
            if (iM != -1) {
                if (iM == 0) {
                    strT = compositeDecoderB.t(descriptor2, 0);
                    i2 |= 1;
                } else if (iM == 1) {
                    i = compositeDecoderB.k(descriptor2, 1);
                    i2 |= 2;
                } else if (iM == 2) {
                    d = compositeDecoderB.g(descriptor2, 2);
                    i2 |= 4;
                } else {
                    // Any index outside 0 to 2 is passed to oc.a_2.d, and null is returned.
                    oc.a_2.d(iM);
                    return null;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderB.a(descriptor2);
        // The mask goes to the constructor with the values; e.g. input holding only name and pct
        // gives mask 5, words left at 0 and strT set.
        return new SceneSummary(i2, strT, i, d);
    }
}
