/*
 * Wraps the decoded favorites; a missing favorites key yields an empty list.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
internal data class FavoritesListResponse(val favorites: List<FavoriteSentenceRemoteItem> = emptyList())
