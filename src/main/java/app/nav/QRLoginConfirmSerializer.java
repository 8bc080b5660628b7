/*
 * Encodes and decodes a QRLoginConfirm with one required string element, sessionId. Writing is
 * delegated to QRLoginConfirm.writeSelf inside a structure. Reading gathers the element and a
 * presence flag, then builds the object from both.
 */
package app.nav;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QRLoginConfirmSerializer implements GeneratedSerializer<QRLoginConfirm> {
    public static final QRLoginConfirmSerializer INSTANCE = new QRLoginConfirmSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor descriptorA = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.QRLoginConfirm", INSTANCE, 1);
        // false declares sessionId required rather than optional.
        descriptorA.addElement("sessionId", false);
        descriptor = descriptorA;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(final Encoder encoder, final QRLoginConfirm value) {
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        QRLoginConfirm.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final QRLoginConfirm deserialize(final Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Loop flag that is cleared when decodeElementIndex returns -1, the end marker.
        int i = 1;
        String str = null;
        // Set to 1 once sessionId has been read; if the input never contains it, the constructor
        // receives 0 and a null string.
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                str = composite.decodeStringElement(descriptor, 0);
                i2 = 1;
            } else {
                // Indexes other than 0 are passed to CoroutineErrors.unknownField, and decoding
                // returns without an object.
                CoroutineErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new QRLoginConfirm(i2, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
