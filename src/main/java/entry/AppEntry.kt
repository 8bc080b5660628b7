package entry

import androidx.compose.runtime.Composable
import app.nav.AppRootShell
import app.theme.AppTheme
import com.evvetec.app.EvveTecApplication

/** What MainActivity shows and reads at start: the root UI in the app's theme, and launch argument values. */
object AppEntry {
    @JvmField
    val content: @Composable () -> Unit = { AppTheme { AppRootShell() } }

    /** The value after flag in the launch arguments ("--root-route mainTab"), or null. */
    @JvmStatic
    fun launchArgumentValue(flag: String): String? {
        val args = EvveTecApplication.pendingItems
        val index = args.indexOf(flag)
        return if (index >= 0) args.getOrNull(index + 1) else null
    }
}
