/*
 * Converts StoredElvitixAvatar objects to and from a structured form using one shared instance and
 * one static descriptor. Decoding takes elements in whatever order the decoder reports them and
 * records in a bit mask which ones arrived. Encoding writes all three fields in index order. The
 * map serializers are looked up in StoredElvitixAvatar.childSerializers on each call.
 */
package app.ui3;

import java.util.Map;

/**
 * Encodes and decodes StoredElvitixAvatar as three indexed elements: 0 seed, 1 selections, 2
 * colors. The order must match the descriptor built in the static block.
 */
public final class StoredElvitixAvatarSerializer implements uc.z_2 {

    public static final StoredElvitixAvatarSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public qc.a_2[] b() {
        // Element 0 uses kotlinx.serialization.internal.StringSerializer.INSTANCE directly. Elements 1 and 2 take entries 1 and 2 of
        // childSerializers, so this array must keep descriptor order.
        kotlin.Lazy[] serializers = StoredElvitixAvatar.childSerializers;
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, (qc.a_2) serializers[1].getValue(), (qc.a_2) serializers[2].getValue()};
    }

    @Override
    public Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 composite = decoder.b(elementDescriptor);
        kotlin.Lazy[] serializers = StoredElvitixAvatar.childSerializers;
        Map colors = null;
        Map selections = null;
        String seed = null;
        // bit mask of the fields that were read
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.m(elementDescriptor);
            // An index of -1 ends the loop. Indices 0 to 2 follow the order of the k calls in the
            // static block.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seed = composite.t(elementDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // The current selections value is passed in with the serializer, so if index 1
                // repeats, the earlier result is supplied to the next read.
                selections = (Map) composite.e(elementDescriptor, 1, (qc.a_2) serializers[1].getValue(), selections);
                i |= 2;
            } else {
                if (index != 2) {
                    // Any other index goes to oc.a_2.d. If that call returns, decoding yields null
                    // without reaching composite.a.
                    oc.a_2.d(index);
                    return null;
                }
                colors = (Map) composite.e(elementDescriptor, 2, (qc.a_2) serializers[2].getValue(), colors);
                i |= 4;
            }
        }
        composite.a(elementDescriptor);
        return new StoredElvitixAvatar(i, seed, selections, colors);
    }

    @Override
    public void a(tc.d_2 encoder, Object value) {
        StoredElvitixAvatar avatar = (StoredElvitixAvatar) value;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 composite = encoder.b(elementDescriptor);
        kotlin.Lazy[] serializers = StoredElvitixAvatar.childSerializers;
        composite.y(elementDescriptor, 0, avatar.seed);
        composite.z(elementDescriptor, 1, (qc.a_2) serializers[1].getValue(), avatar.selections);
        composite.z(elementDescriptor, 2, (qc.a_2) serializers[2].getValue(), avatar.colors);
        composite.a(elementDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor receives this
        // instance. The count 3 must equal the number of k calls that follow.
        StoredElvitixAvatarSerializer storedElvitixAvatarSerializer = new StoredElvitixAvatarSerializer();
        INSTANCE = storedElvitixAvatarSerializer;
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.ui.profile.StoredElvitixAvatar", storedElvitixAvatarSerializer, 3);
        pluginGeneratedSerialDescriptor.k("seed", false);
        pluginGeneratedSerialDescriptor.k("selections", false);
        pluginGeneratedSerialDescriptor.k("colors", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
