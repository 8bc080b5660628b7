/*
 * Writes and reads a DeletionConfigWrapper as a two-element structure: a required value encoded
 * with DeletionFlowConfigSerializer and an optional nullable Int version. serialize walks the
 * elements in descriptor order. deserialize loops over whatever indices the decoder reports and
 * records in a bit mask which ones arrived. Both sides share the one descriptor built in the
 * static block, so element names and indices must agree with it.
 */
package app.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeletionConfigWrapperSerializer implements
        GeneratedSerializer {


    /**
     * The static block passes INSTANCE to the descriptor, so INSTANCE must be assigned first;
     * Java's textual order of static initialisation ensures this.
     */
    public static final DeletionConfigWrapperSerializer INSTANCE = new DeletionConfigWrapperSerializer();
    private static final SerialDescriptor descriptor;


    @Override
    public final void serialize(
            Encoder encoder,
            Object boxedValue
    ) {
        DeletionConfigWrapper wrapper = (DeletionConfigWrapper) boxedValue;
        SerialDescriptor descriptor = DeletionConfigWrapperSerializer.descriptor;
        CompositeEncoder output =
                encoder.beginStructure(descriptor);
        DeletionFlowConfigSerializer valueSerializer = DeletionFlowConfigSerializer.instance;
        DeletionFlowConfig value = wrapper.value;
        Integer version = wrapper.version;
        // Element 0 is always written, because the descriptor marks value as required.
        output.encodeSerializableElement(descriptor, 0, valueSerializer, value);
        // The optional version is written when it is set or when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || version != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, version);
        }
        output.endStructure(descriptor);
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element index order: value first, then version.
        KSerializer versionSerializer =
                n8.ia_2.b(IntSerializer.INSTANCE);
        return new KSerializer[]{DeletionFlowConfigSerializer.instance, versionSerializer};
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final Object deserialize(

            Decoder decoder
    ) {
        SerialDescriptor descriptor;
        descriptor = DeletionConfigWrapperSerializer.descriptor;
        CompositeDecoder input =
                decoder.beginStructure(descriptor);
        DeletionFlowConfig value = null;
        boolean reading = true;
        int seenMask = 0;
        Integer version = null;
        while (reading) {
            // decodeElementIndex returns -1 (DECODE_DONE) once no elements remain, which ends the
            // loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {

                if (index != 0) {
                    if (index == 1) {

                        // The current version is passed as the previous value for this element.
                        version = (Integer) input.decodeNullableSerializableElement
                                (descriptor,
                                        1,
                                        IntSerializer.INSTANCE,
                                        version);
                        // Bit 2 records that version arrived and bit 1 records value. For example,
                        // input holding only value leaves seenMask at 1.
                        seenMask |= 2;
                    } else {
                        oc.a_2.d(index);
                        return null;
                    }
                } else {
                    DeletionFlowConfigSerializer deletionFlowConfigSerializer;
                    deletionFlowConfigSerializer =
                            DeletionFlowConfigSerializer.instance;
                    value = (DeletionFlowConfig) input.decodeSerializableElement
                            (descriptor, 0, deletionFlowConfigSerializer,
                                    value);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // The mask goes to the constructor so it knows which elements were actually read.
        return new DeletionConfigWrapper(seenMask, value, version);
    }


    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionConfigWrapper",
                        INSTANCE, 2);
        // The false flag makes value required and the true flag makes version optional, which is
        // what the default check in serialize relies on.
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("version", true);
        descriptor = serialDescriptor;
    }
}
