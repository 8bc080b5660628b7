/*
 * Decodes active surveys, each a key with an optional definition; missing fields default to an
 * empty list or null.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class SurveysActiveResponse(
    val surveys: List<Item> = emptyList(),
) {
    @Serializable
    data class Item(
            val key: String,
            val definition: Definition? = null,
    )

    override fun toString(): String =
        "SurveysActiveResponse(surveys=$surveys)"
}
