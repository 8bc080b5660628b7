/*
 * Writes and reads CachedResponse values as a structure of three elements: the response text, then
 * timestamp and expiresIn as doubles. The static block builds the descriptor once, and every
 * method shares it. Element indices 0 to 2 line up with the order in childSerializers and with the
 * encode and decode calls. Decoding accepts elements in any order and records which ones arrived
 * in a bit mask that is passed to the CachedResponse constructor.
 */
package app.service;

import app.check.AssertionLogger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CachedResponseSerializer implements GeneratedSerializer {
    public static final CachedResponseSerializer instance = new CachedResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.LLMCache.CachedResponse", instance, 3);
        // All three elements are declared non-optional.
        pluginGeneratedSerialDescriptor.addElement("response", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("expiresIn", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CachedResponse cached = (CachedResponse) value;
        // A null value throws NullPointerException here, before encoding starts.
        cached.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, cached.response);
        output.encodeDoubleElement(serialDesc, 1, cached.timestamp);
        output.encodeDoubleElement(serialDesc, 2, cached.expiresIn);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, doubleSerializer, doubleSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bit mask of decoded elements: 1 for response, 2 for timestamp, 4 for expiresIn. For
        // example, input holding only response and expiresIn gives 1 | 4 = 5.
        int i = 0;
        String responseText = null;
        // The doubles default to 0.0 and responseText to null when their element never arrives;
        // only the mask records which values were actually read.
        double timestamp = 0.0d;
        double expiresIn = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                responseText = input.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (index == 1) {
                timestamp = input.decodeDoubleElement(serialDesc, 1);
                i |= 2;
            } else if (index == 2) {
                expiresIn = input.decodeDoubleElement(serialDesc, 2);
                i |= 4;
            } else {
                // An index outside 0 to 2 goes to AssertionLogger.unknownField, and decoding
                // returns null instead of an object.
                AssertionLogger.unknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        return new CachedResponse(i, responseText, timestamp, expiresIn);
    }
}
