/*
 * Converts APIErrorResponse objects to and from kotlinx.serialization structures that hold one
 * nullable string element, detail. The static block builds one descriptor, and serialize,
 * deserialize and getDescriptor all share it. childSerializers lists a nullable string serializer
 * for that element. Decoding reads elements in whatever order the decoder reports until it signals
 * the end, then builds the response from a presence flag and the decoded value.
 */
package app.service;

import app.check.AssertionLogger;
import app.lessons.JsonSerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiErrorResponseSerializer implements GeneratedSerializer {
    public static final ApiErrorResponseSerializer instance = new ApiErrorResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.APIErrorResponse", instance, 1);
        // The element is marked optional, so input without detail still decodes, leaving detail
        // null and the presence flag at 0.
        pluginGeneratedSerialDescriptor.addElement("detail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        APIErrorResponse response = (APIErrorResponse) value;
        // A null value throws NullPointerException here, before any structure is opened.
        response.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String detail = response.detail;
        // A null detail is written only when output.h(serialDesc) returns true; a non-null detail
        // is always written.
        if (output.h(serialDesc) || detail != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, detail);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonSerializerFactory.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String detail = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                detail = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, detail);
                // The flag is assigned 1 rather than ORed because there is only one element; it
                // goes to the constructor as the first argument.
                i = 1;
            } else {
                AssertionLogger.unknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        return new APIErrorResponse(i, detail);
    }
}
