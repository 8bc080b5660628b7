/*
 * Encodes and decodes SupportedLanguagesResponse. It holds a list of native languages, a list of
 * learning languages and a LanguageDefaults object, serialized as native_languages,
 * learning_languages and defaults. The two list serializers come from slots 0 and 1 of
 * SupportedLanguagesResponse.serializers through their Lazy holders. The defaults element is
 * delegated to LanguageDefaultsSerializer, which writes and reads that nested structure. Decoding
 * collects elements in any order into a bit mask, which the SupportedLanguagesResponse constructor
 * receives along with the values.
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

import java.util.List;

public final class SupportedLanguagesResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SupportedLanguagesResponseSerializer INSTANCE = new SupportedLanguagesResponseSerializer();

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SupportedLanguagesResponse value = (SupportedLanguagesResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each Lazy is resolved with getValue() where it is used, so a list serializer is built by
        // whichever encode, decode or childSerializers call needs it first.
        Lazy ka = SupportedLanguagesResponse.serializers[0];
        KSerializer itemSerializer = (KSerializer) ka.getValue();
        List list = value.nativeLanguages;
        output.encodeSerializableElement(descriptor, 0, itemSerializer, list);
        Lazy ka2 = SupportedLanguagesResponse.serializers[1];
        KSerializer itemSerializer2 = (KSerializer) ka2.getValue();
        List list2 = value.learningLanguages;
        output.encodeSerializableElement(descriptor, 1, itemSerializer2, list2);
        LanguageDefaults languageDefaults = value.defaults;
        // The defaults object is written by LanguageDefaultsSerializer as a nested structure
        // inside this one.
        output.encodeSerializableElement(descriptor, 2, LanguageDefaultsSerializer.INSTANCE, languageDefaults);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        List nativeLanguages = null;
        List learningLanguages = null;
        LanguageDefaults languageDefaults = null;
        boolean loop = true;
        while (loop) {
            // A return of -1 ends the loop. Indices 0, 1 and 2 select the native list, the
            // learning list and the defaults, and any other index goes to throwUnknownField and
            // returns null.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            CoroutineErrors.throwUnknownField(index);
                            return null;
                        } else {
                            // The value decoded so far is passed back in, so a repeated element
                            // reaches LanguageDefaultsSerializer together with the earlier result.
                            languageDefaults = (LanguageDefaults) input.decodeSerializableElement(desc, 2, LanguageDefaultsSerializer.INSTANCE, languageDefaults);
                            seen |= 4;
                        }
                    } else {
                        Lazy ka2 = SupportedLanguagesResponse.serializers[1];
                        KSerializer itemSerializer2 = (KSerializer) ka2.getValue();
                        learningLanguages = (List) input.decodeSerializableElement(desc, 1, itemSerializer2, learningLanguages);
                        seen |= 2;
                    }
                } else {
                    Lazy ka = SupportedLanguagesResponse.serializers[0];
                    KSerializer itemSerializer = (KSerializer) ka.getValue();
                    nativeLanguages = (List) input.decodeSerializableElement(desc, 0, itemSerializer, nativeLanguages);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        input.endStructure(desc);
        // Mask bits are 1 for the native list, 2 for the learning list and 4 for the defaults. A
        // payload with both lists but no defaults gives seen = 3, and languageDefaults stays null.
        return new SupportedLanguagesResponse(seen, nativeLanguages, learningLanguages, languageDefaults);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy ka = SupportedLanguagesResponse.serializers[0];
        KSerializer itemSerializer = (KSerializer) ka.getValue();
        Lazy ka2 = SupportedLanguagesResponse.serializers[1];
        KSerializer itemSerializer2 = (KSerializer) ka2.getValue();
        // Order matches the descriptor: native list, learning list, then defaults.
        return new KSerializer[]{itemSerializer, itemSerializer2, LanguageDefaultsSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.model.SupportedLanguagesResponse", INSTANCE, 3);
        // All three elements are declared non-optional.
        serialDescriptor.addElement("native_languages", false);
        serialDescriptor.addElement("learning_languages", false);
        serialDescriptor.addElement("defaults", false);
        descriptor = serialDescriptor;
    }
}
