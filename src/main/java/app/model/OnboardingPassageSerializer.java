/*
 * Encodes and decodes OnboardingPassage as a two-element structure: the targetCode string and the
 * items list. The list element uses the serializer in slot 1 of OnboardingPassage.serializers,
 * resolved through its Lazy holder in encoding, decoding and childSerializers alike. Decoding
 * collects elements in whatever order the format reports and marks each one in a bit mask. It then
 * leaves the handling of absent elements to the OnboardingPassage constructor that receives the
 * mask.
 */
package app.model;

import app.check.CoroutineErrors;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class OnboardingPassageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final OnboardingPassageSerializer INSTANCE = new OnboardingPassageSerializer();

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OnboardingPassage value = (OnboardingPassage) obj;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        Lazy[] ser = OnboardingPassage.serializers;
        enc.encodeStringElement(descriptor, 0, value.targetCode);
        // Only slot 1 of the serializers array is read, because targetCode goes through
        // encodeStringElement instead.
        enc.encodeSerializableElement(descriptor, 1, (KSerializer) ser[1].getValue(), value.items);
        enc.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int seen1 = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] ser = OnboardingPassage.serializers;
        String targetCode = null;
        List items = null;
        boolean loop = true;

        while(loop) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    targetCode = dec.decodeStringElement(desc, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    // The current items value is passed as the previous value, so if the element
                    // appears more than once the list serializer receives the earlier result.
                    items = (List) dec.decodeSerializableElement(desc, 1, (KSerializer) ser[1].getValue(), items);
                    seen1 |= 2;
                    break;
                default:
                    // Any index other than 0 and 1 goes to throwUnknownField, and the method
                    // returns null without reaching endStructure.
                    CoroutineErrors.throwUnknownField(index);
                    return null;
            }
        }

        dec.endStructure(desc);
        // seen1 is 1 for targetCode and 2 for items. A payload with only targetCode gives seen1 =
        // 1, and items stays null.
        return new OnboardingPassage(seen1, targetCode, items);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] ser = OnboardingPassage.serializers;
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) ser[1].getValue() };
    }

    static {
        PluginGeneratedSerialDescriptor ppsd = new PluginGeneratedSerialDescriptor(
            "com.evvetec.app.model.OnboardingPassage", INSTANCE, 2
        );
        // Serial names match the field names here, and both elements are marked non-optional.
        ppsd.addElement("targetCode", false);
        ppsd.addElement("items", false);
        descriptor = ppsd;
    }
}
