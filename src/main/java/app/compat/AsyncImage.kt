package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * An image loaded from a URL (a sharer's avatar, a shared word book's cover) through coil's
 * image loader; while it loads or when it fails nothing is drawn, so what the caller put behind
 * it shows.
 */
@Composable
fun remoteImage(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop, contentDescription: String? = null) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
