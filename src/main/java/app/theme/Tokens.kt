package app.theme

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Paddings and gaps in dp, as decompiled Java and the Kotlin lambdas read them (plain floats). */
object Dimens {
    const val horizontalPadding = 16f
    const val verticalPadding = 12f
    const val screenPadding = 20f
    const val bottomPadding = 24f
    const val sectionSpacing = 16f
    const val itemSpacing = 8f
    const val smallSpacing = 8f
    const val buttonSpacing = 12f
    const val listPaddingVertical = 8f
    const val itemPaddingHorizontal = 16f
    const val itemPaddingVertical = 12f
    const val cardPadding = 16f
    const val columnSpacing = 12f
    const val rowSpacing = 16f
    /** The share sheets' close button's end padding (DialogContentLambda). */
    const val spacing = 16f
    /** The Learn tab's space below its content, beside AnonymousKeyProvider.key. */
    const val contentBottomInset = 24f
}

/** The self-assessment's paddings and gaps (dp). */
object Spacing {
    const val PADDING_HORIZONTAL = 16f
    const val PADDING_VERTICAL = 12f
    const val GAP_SMALL = 8f
    const val GAP_MEDIUM = 12f
    const val SCREEN_PADDING = 20f
    const val SECTION_GAP = 24f
    const val TITLE_GAP = 8f
}

object CornerRadii {
    const val CARD = 16f
    const val coverRadius = 10f
    /** The stage scenario sheet's icon tile (app.plan.PlanScreen). */
    const val medium = 12f
}

/** Buttons' and cards' corners. */
object ButtonTokens {
    const val cornerRadius = 14f
    @JvmField val shape: Shape = RoundedCornerShape(cornerRadius.dp)
    @JvmField val cardShape: Shape = RoundedCornerShape(CornerRadii.CARD.dp)
}

/** Corner radius of the onboarding word-book cards. */
val CardCornerRadius: Dp = 16.dp

/** The app's animation specs. */
object Motion {
    @JvmField val FADE: FiniteAnimationSpec<Float> = tween(250)
    @JvmField val SPRING: FiniteAnimationSpec<Float> = spring()
    @JvmStatic fun sizeSpec(): FiniteAnimationSpec<IntSize> = spring()
}

object MotionTokens {
    /** The standard 300 ms tween, typed as R8's FiniteAnimationSpec name (ComposeCache's sheet slides and fades with it). */
    @JvmStatic fun <T> standardSpec(): FiniteAnimationSpec<T> = tween<T>(300) as FiniteAnimationSpec<T>
    @JvmField val fadeSpec: FiniteAnimationSpec<Float> = standardSpec()
    /** The buttons' press feedback (ButtonsKt: scale and alpha while pressed). */
    @JvmField val pressAnimation: FiniteAnimationSpec<Float> = tween<Float>(100) as FiniteAnimationSpec<Float>
    @JvmField val countSpec: AnimationSpec<Float> = tween(800)
    /** Sections that expand and collapse (PlanScreen). */
    @JvmField val sizeSpec: FiniteAnimationSpec<IntSize> = spring()
    /** The fade that goes with [sizeSpec]. */
    fun fadeSpec(): FiniteAnimationSpec<Float> = tween(300)
    /** A dragged sheet springing back to rest (sheetSettleAction). */
    @JvmField val settleSpec: AnimationSpec<Float> = spring()
    /** The statistics heatmap's scroll to this week (WeekChartCoroutine). */
    @JvmField val scrollSpec: AnimationSpec<Float> = spring()
    /** The weekly report settling after a swipe, on the next week or back (WeekChartCoroutine2). */
    @JvmField val snapSpec: AnimationSpec<Float> = spring()
}

/**
 * Text styles at a size (sp); the weights are the screens' own. Java reads them into variables of R8's
 * TextStyle aliases, so they are typed by the last alias twin (graphics.TextStyle), which extends the others.
 */
object Typography {
    @JvmStatic fun body(): graphics.TextStyle = (TextStyle(fontSize = 15.sp)) as graphics.TextStyle
    @JvmStatic fun caption(): graphics.TextStyle = (TextStyle(fontSize = 12.sp)) as graphics.TextStyle
}

object TextStyles {
    @JvmStatic fun title(size: Number): graphics.TextStyle = (TextStyle(fontSize = size.toFloat().sp, fontWeight = FontWeight.SemiBold)) as graphics.TextStyle
    @JvmStatic fun body(size: Number): graphics.TextStyle = (TextStyle(fontSize = size.toFloat().sp)) as graphics.TextStyle
}

object AppTypography {
    @JvmStatic fun title(size: Number): graphics.TextStyle = (TextStyles.title(size)) as graphics.TextStyle
    @JvmStatic fun body(): graphics.TextStyle = (Typography.body()) as graphics.TextStyle
}

