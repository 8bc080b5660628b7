/*
 * Converts AddWordsToBookResponse to and from kotlinx.serialization form, using one descriptor
 * built in the static block. Encoding writes an element only when compositeEncoder.h(descriptor)
 * is true or the value is not the one left out (success true, synced_count 0). Decoding walks the
 * indices the decoder reports, keeps a bit mask of the elements seen and hands that mask to the
 * AddWordsToBookResponse constructor.
 */
package app.service;

public final class AddWordsToBookResponseSerializer implements uc.z_2 {
    public static final AddWordsToBookResponseSerializer INSTANCE = new AddWordsToBookResponseSerializer();
    /**
     * Shared by a, d and e; element positions come from the registration order below.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.AddWordsToBookResponse", INSTANCE, 2);
        // Registration order fixes the indices: success is 0 and synced_count is 1, matching the
        // constants used in a and e.
        pluginGeneratedSerialDescriptor.k("success", true);
        pluginGeneratedSerialDescriptor.k("synced_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object object) {
        AddWordsToBookResponse addWordsToBookResponse = (AddWordsToBookResponse)object;
        int syncedCount = addWordsToBookResponse.syncedCount;
        boolean success = addWordsToBookResponse.success;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 compositeEncoder = encoder.b(elementDescriptor);
        // The test is inverted: success is written only when it is false, so a true value is left
        // out unless compositeEncoder.h says otherwise.
        if (compositeEncoder.h(elementDescriptor) || !success) {
            compositeEncoder.A(elementDescriptor, 0, success);
        }
        if (compositeEncoder.h(elementDescriptor) || syncedCount != 0) {
            compositeEncoder.D(1, syncedCount, elementDescriptor);
        }
        compositeEncoder.a(elementDescriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // One entry per element, in index order; reordering it would pair the wrong entry with
        // success or synced_count.
        return new qc.a_2[]{uc.g_2.a, uc.f0_2.a};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 compositeDecoder = decoder.b(elementDescriptor);
        boolean decoding = true;
        // Bit 1 marks success and bit 2 marks synced_count; input carrying only synced_count ends
        // with seenMask 2 and success still false.
        int seenMask = 0;
        boolean success = false;
        int syncedCount = 0;
        while (decoding) {
            int index = compositeDecoder.m(elementDescriptor);
            switch (index) {
                // -1 ends the loop; any index other than 0 or 1 goes to oc.a_2.d, and the method
                // returns null without building a response.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    success = compositeDecoder.s(elementDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    syncedCount = compositeDecoder.k(elementDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                default: {
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        compositeDecoder.a(elementDescriptor);
        return new AddWordsToBookResponse(seenMask, syncedCount, success);
    }
}
