/*
 * Immutable value holding an avatar's template, selection and color maps, background and crop
 * strings.
 */
package app.elvitix

data class ElvitixAvatarState(
    val template: String,
    val selections: Map<String, String>,
    val colors: Map<String, String>,
    val background: String,
    val crop: String,
)
