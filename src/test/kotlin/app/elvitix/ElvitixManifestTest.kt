package app.elvitix

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class ElvitixManifestTest {
    /** The manifest the app ships (assets/elvitix/manifest.json). */
    private val manifest = Json.decodeFromString(ElvitixManifest.serializer(), File("src/main/assets/elvitix/manifest.json").readText())

    @Test
    fun shippedManifestDecodesAndResolvesAnAvatar() {
        assertEquals(100.0, manifest.crops.getValue("avatar").width, 0.0)
        assertEquals(ElvitixSize(), manifest.layerSlotsById.getValue("hair").size)
        assertEquals("hair", manifest.partsById.getValue("hair-long").layers.single().layerSlot)
        assertEquals(listOf("hair-short", "hair-long"), manifest.partsByCategory.value.getValue("hair").map { it.id })

        // "long" is an alias; "head-square" resolves through the slot-qualified alias "head-square-1".
        val avatar = resolveElvitix(manifest, selectionOverrides = mapOf("hair" to "long", "head" to "square-1"), colorOverrides = mapOf("hair" to "#aa00ff"))
        assertEquals(mapOf("head" to "head-square", "hair" to "hair-long", "body" to "body-tee", "bottom" to "bottom-plain"), avatar.selections)
        assertEquals("AA00FF", avatar.colors["hair"])
        assertEquals("basic", avatar.template)
        // An override naming a part of another slot is ignored; a seed picks the same parts every time.
        assertEquals("head-round", resolveElvitix(manifest, selectionOverrides = mapOf("head" to "hair-long")).selections["head"])
        assertEquals(resolveElvitix(manifest, seed = "user-7"), resolveElvitix(manifest, seed = "user-7"))
    }
}
