package app.elvitix

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ElvitixManifestTest {
    private val manifestJson = """
        {"template": {"id": "base"},
         "defaults": {"selections": {"hair": "hair-short"}, "colors": {"skin": "F1C27D"}, "crop": "avatar"},
         "crops": {"avatar": {"width": 200, "height": 200}},
         "selectionSlots": [{"id": "hair"}],
         "slots": [{"id": "hair-back", "order": 2, "offset": {"x": 10}}],
         "parts": [
           {"id": "hair-short", "selectionSlot": "hair", "layers": [{"layerSlot": "hair-back", "svg": "<path/>"}]},
           {"id": "hair-long", "selectionSlot": "hair"}],
         "aliases": [{"alias": "hair-long2", "target": "hair-long"}]}
    """

    @Test
    fun manifestDecodesAndResolvesAnAvatar() {
        val manifest = Json.decodeFromString(ElvitixManifest.serializer(), manifestJson)
        assertEquals(200.0, manifest.crops.getValue("avatar").width, 0.0)
        assertEquals(ElvitixSize(), manifest.layerSlotsById.getValue("hair-back").size)
        assertEquals(10.0, manifest.layerSlotsById.getValue("hair-back").offset.x, 0.0)
        assertEquals("<path/>", manifest.partsById.getValue("hair-short").layers.single().svg)

        val avatar = resolveElvitix(manifest, selectionOverrides = mapOf("hair" to "long2"), colorOverrides = mapOf("hair" to "#aa00ff"))
        assertEquals(ElvitixAvatarState("base", mapOf("hair" to "hair-long"), mapOf("skin" to "F1C27D", "hair" to "AA00FF"), "transparent", "avatar"), avatar)
        // An override naming a part of another slot is ignored.
        assertEquals(mapOf("hair" to "hair-short"), resolveElvitix(manifest, selectionOverrides = mapOf("eyes" to "hair-long")).selections)
    }
}
