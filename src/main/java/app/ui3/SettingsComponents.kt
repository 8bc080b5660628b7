/*
 * Builds a settings page by wrapping ScreenScaffold in a Column. The Column carries the caller's
 * modifier and, when one is given, a background colour. The scaffold gets the title, back action,
 * test tag, both action slots, the scroll flag and the content.
 */
@file:JvmName("SettingsComponentsKt")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A settings page (ScenarioSettingsScreen's): ScreenScaffold's bar and column over the given
 * background, scrolling unless told otherwise.
 */
@Composable
@JvmName("SettingsPage")
fun SettingsPage(
    title: String,
    modifier: Modifier? = null,
    onBack: () -> Unit,
    testTag: String,
    background: Color?,
    scrolls: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    secondaryActions: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null modifier falls back to the empty Modifier.
    val base = modifier ?: Modifier
    Column(if (background != null) base.background(background) else base) {
        // The scaffold gets a plain Modifier, so the caller's modifier applies only once, on the
        // outer Column.
        ScreenScaffold(title, Modifier, onBack, testTag, actions, secondaryActions, scrolls, content = content)
    }
}
