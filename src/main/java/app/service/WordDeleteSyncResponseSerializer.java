/*
 * Maps WordDeleteSyncResponse to and from a two-element descriptor, with success at index 0 and
 * deleted_count at index 1. a() passes success to output.A only when output.h(descriptor) is true
 * or success is false. It passes deletedCount to output.D only when h is true or the count is
 * non-zero. e() starts from false and 0, replaces a value only when its index arrives, and records
 * the indices it sees in bitMask.
 */
package app.service;

public final class WordDeleteSyncResponseSerializer implements uc.z_2 {
    public static final WordDeleteSyncResponseSerializer INSTANCE = new WordDeleteSyncResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.WordDeleteSyncResponse", INSTANCE, 2);
        serialDescriptor.k("success", true);
        serialDescriptor.k("deleted_count", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        WordDeleteSyncResponse self = (WordDeleteSyncResponse) value;
        int deletedCount = self.deletedCount;
        boolean success = self.success;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = WordDeleteSyncResponseSerializer.descriptor;
        tc.b_2 output = encoder.b(descriptor);
        if (output.h(descriptor) || !success) {
            output.A(descriptor, 0, success);
        }
        if (output.h(descriptor) || deletedCount != 0) {
            // Unlike output.A, this call takes the index first, then the value, then the
            // descriptor.
            output.D(1, deletedCount, descriptor);
        }
        output.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // The entries are in index order: uc.g_2.a for success and uc.f0_2.a for deleted_count.
        return new qc.a_2[] { uc.g_2.a, uc.f0_2.a };
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = WordDeleteSyncResponseSerializer.descriptor;
        tc.a_2 input = decoder.b(descriptor);
        int bitMask = 0;
        boolean success = false;
        int deletedCount = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.m(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                success = input.s(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                deletedCount = input.k(descriptor, 1);
                bitMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to oc.a_2.d, and the method returns null
                // without calling input.a.
                oc.a_2.d(index);
                return null;
            }
        }
        input.a(descriptor);
        // The constructor takes deletedCount before success, the reverse of index order. An empty
        // input gives bitMask 0 with false and 0.
        return new WordDeleteSyncResponse(bitMask, deletedCount, success);
    }
}
