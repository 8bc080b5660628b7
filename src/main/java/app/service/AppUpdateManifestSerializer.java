/*
 * Serializes an AppUpdateManifest as a structure with two optional, nullable AppUpdateEntry
 * elements: web at index 0 and play at index 1, both handled by AppUpdateEntrySerializer. The
 * static block builds INSTANCE and the descriptor once. serialize, deserialize and
 * childSerializers all use that descriptor, and the order in which elements are added to it fixes
 * the indices each method uses. deserialize records which elements arrived in a bit mask and
 * passes that mask to the AppUpdateManifest constructor together with the decoded values.
 */
package app.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppUpdateManifestSerializer implements GeneratedSerializer {
    public static final AppUpdateManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppUpdateManifestSerializer appUpdateManifestSerializer = new AppUpdateManifestSerializer();
        INSTANCE = appUpdateManifestSerializer;
        // The last argument to addElement, true, marks both elements as optional, so input may
        // leave out either one or both.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.AppUpdateManifest", appUpdateManifestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("web", true);
        pluginGeneratedSerialDescriptor.addElement("play", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppUpdateManifest appUpdateManifest = (AppUpdateManifest) obj;
        appUpdateManifest.getClass();
        AppUpdateEntry play = appUpdateManifest.getPlay();
        AppUpdateEntry web = appUpdateManifest.getWeb();
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // web is written when it is non-null, or when the h check on the descriptor returns true;
        // otherwise a null web is left out of the output.
        if (beginStructure.h(elementDescriptor) || web != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 0, AppUpdateEntrySerializer.INSTANCE, web);
        }
        if (beginStructure.h(elementDescriptor) || play != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 1, AppUpdateEntrySerializer.INSTANCE, play);
        }
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        AppUpdateEntrySerializer appUpdateEntrySerializer = AppUpdateEntrySerializer.INSTANCE;
        // Both children are wrapped as nullable, which matches the nullable element calls that
        // serialize and deserialize make for them.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(appUpdateEntrySerializer), BuiltinSerializersKt.getNullable(appUpdateEntrySerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        boolean decoding = true;
        // i gets bit 1 when web is read and bit 2 when play is read; e.g. input holding only play
        // gives i = 2, with web still null.
        int i = 0;
        AppUpdateEntry web = null;
        AppUpdateEntry play = null;
        while (decoding) {
            // Elements may arrive in any order until decodeElementIndex returns -1. A repeated
            // element overwrites the earlier value, which is passed in as the previous value.
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        oc.a_2.d(decodeElementIndex);
                        return null;
                    }
                    play = (AppUpdateEntry) beginStructure.decodeNullableSerializableElement(elementDescriptor, 1, AppUpdateEntrySerializer.INSTANCE, play);
                    i |= 2;
                } else {
                    web = (AppUpdateEntry) beginStructure.decodeNullableSerializableElement(elementDescriptor, 0, AppUpdateEntrySerializer.INSTANCE, web);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        return new AppUpdateManifest(i, web, play);
    }
}
