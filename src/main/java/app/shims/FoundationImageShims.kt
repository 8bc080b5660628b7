package app.shims

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** foundation's Image in R8's shape (the Java callers pass composer and changed flags). */
object FoundationImageShims {
    /** r.p_2.c(bitmap, modifier, contentScale, composer, changed): R8 dropped the description, alignment, alpha and filter, left at their defaults. */
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale) =
        Image(bitmap, null, modifier, contentScale = contentScale)
}
