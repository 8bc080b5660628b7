/*
 * Reads and writes ElvitixDefaults by hand as a structure of four optional fields: two string maps
 * and two strings. deserialize loops over element indices until the decoder reports the end, then
 * fills in any absent field with its default. serialize skips any field equal to that same default
 * unless the format asks for defaults. The defaults (empty maps, "transparent" and "avatar")
 * appear in both methods and must stay in step, or a value that serialize leaves out would decode
 * to something else.
 */
package app.elvitix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ElvitixDefaultsSerializer : GeneratedSerializer<ElvitixDefaults> {
    /**
     * Element order fixes the indices 0 to 3 that both methods use. The two map descriptors come
     * from the same ElvitixDefaults.childSerializers() entries that encode and decode those maps.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evvetec.app.elvitix.ElvitixDefaults") {
            element("selections", ElvitixDefaults.childSerializers()[0].value.descriptor, isOptional = true)
            element("colors", ElvitixDefaults.childSerializers()[1].value.descriptor, isOptional = true)
            element("background", String.serializer().descriptor, isOptional = true)
            element("crop", String.serializer().descriptor, isOptional = true)
        }

    /**
     * Follows the descriptor's element order. The maps use the serializers from ElvitixDefaults,
     * and the strings use the built-in String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ElvitixDefaults.childSerializers()[0].value,
            ElvitixDefaults.childSerializers()[1].value,
            String.serializer(),
            String.serializer()
        )
    }

    public override fun deserialize(decoder: Decoder): ElvitixDefaults {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        val kSerializerArr = ElvitixDefaults.childSerializers()
        var selections: Map<String, String>? = null;
        var colors: Map<String, String>? = null;
        var background: String? = null;
        var crop: String? = null;

        // Stays true until decodeElementIndex returns -1, which marks the end of the structure.
        var z: Boolean = true

        while (z) {
            val iDecodeElementIndex: Int = beginStructure.decodeElementIndex(serialDesc)
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                selections = beginStructure.decodeSerializableElement(serialDesc, 0, kSerializerArr[0].value as KSerializer<Any?>, selections) as Map<String, String>?;
            } else if (iDecodeElementIndex == 1) {
                colors = beginStructure.decodeSerializableElement(serialDesc, 1, kSerializerArr[1].value as KSerializer<Any?>, colors) as Map<String, String>?;
            } else if (iDecodeElementIndex == 2) {
                background = beginStructure.decodeStringElement(serialDesc, 2);
            } else {
                // Any index outside 0 to 3 is rejected, not skipped.
                if (iDecodeElementIndex != 3) {
                    throw UnknownFieldException(iDecodeElementIndex)
                }
                crop = beginStructure.decodeStringElement(serialDesc, 3);
            }
        }
        // endStructure must come after the loop so the decoder can finish the object. Example:
        // input {"crop":"square"} arrives here with only crop set and returns empty maps,
        // background "transparent" and crop "square".
        beginStructure.endStructure(serialDesc)
        // Elements that were not present fall back to their defaults
        return ElvitixDefaults(
            selections ?: emptyMap(),
            colors ?: emptyMap(),
            background ?: "transparent",
            crop ?: "avatar"
        )
    }

    public override fun serialize(encoder: Encoder, value: ElvitixDefaults) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)

        val kSerializerArrChildSerializers = ElvitixDefaults.childSerializers()
        // Each field is written only when the format wants defaults or the value differs from its
        // default. In the {crop:"square"} example, only element 3 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || value.selections != emptyMap<String, String>()) {
            beginStructure.encodeSerializableElement(serialDesc, 0, kSerializerArrChildSerializers[0].value as KSerializer<Any?>, value.selections)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || value.colors != emptyMap<String, String>()) {
            beginStructure.encodeSerializableElement(serialDesc, 1, kSerializerArrChildSerializers[1].value as KSerializer<Any?>, value.colors)
        }
        // This comparison is case-sensitive, so "Transparent" is written even though the renderer
        // treats it as transparent.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || value.background != "transparent") {
            beginStructure.encodeStringElement(serialDesc, 2, value.background)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || value.crop != "avatar") {
            beginStructure.encodeStringElement(serialDesc, 3, value.crop)
        }
        beginStructure.endStructure(serialDesc)
    }
}
