/*
 * Reads and writes ElvitixLayerFragment values for kotlinx.serialization. The shared descriptor
 * lists four elements by index: a required layerSlot string and three optional nullable strings,
 * svgPath, svg and transform. deserialize collects whichever elements the input holds and records
 * them in a bitmask that the fragment's constructor receives. serialize always writes layerSlot
 * and writes each optional element only when it is non-null or when the encoder's h check returns
 * true. childSerializers returns the element serializers in the same index order as the
 * descriptor.
 */
package app.elvitix;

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

/**
 * One shared instance, INSTANCE, is created in the static block, and the descriptor refers back to
 * it.
 */
public final class ElvitixLayerSerializer implements GeneratedSerializer {
    public static final ElvitixLayerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ElvitixLayerSerializer elvitixLayerSerializer = new ElvitixLayerSerializer();
        INSTANCE = elvitixLayerSerializer;
        // The element count of 4 must agree with the four addElement calls below. Each element's
        // position fixes the index that deserialize and serialize use for it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixLayerFragment", elvitixLayerSerializer, 4);
        // The false flag marks layerSlot as required. The true flag on each of the other three
        // elements marks it as optional, so the input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("layerSlot", false);
        pluginGeneratedSerialDescriptor.addElement("svgPath", true);
        pluginGeneratedSerialDescriptor.addElement("svg", true);
        pluginGeneratedSerialDescriptor.addElement("transform", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array follows descriptor order: a plain string for index 0, then nullable strings
        // for indices 1 to 3.
        return new KSerializer[]{stringSerializer, JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        String str = null;
        // Bitmask of the elements actually read, with bit 1 for layerSlot, 2 for svgPath, 4 for
        // svg and 8 for transform. For input holding only layerSlot and svg, i ends as 1|4 = 5.
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        // The loop runs until decodeElementIndex returns -1, so elements may arrive in any order.
        // An element that appears twice keeps its last value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value is passed in as the previous value for the decoder. The
                    // local names do not follow index order: str4 holds svgPath, str3 holds svg
                    // and str2 holds transform.
                    str4 = (String) beginStructure.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, str4);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        CoroutineErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        // Arguments go in as mask, layerSlot, svgPath, svg, transform. Optional elements that were
        // absent arrive as null, with their bits clear in the mask.
        return new ElvitixLayerFragment(i, str, str4, str3, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElvitixLayerFragment elvitixLayerFragment = (ElvitixLayerFragment) obj;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        String str = elvitixLayerFragment.layerSlot;
        String str2 = elvitixLayerFragment.transform;
        String str3 = elvitixLayerFragment.svg;
        String str4 = elvitixLayerFragment.svgPath;
        beginStructure.encodeStringElement(elementDescriptor, 0, str);
        // A null optional element is left out of the output unless h returns true. On decoding, a
        // missing element comes back as null, so the round trip keeps its value.
        if (beginStructure.h(elementDescriptor) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.h(elementDescriptor) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.h(elementDescriptor) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(elementDescriptor);
    }
}
