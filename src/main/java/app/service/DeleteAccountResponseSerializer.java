/*
 * Converts DeleteAccountResponse to and from a two-element structure, success then message, both
 * optional in the descriptor. serialize omits each element while it holds its default (false or
 * null) unless output.h(descriptor) is true. deserialize reads the elements in any order, marks
 * each index seen in a bit mask and builds the response from that mask and the values.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeleteAccountResponseSerializer implements GeneratedSerializer {

    public static final DeleteAccountResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DeleteAccountResponseSerializer serializer = new DeleteAccountResponseSerializer();
        INSTANCE = serializer;

        // The count 2 matches the two addElement calls; indices 0 and 1 are shared by serialize,
        // deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeleteAccountResponse", serializer, 2);
        pluginDescriptor.addElement("success", true);
        pluginDescriptor.addElement("message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeleteAccountResponse self = (DeleteAccountResponse) value;
        self.getClass();

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A false success is left out unless output.h(descriptor) is true, so success=false with
        // message=null can encode with no elements at all.
        if (output.h(descriptor) || self.success) {
            output.encodeBooleanElement(descriptor, 0, self.success);
        }
        if (output.h(descriptor) || self.message != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.message);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableMessage = JsonSerializerFactory.nullable(StringSerializer.INSTANCE);
        // Index order: boolean success, then the nullable string message.
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableMessage};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Values used when an element is absent are success false and message null; input with no
        // elements leaves bits at 0.
        boolean success = false;
        String message = null;
        int index;
        boolean reading = true;
        int bits = 0;

        while (reading) {
            index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                success = input.decodeBooleanElement(descriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                message = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                bits |= 2;
            } else {
                // Unknown index: it is reported and null is returned, skipping endStructure.
                AssertionLogger.reportUnknownIndex(index);
                return null;
            }
        }

        input.endStructure(descriptor);
        // The constructor takes message before success, the reverse of element order.
        return new DeleteAccountResponse(bits, message, success);
    }
}
