/*
 * Serializes any navigation key as a two-field structure. The first field is the key's JVM class
 * name; the second is the key itself, encoded with the serializer looked up for that class at run
 * time. Decoding reads the name, loads the class by reflection and decodes the value with that
 * class's serializer.
 */
package navigation.serialization

import androidx.navigation.runtime.NavKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
class NavKeySerializer : KSerializer<NavKey> {

    /**
     * The value element gets an empty placeholder descriptor, since its real shape depends on the
     * runtime type.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("androidx.navigation.runtime.NavKey") {
            element<String>("type")
            element("value", buildClassSerialDescriptor("Any"))
        }

    override fun serialize(encoder: Encoder, value: NavKey) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value::class.java.name)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 1, value::class.serializer() as KSerializer<NavKey>, value)
        }
    }

    override fun deserialize(decoder: Decoder): NavKey =
        decoder.decodeStructure(descriptor) {
            // The two reads happen in a fixed order, so the input must carry type before value, as
            // serialize writes them.
            val type: String = decodeStringElement(descriptor, decodeElementIndex(descriptor))
            val serializer = Class.forName(type).kotlin.serializer()
            decodeSerializableElement(descriptor, decodeElementIndex(descriptor), serializer, null) as NavKey
        }
}
