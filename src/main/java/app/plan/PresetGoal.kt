/*
 * A predefined goal choice: a key, a display label and detail text.
 */
package app.plan

data class PresetGoal(
    val key: String,
    val label: String,
    val detail: String,
)
