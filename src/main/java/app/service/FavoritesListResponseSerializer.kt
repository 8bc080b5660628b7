/*
 * Every method here reads the list serializer from slot 0 of
 * FavoritesListResponse.childSerializers, a table of lazy values resolved with .value, instead of
 * holding its own. serialize leaves out an empty list unless the encoder asks for defaults.
 * deserialize hands the list, or null, to the constructor together with a one-bit mask showing
 * whether it was read.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A single optional element, "favorites", which holds a list of FavoriteSentenceRemoteItem.
 */
internal object FavoritesListResponseSerializer : GeneratedSerializer<FavoritesListResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.FavoritesListResponse", FavoritesListResponseSerializer, 1).apply {
        addElement("favorites", true)
    }

    override fun serialize(encoder: Encoder, value: FavoritesListResponse) {
        var output = encoder.beginStructure(descriptor)
        val childSerializers = FavoritesListResponse.childSerializers
        // An empty list compares equal to emptyList() whatever its concrete type, so it is omitted
        // and the output carries no favorites key.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.favorites != emptyList<FavoriteSentenceRemoteItem>()) {
            output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.favorites)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FavoritesListResponse.childSerializers
        return arrayOf(
            childSerializers[0].value,
        )
    }

    override fun deserialize(decoder: Decoder): FavoritesListResponse {
        var input = decoder.beginStructure(descriptor)
        val childSerializers = FavoritesListResponse.childSerializers
        var bitMask0 = 0
        var local0: List<FavoriteSentenceRemoteItem>? = null
        while(true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                -1 -> break
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, local0)
                    bitMask0 = bitMask0.or(0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Mask 0x1 means favorites was present, even as an empty list. Mask 0 means it was absent
        // and local0 is still null.
        return FavoritesListResponse(
            bitMask0,
            local0,
            null,
        )
    }
}
