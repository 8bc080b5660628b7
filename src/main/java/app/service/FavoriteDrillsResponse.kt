package app.service

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// Favorites list response.
@Serializable data class FavoriteDrillsResponse(val drills: List<JsonElement> = emptyList())
