/*
 * Converts FavoriteSentenceDetail values to and from kotlinx.serialization formats. Each value is
 * a structure with one required, non-null string element named sentenceId. The static block sets
 * up INSTANCE and the one-element descriptor. deserialize loops over element indices, collects the
 * string and a presence mask, and passes both to FavoriteSentenceDetail's constructor. serialize
 * wraps FavoriteSentenceDetail.writeSelf in a begin/end structure pair.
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

public final class FavoriteSentenceDetailSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final FavoriteSentenceDetailSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // A single non-null String serializer, matching element 0 in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z6 = true;
        String str = null;
        // Presence mask: 1 once sentenceId has been read, 0 if the input held no elements.
        int i7 = 0;
        while (z6) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z6 = false;
            } else {
                // Any index other than 0 goes to CoroutineErrors.throwUnknownIndex, and
                // endStructure is not reached on that path.
                if (decodeElementIndex != 0) {
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                // decodeStringElement returns a non-null String; with a repeated key the last one
                // read is kept.
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i7 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // With no sentenceId in the input, str is still null and the mask is 0 at this point.
        return new FavoriteSentenceDetail(i7, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FavoriteSentenceDetail favoriteSentenceDetail = (FavoriteSentenceDetail) obj;
        // Throws NullPointerException on a null obj before the encoder is touched.
        favoriteSentenceDetail.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        FavoriteSentenceDetail.writeSelf(favoriteSentenceDetail, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    static {
        FavoriteSentenceDetailSerializer favoriteSentenceDetailSerializer = new FavoriteSentenceDetailSerializer();
        INSTANCE = favoriteSentenceDetailSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.FavoriteSentenceDetail", favoriteSentenceDetailSerializer, 1);
        // false marks sentenceId as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("sentenceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
