/*
 * Maps DialogueSpan to a four-element structure of strings keyed s, l, d and p; the first three
 * are non-optional and p is optional and nullable. A shared instance and its descriptor are
 * created once at class load, and childSerializers, deserialize and serialize all address elements
 * by the same indices 0 to 3. Decoding gathers the values and a seen-elements mask for the
 * DialogueSpan constructor. Encoding always writes s, l and d and writes p only conditionally.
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

public final class DialogueSpanSerializer implements GeneratedSerializer {

    public static final DialogueSpanSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 0 to 2 use the plain StringSerializer, and only index 3 accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, JsonSerializerFactory.nullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DialogueSpanSerializer dialogueSpanSerializer = new DialogueSpanSerializer();
        INSTANCE = dialogueSpanSerializer;
        // The count 4 must match the addElement calls; each boolean marks whether that element may
        // be absent from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DialogueSpan", dialogueSpanSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("s", false);
        pluginGeneratedSerialDescriptor.addElement("l", false);
        pluginGeneratedSerialDescriptor.addElement("d", false);
        pluginGeneratedSerialDescriptor.addElement("p", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public DialogueSpan deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
        String p = null;
        boolean reading = true;
        // Bit n of i is set when element n is read, so all four present gives 1|2|4|8 = 15. s, l
        // and d stay null if their element never arrives.
        int i = 0;
        String d = null;
        String l = null;
        String s = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(elementDescriptor);
            if (index != -1) {
                if (index == 0) {
                    s = compositeDecoder.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    l = compositeDecoder.decodeStringElement(elementDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    d = compositeDecoder.decodeStringElement(elementDescriptor, 2);
                    i |= 4;
                } else {
                    if (index != 3) {
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                    // The previous p is passed as the old value, so a repeated p element replaces
                    // the earlier one.
                    p = (String) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, p);
                    i |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(elementDescriptor);
        return new DialogueSpan(i, s, l, d, p);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DialogueSpan span = (DialogueSpan) value;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
        String s = span.s;
        String p = span.p;
        compositeEncoder.encodeStringElement(elementDescriptor, 0, s);
        compositeEncoder.encodeStringElement(elementDescriptor, 1, span.l);
        compositeEncoder.encodeStringElement(elementDescriptor, 2, span.d);
        // This branch runs when h(elementDescriptor) is true or p is non-null; with h false, a
        // null p makes no call for index 3.
        if (compositeEncoder.h(elementDescriptor) || p != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, p);
        }
        compositeEncoder.endStructure(elementDescriptor);
    }
}
