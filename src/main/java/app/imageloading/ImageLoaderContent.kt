package app.imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest

/**
 * Loads request with imageLoader and draws it cropped. onImageSuccess runs when the image is shown,
 * onImageReset when it is loading again, and onLoadingStateChange(true) once the load has ended
 * without an image.
 */
@Composable
fun ImageLoaderContent(
    request: ImageRequest,
    imageLoader: ImageLoader,
    modifier: Modifier,
    onImageSuccess: () -> Unit,
    onImageReset: () -> Unit,
    onLoadingStateChange: (Boolean) -> Unit,
    colorFilter: ColorFilter?
) {
    AsyncImage(
        model = request,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        colorFilter = colorFilter,
        onState = { state ->
            when (state) {
                is AsyncImagePainter.State.Success -> onImageSuccess()
                is AsyncImagePainter.State.Loading, AsyncImagePainter.State.Empty -> onImageReset()
                is AsyncImagePainter.State.Error -> Unit
            }
            onLoadingStateChange(state is AsyncImagePainter.State.Error)
        }
    )
}
