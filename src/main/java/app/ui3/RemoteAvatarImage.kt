package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.compat.remoteImage

/**
 * The profile avatar loaded from its URL, in a circle of the given size; the fallback (the
 * initials) is drawn beneath it, so it shows while the image loads or when it fails.
 */
@Composable
fun RemoteAvatarImage(url: String, size: Dp, modifier: Modifier = Modifier, fallback: @Composable () -> Unit) {
    Box(modifier.size(size).clip(CircleShape)) {
        fallback()
        remoteImage(url, Modifier.size(size))
    }
}
