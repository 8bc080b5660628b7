/*
 * Serializable preview arguments, where kind defaults to "dialogue" and words and scenarioName are
 * optional and default to null.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@SerialName("com.evvetec.app.nav.GenerationSamplePreview")
@Serializable data class GenerationSamplePreview(
    val kind: String = "dialogue",
    val words: String? = null,
    val scenarioName: String? = null,
) : i_2
