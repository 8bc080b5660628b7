package app.ui3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.language.AppLanguage
import app.language.LanguageManager

@Composable
internal fun ColumnScope.ProfileSectionContent(
    kind: Int,
    selectedKey: State<*>
) {
    // Kind 0 needs a Number in the state and kind 1 a String or null, otherwise the cast throws;
    // any other kind wraps the language list in a section.
    when (kind) {
        0 -> {
            FontSizeSettings.FontSizeSample((selectedKey.value as Number).toFloat(), currentComposer as y0.p_2, 0)
        }
        1 -> {
            AppLanguage.supported.toList().forEachIndexed { index, language ->
                if (index > 0) {
                    RowDivider()
                }
                val selected = selectedKey.value as String? == language.tag
                LanguageOption(language, selected) {
                    LanguageManager.saveLanguage(language.tag)
                }
            }
        }
        else -> {
            VerticalSpace(8f)
            SettingsSection {
                // Reuses kind 1, so the state must hold a language code here too.
                ProfileSectionContent(1, selectedKey)
            }
            VerticalSpace(20f)
        }
    }
}

/**
 * The same content as R8's lambda object, as Java content builds it (PreviewComposable's font-size
 * preview: new ProfileSectionContent(state, 0)).
 */
class ProfileSectionContent(private val selectedKey: State<*>, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = { ProfileSectionContent(kind, selectedKey) }

    // A composable lambda is a ComposableLambda of every arity: a cast to a function type of arity 3
    // fails (Kotlin checks the arity, and the first FunctionN it implements is Function2).
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
