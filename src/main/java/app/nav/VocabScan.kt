package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

/** A missing `languageCode` decodes as null. */
@Serializable
@SerialName("com.evvetec.app.nav.VocabScan")
internal data class VocabScan(val languageCode: String? = null) : i_2
