package app.task

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.demo.updateUserSettings
import app.model.UserSettings
import app.ui3.ToggleRow
import app.ui3.composeIn

/** The learning page's review row: the multi-target review switch of the settings (the flag is the caller's, kept as R8 passes it). */
class ReviewSettingsLambda(private val settings: MutableState<*>, private val enabled: Boolean) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer, -962898454) {
        ToggleRow(
            "arrow.triangle.2.circlepath",
            LocalizedStrings.getString("profile.reviewMultiTarget"),
            (settings.value as UserSettings).reviewMultiTargetEnabled,
            { on -> updateUserSettings { it.reviewMultiTargetEnabled = on } },
        )
    }
}
