package app.theme

import android.content.SharedPreferences
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import la.LocalDarkTheme

/** The appearance setting: "system", "dark" or "light", kept in the app preferences under theme_pref. */
object ThemeManager {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    val themeSetting = MutableStateFlow("system")

    @JvmStatic
    fun setTheme(name: String) {
        themeSetting.value = name
        preferences?.edit()?.putString("theme_pref", name)?.apply()
    }
}

/** The app's theme: dark or light as ThemeManager says ("system" follows the device). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val dark = when (ThemeManager.themeSetting.collectAsState().value) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    CompositionLocalProvider(LocalDarkTheme provides dark) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
