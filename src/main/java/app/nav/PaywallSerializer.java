/*
 * Encodes and decodes Paywall as a structure with one string element, trigger. The descriptor is
 * built once in the static block and returned by d(). a() runs Paywall.write between opening and
 * closing the encoder's structure, and e() loops over decoded indexes until -1.
 */
package app.nav;

public final class PaywallSerializer implements uc.z_2 {
    public static final PaywallSerializer INSTANCE = new PaywallSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.Paywall", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("trigger", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        Paywall paywall = (Paywall) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        Paywall.write(paywall, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // trigger's serializer is listed unwrapped, and e() reads the element with t rather than
        // h.
        return new qc.a_2[]{stringSerializer};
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
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // No earlier value is passed to t. i is assigned 1 rather than OR-ed because
                // trigger is the only bit, so an absent trigger gives the constructor 0 and null.
                str = beginStructure.t(elementDescriptor, 0);
                i = 1;
            } else {
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        return new Paywall(i, str, null);
    }
}
