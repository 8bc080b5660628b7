package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * `wordBookId` is required here, though it is optional on `Study`.
 */
@Serializable
internal data class WordBookDetail(val wordBookId: String) : i_2
