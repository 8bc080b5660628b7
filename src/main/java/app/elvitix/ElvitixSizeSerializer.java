/*
 * Reads and writes ElvitixSize for kotlinx.serialization using a two-element descriptor, width at
 * index 0 and height at index 1, both optional doubles. deserialize records the elements it reads
 * in a bitmask and passes it to ElvitixSize's masked constructor, which fills any missing field
 * with 80.0. serialize leaves out a field equal to 80.0 unless the encoder asks for defaults, so
 * default sizes encode compactly and decode back to the same value.
 */
package app.elvitix;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ElvitixSizeSerializer implements GeneratedSerializer {
    public static final ElvitixSizeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ElvitixSizeSerializer elvitixSizeSerializer = new ElvitixSizeSerializer();
        INSTANCE = elvitixSizeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixSize", elvitixSizeSerializer, 2);
        // Both elements are optional, so an empty structure is valid input and decodes to an 80 by
        // 80 size.
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        // These zero starts never reach the object. When a bit stays clear, the constructor uses
        // 80.0 instead of the passed value.
        double d = 0.0d;
        int i = 0;
        double d2 = 0.0d;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Index 0 is width and is stored in d2, which is passed to the constructor in
                    // the width position.
                    d2 = beginStructure.decodeDoubleElement(elementDescriptor, 0);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    d = beginStructure.decodeDoubleElement(elementDescriptor, 1);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        // Arguments go in as mask, width, height. For input holding only height 40.0, i is 2 and
        // the result has width 80.0 and height 40.0.
        return new ElvitixSize(i, d2, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElvitixSize elvitixSize = (ElvitixSize) obj;
        double d = elvitixSize.height;
        double d2 = elvitixSize.width;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // The width is written when the encoder wants defaults or when it differs from 80.0 by
        // Double.compare. Any NaN is therefore written, and a width of exactly 80.0 is left out.
        if (beginStructure.shouldEncodeElementDefault(elementDescriptor, 0) || Double.compare(d2, 80.0d) != 0) {
            beginStructure.encodeDoubleElement(elementDescriptor, 0, d2);
        }
        if (beginStructure.shouldEncodeElementDefault(elementDescriptor, 1) || Double.compare(d, 80.0d) != 0) {
            beginStructure.encodeDoubleElement(elementDescriptor, 1, d);
        }
        beginStructure.endStructure(elementDescriptor);
    }
}
