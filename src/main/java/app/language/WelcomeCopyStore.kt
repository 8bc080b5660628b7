/*
 * Builds the welcome stage's text once, when the object is first used, and exposes it as a
 * read-only state flow.
 */
package app.language

import app.compat.LocalizedStrings
import app.onboarding.FeatureItem
import app.onboarding.StageContent
import app.onboarding.StageCopy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The welcome stage's headline and one copy per feature, from the string catalogue. */
object WelcomeCopyStore {
    private val state = MutableStateFlow(load())
    val content: StateFlow<StageContent> = state

    /**
     * Keys follow the form welcome.copy<i>.<part>, one StageCopy per FeatureItem.all index; with
     * three items, indices 0, 1 and 2 give copy0 to copy2.
     */
    private fun load() = StageContent(
        LocalizedStrings.getString("welcome.headline"),
        FeatureItem.all.indices.map { i ->
            StageCopy(
                LocalizedStrings.getString("welcome.copy$i.prefix"),
                LocalizedStrings.getString("welcome.copy$i.highlight"),
                LocalizedStrings.getString("welcome.copy$i.suffix"),
                LocalizedStrings.getString("welcome.copy$i.caption")
            )
        }
    )
}