object ButtonColorsKt {
    @JvmStatic fun textStyle(size: Number): graphics.TextStyle = (TextStyles.body(size)) as graphics.TextStyle
    @JvmStatic fun textSize(size: Number): graphics.TextStyle = (TextStyles.body(size)) as graphics.TextStyle
    @JvmStatic fun titleStyle(size: Number): graphics.TextStyle = (TextStyles.title(size)) as graphics.TextStyle
    @JvmStatic fun bodyStyle(): graphics.TextStyle = (Typography.body()) as graphics.TextStyle
    @JvmStatic fun bodyStyle(size: Number): graphics.TextStyle = (TextStyles.body(size)) as graphics.TextStyle
    @JvmStatic fun captionStyle(size: Number): graphics.TextStyle = (TextStyles.body(size)) as graphics.TextStyle
    @JvmStatic fun labelTextStyle(): graphics.TextStyle = (TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)) as graphics.TextStyle
    @JvmStatic fun buttonStyle(): graphics.TextStyle = (TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) as graphics.TextStyle
    /** ButtonsKt's filled and outlined buttons' label, and its text button's. */
    @JvmStatic fun buttonTextStyle(): x2.o0_2 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold) as x2.o0_2
    @JvmStatic fun textButtonTextStyle(): x2.o0_2 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium) as x2.o0_2
    @JvmStatic fun optionTextStyle(): graphics.TextStyle = (TextStyle(fontSize = 16.sp)) as graphics.TextStyle
    @JvmStatic fun labelStyle(): graphics.TextStyle = (labelTextStyle()) as graphics.TextStyle
    @JvmStatic fun sectionLabelStyle(size: Number): graphics.TextStyle = (TextStyle(fontSize = size.toFloat().sp, fontWeight = FontWeight.Medium)) as graphics.TextStyle
    @JvmStatic fun headingStyle(size: Number): graphics.TextStyle = (TextStyles.title(size)) as graphics.TextStyle
    @JvmStatic fun buttonLabelStyle(size: Number): graphics.TextStyle = (TextStyle(fontSize = size.toFloat().sp, fontWeight = FontWeight.SemiBold)) as graphics.TextStyle
}

/** The dark-theme flag under the names the decompiled screens read it by (la.LocalDarkTheme). */
object ContentColorLocal {
    @JvmField val darkTheme: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmField val isDarkTheme: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmField val local: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmField val Current: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmStatic fun darkTheme(): ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmStatic val errorIcon: ImageVector get() = Icons.Filled.Warning as ImageVector
}

val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean> get() = la.LocalDarkTheme

/** The icons of dialogs, sheets and rows, each a Material icon. */
object DialogTheme {
    @JvmField val LocalIsDark: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmField val iconSet = AppIcons.registry
    @JvmStatic fun icon(): ImageVector = Icons.Filled.AccountCircle as ImageVector
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check as ImageVector
    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close as ImageVector
    /** A favourite sentence card's heart (app.practice.WordCard): filled while saved, outlined while not. */
    @JvmStatic fun filledIcon(): ImageVector = Icons.Filled.Favorite as ImageVector
    @JvmStatic fun outlinedIcon(): ImageVector = Icons.Filled.FavoriteBorder as ImageVector
    @JvmStatic fun errorIcon(): ImageVector = Icons.Filled.Warning as ImageVector
    @JvmStatic fun leadingIcon(): ImageVector = Icons.Filled.Refresh as ImageVector
    @JvmStatic fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    @JvmStatic fun chevronIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    @JvmStatic fun speedIcon(): ImageVector = Icons.Filled.PlayArrow as ImageVector
    @JvmStatic fun photoIcon(): ImageVector = Icons.Filled.AccountCircle as ImageVector
    @JvmStatic fun iconFor(name: String?): ImageVector = AppIcons.named(name)
    @JvmStatic val specDefault: ImageVector get() = Icons.Filled.Phone as ImageVector
    @JvmStatic val specSmall: ImageVector get() = Icons.Filled.Lock as ImageVector
    @JvmStatic val specMedium: ImageVector get() = Icons.Filled.Info as ImageVector
    @JvmStatic val specWide: ImageVector get() = Icons.Filled.Warning as ImageVector
    @JvmStatic val specNarrow: ImageVector get() = Icons.Filled.CheckCircle as ImageVector
    @JvmStatic val specWarning: ImageVector get() = Icons.Filled.Warning as ImageVector
    /** The translation toggle (ChatFlow.ConversationContent): filled while translations show, outlined while hidden. */
    @JvmStatic fun shownIcon(): ImageVector = Icons.Filled.Info as ImageVector
    @JvmStatic fun hiddenIcon(): ImageVector = Icons.Outlined.Info as ImageVector
    /** The daily target's step buttons and its warning (PlanDailyTargetContent). */
    @JvmStatic fun decreaseIcon(): ImageVector = Icons.Filled.KeyboardArrowDown as ImageVector
    @JvmStatic fun increaseIcon(): ImageVector = Icons.Filled.KeyboardArrowUp as ImageVector
    @JvmStatic fun warningIcon(): ImageVector = Icons.Filled.Warning as ImageVector
    /** The stage scenario sheet (app.plan.PlanScreen): its weeks and words rows, and the scenario's icon by name (null when unknown) or the default. */
    @JvmStatic fun detailIcon(): ImageVector = Icons.Filled.DateRange as ImageVector
    @JvmStatic fun wordsIcon(): ImageVector = Icons.AutoMirrored.Filled.List as ImageVector
    @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Place as ImageVector
    @JvmStatic fun iconByName(name: String?): ImageVector? = AppIcons.registry.value[name] as ImageVector?
}

/** Icons by symbol name (AppIcons.registry), with the battle message menu's copy and quote. */
object SymbolIcons {
    @JvmField val registry = AppIcons.registry
    /** The icon registered under [name], or null: the caller draws its own fallback. */
    @JvmStatic fun named(name: String?): ImageVector? = AppIcons.registry.value[name] as ImageVector?
    @JvmStatic fun copy(): ImageVector = Icons.Filled.Share as ImageVector
    @JvmStatic fun quote(): ImageVector = Icons.Filled.Edit as ImageVector
}

object SymbolIconMap {
    @JvmStatic fun lookup(name: String?): ImageVector? = SymbolIcons.named(name)
}

object IconRegistry {
    @JvmStatic fun find(name: String?): ImageVector? = SymbolIcons.named(name)
}

/** The onboarding word-book list's empty state and row chevron. */
val EmptyStateIcon: ImageVector get() = Icons.Filled.Search
val TrailingIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
