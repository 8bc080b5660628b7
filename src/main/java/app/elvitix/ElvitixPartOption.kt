/*
 * Describes one selectable part option: a required id and selectionSlot, plus optional source,
 * name, aliases, UI groups, layer fragments, tags and a deprecated flag. The serializer decodes
 * into the secondary constructor, which gets a bit mask of the fields that were read and replaces
 * each unread field with its default before delegating to the primary constructor. The companion
 * holds lazily built list serializers, which ElvitixPartOptionSerializer looks up by element
 * index.
 */
@file:OptIn(InternalSerializationApi::class)

package app.elvitix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixPartOption")
data class ElvitixPartOption constructor(
    @JvmField val id: String,
    val source: ElvitixPartSource? = null,
    val name: String? = null,
    val aliases: List<String> = emptyList(),
    @JvmField val selectionSlot: String,
    val uiGroups: List<String> = emptyList(),
    val layers: List<ElvitixLayerFragment> = emptyList(),
    val tags: List<String> = emptyList(),
    val deprecated: Boolean = false,
) {
    // Used by the serializer; bits in seen mark which fields were read, the others take their defaults
    constructor(
        seen: Int,
        id: String?,
        source: ElvitixPartSource?,
        name: String?,
        aliases: List<String>?,
        selectionSlot: String?,
        uiGroups: List<String>?,
        layers: List<ElvitixLayerFragment>?,
        tags: List<String>?,
        deprecated: Boolean,
    ) : this(
        id = run {
            // id and selectionSlot are required
            if (17 != (seen and 0x11)) {
                // 0x11 covers bits 0 and 4, id and selectionSlot; for example, seen = 0x01 has no
                // selectionSlot, so it fails here and the missing field is reported through the
                // descriptor.
                throwMissingFieldException(seen, 17, serializer().descriptor)
            }
            // Non-null after the mask check, because bit 0 is set only after id has been decoded.
            id!!
        },
        source = if ((seen and 2) == 0) null else source,
        name = if ((seen and 4) == 0) null else name,
        aliases = if ((seen and 8) == 0) emptyList() else aliases!!,
        selectionSlot = selectionSlot!!,
        uiGroups = if ((seen and 0x20) == 0) emptyList() else uiGroups!!,
        layers = if ((seen and 0x40) == 0) emptyList() else layers!!,
        tags = if ((seen and 0x80) == 0) emptyList() else tags!!,
        deprecated = if ((seen and 0x100) == 0) false else deprecated,
    )

    companion object {
        // Slots 3, 5, 6 and 7 belong to the list elements aliases, uiGroups, layers and tags; the
        // other slots are null because their serializers are obtained directly. PUBLICATION mode
        // may run a factory more than once across threads, but each lazy keeps a single result.
        val childSerializers = arrayOf<Lazy<*>?>(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(9)),
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(10)),
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(11)),
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(12)),
            null,
        )
    }
}
