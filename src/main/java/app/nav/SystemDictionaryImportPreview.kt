/*
 * Serializable navigation key that needs a dictionary id and may also carry a word book id and
 * excluded word ids, the latter held as one nullable string.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.SystemDictionaryImportPreview")
data class SystemDictionaryImportPreview(
    val dictionaryId: String,
    val wordBookId: String? = null,
    val excludedWordIds: String? = null,
) : NavKey
