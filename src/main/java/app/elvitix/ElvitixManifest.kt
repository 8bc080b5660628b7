@file:UseSerializers(ElvitixViewBoxTyped::class)

package app.elvitix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.UseSerializers

/**
 * The avatar template (assets/elvitix/manifest.json): crops, selection and layer slots, part options
 * and part aliases, with lookup maps built once on first use (IndexedMapFactory).
 */
@Suppress("UNCHECKED_CAST")
@Serializable
data class ElvitixManifest(
    val template: ElvitixTemplate,
    val defaults: ElvitixDefaults = ElvitixDefaults(),
    val crops: Map<String, ElvitixViewBox> = emptyMap(),
    val selectionSlots: List<ElvitixSelectionSlotDef> = emptyList(),
    @JvmField val slots: List<ElvitixLayerSlot> = emptyList(),
    @JvmField val parts: List<ElvitixPartOption> = emptyList(),
    @JvmField val aliases: List<PartAlias> = emptyList(),
) {
    /** Part options grouped by selection slot, in manifest order. */
    @Transient
    @JvmField
    val partsByCategory: Lazy<Map<String, List<ElvitixPartOption>>> =
        lazy(LazyThreadSafetyMode.PUBLICATION, IndexedMapFactory(this, 0) as () -> Map<String, List<ElvitixPartOption>>)

    val partsById: Map<String, ElvitixPartOption> by lazy(LazyThreadSafetyMode.PUBLICATION, IndexedMapFactory(this, 1) as () -> Map<String, ElvitixPartOption>)

    val layerSlotsById: Map<String, ElvitixLayerSlot> by lazy(LazyThreadSafetyMode.PUBLICATION, IndexedMapFactory(this, 2) as () -> Map<String, ElvitixLayerSlot>)

    val aliasesByName: Map<String, PartAlias> by lazy(LazyThreadSafetyMode.PUBLICATION, IndexedMapFactory(this, 3) as () -> Map<String, PartAlias>)
}

/** Another name for a part: alias (bare, or "slot-part") resolves to the part id target. */
@Serializable
data class PartAlias(
    @JvmField val alias: String,
    @JvmField val target: String,
)

/** The hand serializers of the Java value classes, typed so that the serialization plugin can use them. */
@Suppress("UNCHECKED_CAST")
object ElvitixViewBoxTyped : KSerializer<ElvitixViewBox> by (ElvitixViewBoxSerializer.INSTANCE as KSerializer<ElvitixViewBox>)

@Suppress("UNCHECKED_CAST")
object ElvitixOffsetTyped : KSerializer<ElvitixOffset> by (ElvitixOffsetSerializer.INSTANCE as KSerializer<ElvitixOffset>)

@Suppress("UNCHECKED_CAST")
object ElvitixSizeTyped : KSerializer<ElvitixSize> by (ElvitixSizeSerializer.INSTANCE as KSerializer<ElvitixSize>)
