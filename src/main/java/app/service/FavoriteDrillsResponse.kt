package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// Favorites list response.
@Serializable @SerialName("com.evvetec.app.service.FavoriteDrillsResponse") data class FavoriteDrillsResponse(val drills: List<JsonElement> = emptyList())
