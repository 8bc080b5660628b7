/*
 * Maps Endpoint values to a structure of three elements named url, region_hint and priority; the
 * first two are strings and the last is an int. The static block builds one descriptor that serves
 * every method. Element indices 0 to 2 must stay aligned across the descriptor, childSerializers
 * and the encode and decode calls. Decoding takes elements in any order and tracks arrivals in a
 * bit mask. It then passes the mask, priority, url and regionHint to the Endpoint constructor.
 */
package app.service;

import app.check.AssertionLogger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EndpointSerializer implements GeneratedSerializer {
    public static final EndpointSerializer instance = new EndpointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.EndpointManager.Endpoint", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // The serial name is region_hint, while the Java field that is read and written is
        // regionHint.
        pluginGeneratedSerialDescriptor.addElement("region_hint", false);
        pluginGeneratedSerialDescriptor.addElement("priority", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Endpoint endpoint = (Endpoint) value;
        // A null value fails here with NullPointerException, before the structure opens.
        endpoint.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, endpoint.url);
        output.encodeStringElement(serialDesc, 1, endpoint.regionHint);
        output.encodeIntElement(serialDesc, 2, endpoint.priority);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Arrival mask: 1 for url, 2 for region_hint, 4 for priority; a complete record yields 7.
        int i = 0;
        // Stays 0 when priority never arrives; only the missing 4 bit in the mask shows that it
        // was absent.
        int priority = 0;
        String url = null;
        String regionHint = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = input.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (index == 1) {
                regionHint = input.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else if (index == 2) {
                priority = input.decodeIntElement(serialDesc, 2);
                i |= 4;
            } else {
                // Unknown indices are handed to AssertionLogger.unknownField, and deserialization
                // returns null.
                AssertionLogger.unknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        // The constructor arguments put priority before the two strings, which differs from the
        // element order.
        return new Endpoint(i, priority, url, regionHint);
    }
}
