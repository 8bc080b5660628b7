package app.onboarding

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.LineHeightStyle

/** Where the welcome panel sits: docked at the bottom (phones), a card or a sheet (wide windows). */
sealed interface PanelLayout
class DockedPanelLayout(val bottomPadding: Float) : PanelLayout
object CardPanelLayout : PanelLayout
class SheetPanelLayout(val width: Float) : PanelLayout

enum class DeviceClass { Phone, Tablet }

/** One feature in the welcome stage's scrolling strip. */
class FeatureItem(val titleKey: String, val icon: () -> ImageVector) {
    companion object {
        val all = listOf(
            FeatureItem("welcome.feature.words") { Icons.Filled.Edit },
            FeatureItem("welcome.feature.review") { Icons.Filled.Star },
            FeatureItem("welcome.feature.speaking") { Icons.Filled.Person },
            FeatureItem("welcome.feature.plan") { Icons.Filled.Favorite }
        )
    }
}

/** Sizes of the welcome stage, in dp (edgeFade and heroRatio are fractions, headlineTracking is dp). */
class StageMetrics(
    val labelSize: Float,
    val captionSize: Float,
    val iconSize: Float,
    val iconGap: Float,
    val itemSpacing: Float,
    val edgeFade: Float,
    val headlineSize: Float,
    val headlineLineHeight: Float,
    val headlineTracking: Float,
    val stripGap: Float,
    val captionLineHeight: Float,
    val copySpacing: Float,
    val stripHeight: Float,
    val topGap: Float,
    val bottomGap: Float,
    val heroRatio: Float,
    val sceneExtra: Float
)

/** Where the stage's hero, strip and copy may go, in dp; anchorX null centres on the headline. */
class StageLayout(
    val deviceClass: DeviceClass,
    val scale: Float,
    val topY: Float,
    val bottomY: Float,
    val startX: Float,
    val endX: Float,
    val headlineWidth: Float,
    val maxFontSize: Float,
    val copyWidth: Float,
    val anchorX: Float? = null
)

class SceneBounds(val width: Float, val height: Float)

/** The hero's vertical positions and font size, worked out from a StageLayout. */
class StageGeometry(
    val fontSize: Float,
    val heroBottom: Float,
    val heroTop: Float,
    val stripTop: Float,
    val copyStart: Float,
    val anchorX: Float
)

/** One scene's copy: a line with a highlighted middle, and a caption under it. */
class StageCopy(val prefix: String, val highlight: String, val suffix: String, val caption: String)

class StageContent(val headline: String, val copies: List<StageCopy>)

/** A scene image on the stage and its fade. */
class SceneLayer(val index: Int, val alpha: Animatable<Float, AnimationVector1D>)

/** Text lines centred in their line height, untrimmed. */
val CenteredLineHeight = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

/** The scene picture for a stage index, from assets/welcome/scene<index>.png; null when there is none. */
fun loadSceneImage(context: Context, index: Int): ImageBitmap? =
    runCatching { context.assets.open("welcome/scene$index.png").use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }
        .getOrNull()
