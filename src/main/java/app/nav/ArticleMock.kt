package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the article sample; both ids may be left out, as ArticleMockSerializer reads them. */
@Serializable
@SerialName("com.evvetec.app.nav.ArticleMock")
data class ArticleMock(
    val sessionId: String? = null,
    val wordIds: String? = null
) : NavKey
