package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.compat.LocalizedStrings
import app.nav.NavStack
import app.nav.ScenarioSetting
import app.ui3.ProfileRow
import app.ui3.composeIn

/** R8's merged content lambdas (icon, title, nav stack, kind); 11 is the learning page's sentence scenario row, which opens its setting. */
class TitledScreenContent(private val icon: String, private val title: String, private val navStack: NavStack, private val kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer, 442293224) {
        when (kind) {
            11 -> ProfileRow(icon, LocalizedStrings.getString("profile.sentenceScenario"), value = title, onClick = { navStack.push(ScenarioSetting.INSTANCE) })
            else -> throw IllegalStateException("TitledScreenContent kind $kind")
        }
    }
}
