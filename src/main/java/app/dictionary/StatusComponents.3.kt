package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.AnimatedColor
import app.compat.bounceClick
import app.compat.iconSize
import app.compat.simpleClickable
import app.imageloading.ImageLoaderContent
import app.error.PlanImages
import app.model.WordBook
import app.theme.BodyTextStyle
import app.theme.HorizontalPadding
import app.theme.ItemSpacing
import app.theme.PlaceholderIcon
import app.ui.iconSizeModifier

object StatusComponents {
    /**
     * Several entries share a value, e.g. ColorSlate and ColorBlueLight are both 0xFF2C2C2E.
     * Changing one leaves the other as it is.
     */
    val ColorSlate           = Color(0xFF2C2C2E)
    val colorTeal           = Color(0xFF1A1A1A)
    val ColorPureWhite       = Color(0xFFFFFFFF)
    val ColorGreyLight       = Color(0xFF666666)
    val ColorBlueGrey        = Color(0xFFABABAB)
    val ColorAsh             = Color(0xFF999999)
    val ColorGrey            = Color(0xFF8E8E93)
    val colorIvory         = Color(0xFFE0E0E0)
    val ColorTealDeep       = Color(0xFF1A1A1A)
    val ColorWhite2          = Color(0xFFFFFFFF)
    val ColorBlack           = Color(0xFF000000)
    val ColorGreyPale        = Color(0xFFE8E8E8)
    val highlightColor     = Color(0xFF3A3A3C)
    val ColorBlueSoft        = Color(0xFFB0B0B0)
    val ColorDarkSteel       = Color(0xFF6E6E73)
    val ColorBlueLight       = Color(0xFF2C2C2E)
    val colorCream         = Color(0xFFFF3B30)

    @Composable
    fun ImageWithFallback(
        plan: WordBook,
        cardSizeDp: Dp,
        showColor: Boolean,
        onColorUpdate: () -> Unit
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val bytes = plan.coverImageData
        // Keyed on the raw cover URL so resolveUrl runs again only when that field changes, not on
        // every recomposition.
        val url = remember(plan.coverImageUrl) { PlanImages.resolveUrl(plan.coverImageUrl) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardSizeDp)
                .simpleClickable(true, onColorUpdate),
            contentAlignment = Alignment.TopCenter
        ) {
            // Inline bytes take precedence over the URL. With neither, only the placeholder is
            // shown.
            if (bytes != null) {
                PlanImages.ImageCard(
                    imageData = bytes,
                    screenWidth = screenWidth,
                    cardSizeDp = cardSizeDp,
                    modifier = Modifier.fillMaxSize(),
                    autoDim = !plan.keepCoverColor,
                    contentScale = ContentScale.Crop,
                    placeholder = { LoadingIndicator(showColor, null) }
                )
            } else if (url != null) {
                val loader = PlanImages.createImageLoader()
                val request = PlanImages.buildImageRequest(url)

                // Stays true until the image reports success
                val showLoading = remember(url) { mutableStateOf(true) }
                // Kept apart from showLoading: this follows the loader's finished signal, while
                // showLoading follows success and reset.
                val loadFinished = remember(url) { mutableStateOf(false) }

                // Once the loader reports it has finished, only the placeholder is drawn and the
                // loader content leaves composition. Both states are keyed on url, so they start
                // again only when the url changes.
                if (loadFinished.value) {
                    LoadingIndicator(showColor, null)
                } else {
                    // Both the placeholder and the spinner below stay up until onImageSuccess
                    // clears showLoading. onImageReset brings them back.
                    if (showLoading.value) LoadingIndicator(showColor, null)

                    val filterToApply = if (!plan.keepCoverColor) PlanImages.grayscaleFilter else null

                    ImageLoaderContent(
                        request = request,
                        imageLoader = loader,
                        modifier = Modifier.fillMaxSize(),
                        onImageSuccess = { showLoading.value = false },
                        onImageReset = { showLoading.value = true },
                        onLoadingStateChange = { isFinished -> loadFinished.value = isFinished },
                        colorFilter = filterToApply
                    )

                    // Overlay a loading indicator until we see a success
                    if (showLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            color = AnimatedColor.of(
                                Color(0xFF3C3C43).copy(alpha = 0.6f),
                                Color(0xFFEBEBF5).copy(alpha = 0.6f)
                            ),
                            strokeWidth = 2.dp
                        )
                    }
                }
            } else {
                LoadingIndicator(showColor, null)
            }
        }
    }

    @Composable
    fun LoadingIndicator(
        showColor: Boolean,
        modifier: Modifier?
    ) {
        Box(
            modifier = (modifier ?: Modifier)
                .fillMaxSize()
                .background(if (showColor) highlightColor else ColorGreyPale),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = PlaceholderIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(50, PlaceholderIcon)),
                tint = if (showColor) ColorDarkSteel else ColorBlueSoft
            )
        }
    }

    @Composable
    fun Divider() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    AnimatedColor.of(
                        Color(0xFF3C3C43).copy(alpha = 0.29f),
                        Color(0xFF545458).copy(alpha = 0.6f)
                    )
                )
        )
    }

    @Composable
    fun Label(text: String, icon: ImageVector, showColor: Boolean = false, onColorUpdate: () -> Unit) {
        // When showColor is set, text and icon share colorCream instead of the AnimatedColor pair.
        val showColor1 = if (showColor) colorCream else AnimatedColor.of(Color(0xFF000000), Color(0xFFFFFFFF))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .bounceClick(onClick = onColorUpdate)
                .padding(horizontal = HorizontalPadding, vertical = ItemSpacing),
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = showColor1,
                style = BodyTextStyle,
            )
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = iconSizeModifier(18, icon, Modifier),
                tint = showColor1
            )
        }
    }

}
