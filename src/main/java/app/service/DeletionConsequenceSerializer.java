/*
 * Reads and writes Consequence values as a two-element structure: a nullable, optional icon string
 * at index 0 and a text string at index 1. One shared instance and its descriptor are built at
 * class load. deserialize collects the elements into locals, along with a seen-elements mask, and
 * hands all three to the Consequence constructor. serialize writes the elements back in index
 * order.
 */
package app.service;

import app.check.CoroutineErrors;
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

public final class DeletionConsequenceSerializer implements GeneratedSerializer {

    public static final DeletionConsequenceSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position 0 wraps StringSerializer as nullable for icon, and position 1 is the bare
        // StringSerializer for text, matching the descriptor indices.
        return new KSerializer[]{JsonSerializerFactory.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeletionConsequenceSerializer deletionConsequenceSerializer = new DeletionConsequenceSerializer();
        INSTANCE = deletionConsequenceSerializer;
        // The element count 2 must equal the addElement calls below; icon is added as optional and
        // text is not.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionFlowConfig.ConfirmConfig.Consequence", deletionConsequenceSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Consequence deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
        boolean reading = true;
        String icon = null;
        int i = 0;
        String text = null;
        // decodeElementIndex returns -1 when the structure is finished; until then, each index is
        // decoded in whatever order the input supplies it.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(elementDescriptor);
            if (index != -1) {
                if (index == 0) {
                    icon = (String) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, icon);
                    i |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to CoroutineErrors.unknownField, and
                    // decoding returns null.
                    if (index != 1) {
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                    text = compositeDecoder.decodeStringElement(elementDescriptor, 1);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(elementDescriptor);
        // Example: input carrying only text gives i = 2 with icon null, while input carrying both
        // fields gives i = 3.
        return new Consequence(i, icon, text);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Consequence consequence = (Consequence) value;
        String icon = consequence.icon;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
        // icon is omitted when null unless compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 0)
        // is true, while text is always written.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 0) || icon != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, icon);
        }
        compositeEncoder.encodeStringElement(elementDescriptor, 1, consequence.text);
        compositeEncoder.endStructure(elementDescriptor);
    }
}
