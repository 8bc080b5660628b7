package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.error.BitmapDecoder

/**
 * An image decoded from bytes (the profile's locally stored avatar), decoded no larger than
 * width x height; when the bytes are not an image, the fallback is drawn instead.
 */
@Composable
fun ByteArrayImage(bytes: ByteArray, width: Dp, height: Dp, modifier: Modifier = Modifier, fallback: @Composable () -> Unit) {
    val density = LocalDensity.current
    val bitmap = remember(bytes, width, height) {
        with(density) { BitmapDecoder.decodeBitmap(bytes, true, width.toPx(), height.toPx()) }
    }
    if (bitmap == null) {
        fallback()
    } else {
        Image(bitmap.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop)
    }
}
