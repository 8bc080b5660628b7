/*
 * Encodes and decodes UploadResponse, whose single field url sits at index 0 and is registered
 * with false. Encoding always writes url as a plain string. Decoding loops until index -1, storing
 * url whenever index 0 arrives, and passes a presence mask to the constructor.
 */
package app.service;

import app.check.CoroutineErrors;

public final class UploadResponseSerializer implements uc.z_2 {
    public static final UploadResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        UploadResponseSerializer uploadResponseSerializer = new UploadResponseSerializer();
        INSTANCE = uploadResponseSerializer;
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.UploadResponse", uploadResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.k("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        UploadResponse response = (UploadResponse) obj;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = UploadResponseSerializer.descriptor;
        tc.b_2 compositeOutput = encoder.b(descriptor);
        compositeOutput.y(descriptor, 0, response.url);
        compositeOutput.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = UploadResponseSerializer.descriptor;
        tc.a_2 compositeDecoder = decoder.b(descriptor);
        String url = null;
        boolean reading = true;
        // bit mask of the fields read from the input
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index != -1) {
                if (index == 0) {
                    url = compositeDecoder.t(descriptor, 0);
                    // Assigning 1 instead of OR-ing gives the same mask because url is the only
                    // field; seen stays 0 if url never arrives.
                    seen = 1;
                    continue;
                }
                // Any index other than -1 or 0 goes to CoroutineErrors.unknownField, and e returns
                // null if that call returns.
                CoroutineErrors.unknownField(index);
                return null;
            }
            reading = false;
        }
        compositeDecoder.a(descriptor);
        // Example: input with no fields passes seen = 0 and url null to the constructor.
        return new UploadResponse(seen, url);
    }
}
