/*
 * Gives the app's screens Material icons, either looked up by a symbol name in a shared table or
 * returned under a fixed name. The table in registry is built on the first read of registry.value
 * and reused after that. current and named() both read it, and named() turns a null or unlisted
 * name into the filled Info icon. Every other member of AppIcons returns one Material icon
 * directly, often the same icon under several names, so changing what one name draws leaves its
 * twins as they were. Two of the top-level properties at the end forward to AppIcons members and
 * so follow them.
 */
package app.theme

import kotlin.Lazy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, each a Material icon from material-icons-core; named() looks one up by its symbol name. */
object AppIcons {
    /**
     * Icons by the symbol names that the code asks for (scenarios, settings and help rows, tabs, offers), each telling
     * its row apart from the others on its page. A name left out here keeps its caller's own fallback (SymbolIcons).
     */
    @JvmField
    val registry: Lazy<Map<String, ImageVector>> = lazy {
        // The map is built inside the lazy block, so it is built on the first read of
        // registry.value, whether that read comes from named(), current, or DialogTheme and
        // SymbolIcons, which share registry. Kotlin's lazy is synchronized by default, so the map
        // is built once even if threads race. Keys match as exact strings: named("bell") gives
        // Notifications, while "Bell" or "bell.fill" miss and get Info. Several keys share one
        // icon; arrow.counterclockwise, arrow.triangle.2.circlepath and play.circle all give
        // Refresh. If a key were listed twice, mapOf would keep the later pair.
        mapOf(
            "airplane" to Icons.AutoMirrored.Filled.Send,
            "briefcase" to Icons.Filled.AccountBox,
            "doc.text" to Icons.AutoMirrored.Filled.List,
            "doc.text.fill" to Icons.Filled.Menu,
            "gamecontroller" to Icons.Filled.PlayArrow,
            "globe" to Icons.Filled.Place,
            "graduationcap" to Icons.Filled.Star,
            "heart" to Icons.Filled.Favorite,
            "laptopcomputer" to Icons.Filled.Settings,
            "pencil.and.list.clipboard" to Icons.Filled.Edit,
            "person.2" to Icons.Filled.Person,
            "sparkles" to Icons.Outlined.Star,
            // Profile, settings, help and account-deletion rows.
            "arrow.counterclockwise" to Icons.Filled.Refresh, "arrow.left.arrow.right" to Icons.AutoMirrored.Filled.KeyboardArrowRight,
            "arrow.triangle.2.circlepath" to Icons.Filled.Refresh, "arrow.up.arrow.down" to Icons.Filled.KeyboardArrowDown,
            "arrow.up.left.and.arrow.down.right" to Icons.Filled.Add, "bell" to Icons.Filled.Notifications,
            "bell.slash" to Icons.Outlined.Notifications, "book" to Icons.AutoMirrored.Filled.List, "books.vertical" to Icons.AutoMirrored.Filled.List,
            "brain" to Icons.Filled.Face, "bubble.left.and.bubble.right" to Icons.Filled.Call, "chart.bar" to Icons.Filled.Menu,
            "chart.bar.fill" to Icons.Filled.Menu, "character.book.closed" to Icons.AutoMirrored.Filled.List, "character.bubble" to Icons.Filled.Face,
            "circle.lefthalf.filled" to Icons.Filled.Settings, "clock" to Icons.Filled.DateRange, "crown" to Icons.Filled.ShoppingCart,
            "cursorarrow.click.2" to Icons.Filled.Search, "dice" to Icons.Filled.Face, "ellipsis.circle.fill" to Icons.Filled.MoreVert,
            "envelope" to Icons.Filled.Email, "gift" to Icons.Filled.Share, "globe.americas" to Icons.Filled.Face,
            "hand.draw" to Icons.Filled.ThumbUp, "heart.text.square" to Icons.Filled.FavoriteBorder, "highlighter" to Icons.Filled.Create,
            "info.circle" to Icons.Filled.Info, "lightbulb" to Icons.Filled.ThumbUp, "minus" to Icons.Filled.Clear, "moon" to Icons.Outlined.Star,
            "paintbrush" to Icons.Filled.Settings, "pencil" to Icons.Filled.Edit, "play.circle" to Icons.Filled.Refresh,
            "plus.rectangle.on.rectangle" to Icons.Filled.Add, "puzzlepiece.extension" to Icons.Filled.Build,
            "questionmark.circle" to Icons.Outlined.Info, "rectangle.portrait.and.arrow.right" to Icons.AutoMirrored.Filled.ExitToApp,
            "rectangle.stack" to Icons.Filled.Menu, "speaker.wave.2" to Icons.Filled.PlayArrow, "speaker.wave.2.fill" to Icons.Filled.PlayArrow,
            "sun.max" to Icons.Filled.Star, "tag" to Icons.Filled.ShoppingCart, "target" to Icons.Filled.CheckCircle,
            "text.quote" to Icons.AutoMirrored.Filled.List, "textformat" to Icons.Filled.Edit, "textformat.size" to Icons.Filled.Search,
            "trash" to Icons.Filled.Delete,
        )
    } as Lazy<Map<String, ImageVector>>

    val current: Map<String, ImageVector> get() = registry.value

    /** The icon registered under [name], or Info where none is (for callers without a fallback of their own). */
    @JvmStatic
    fun named(name: String?): ImageVector = (registry.value[name] ?: Icons.Filled.Info) as ImageVector

    @JvmStatic
    val Close: ImageVector get() = Icons.Filled.Close as ImageVector
    val Lock: ImageVector get() = Icons.Filled.Lock as ImageVector
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack as ImageVector
    val ArrowForward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward as ImageVector
    /**
     * Chevron and ChevronRight draw the same auto-mirrored right arrow, which Compose flips in
     * right-to-left layouts. ExpandMore is not mirrored.
     */
    val Chevron: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    val ChevronRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    val ExpandMore: ImageVector get() = Icons.Filled.KeyboardArrowDown as ImageVector
    val Patterns: ImageVector get() = Icons.AutoMirrored.Filled.List as ImageVector
    val Search: ImageVector get() = Icons.Filled.Search as ImageVector
    val Speaker: ImageVector get() = Icons.Filled.PlayArrow as ImageVector
    val Voice: ImageVector get() = Icons.Filled.Call as ImageVector
    /**
     * Gift and the registry's "gift" key are separate: this getter gives Favorite, while the key
     * gives Share.
     */
    val Gift: ImageVector get() = Icons.Filled.Favorite as ImageVector
    val Upgrade: ImageVector get() = Icons.Filled.KeyboardArrowUp as ImageVector
    val Check: ImageVector get() = Icons.Filled.Check as ImageVector
    /**
     * Archive, share(), SymbolIcons.copy() and the registry's gift key all draw Share.
     */
    val Archive: ImageVector get() = Icons.Filled.Share as ImageVector
    val Link: ImageVector get() = Icons.AutoMirrored.Filled.ExitToApp as ImageVector

    // Lower-case twins of ArrowBack and Search: their getters take other JVM names so they don't clash.
    @get:JvmName("getArrowBackIcon")
    val arrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack as ImageVector
    @get:JvmName("getSearchIcon")
    val search: ImageVector get() = Icons.Filled.Search as ImageVector
    /**
     * The property back and the function back() can both exist because the property's getter is
     * named getBack on the JVM. Both return ArrowBack, as do ArrowBack, arrowBack and backArrow().
     */
    val back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack as ImageVector
    /**
     * clear draws the same Clear icon as noColor() and the registry's minus key.
     */
    val clear: ImageVector get() = Icons.Filled.Clear as ImageVector

    @JvmStatic
    val addIcon: ImageVector get() = Icons.Filled.Add as ImageVector
    @JvmStatic
    val checkIcon: ImageVector get() = Icons.Filled.Check as ImageVector
    @JvmStatic
    val chevronIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    @JvmStatic
    val previewIcon: ImageVector get() = Icons.Filled.PlayArrow as ImageVector

    @JvmStatic fun add(): ImageVector = Icons.Filled.Add as ImageVector
    @JvmStatic fun avatarPlaceholder(): ImageVector = Icons.Filled.Person as ImageVector
    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack as ImageVector
    @JvmStatic fun backArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack as ImageVector
    @JvmStatic fun check(): ImageVector = Icons.Filled.Check as ImageVector
    /**
     * checked() is the filled CheckCircle and unchecked() the outlined one, so a choice's two
     * states keep one shape. successIcon() returns the same icon as checked().
     */
    @JvmStatic fun checked(): ImageVector = Icons.Filled.CheckCircle as ImageVector
    @JvmStatic fun checkmark(): ImageVector = Icons.Filled.Check as ImageVector
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close as ImageVector
    @JvmStatic fun completionBadge(): ImageVector = Icons.Filled.Star as ImageVector
    @JvmStatic fun countIcon(): ImageVector = Icons.Filled.Star as ImageVector
    @JvmStatic fun coverPlaceholder(): ImageVector = Icons.Filled.AccountBox as ImageVector
    @JvmStatic fun ctaIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward as ImageVector
    @JvmStatic fun delete(): ImageVector = Icons.Filled.Delete as ImageVector
    /**
     * errorIcon() and unavailableIcon() both give Warning, the same icon as
     * ContentColorLocal.errorIcon and DialogTheme.errorIcon().
     */
    @JvmStatic fun errorIcon(): ImageVector = Icons.Filled.Warning as ImageVector
    @JvmStatic fun finalTest(): ImageVector = Icons.Filled.Create as ImageVector
    @JvmStatic fun forwardArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward as ImageVector
    @JvmStatic fun importIcon(): ImageVector = Icons.Filled.Add as ImageVector
    @JvmStatic fun learnTab(): ImageVector = Icons.Filled.Home as ImageVector
    /**
     * next() and previous() are both auto-mirrored arrows. In a right-to-left layout each points
     * the other way, so the two still point opposite each other.
     */
    @JvmStatic fun next(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight as ImageVector
    @JvmStatic fun noColor(): ImageVector = Icons.Filled.Clear as ImageVector
    @JvmStatic fun photo(): ImageVector = Icons.Filled.Face as ImageVector
    @JvmStatic fun planTab(): ImageVector = Icons.Filled.DateRange as ImageVector
    @JvmStatic fun practiceArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward as ImageVector
    @JvmStatic fun previous(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft as ImageVector
    @JvmStatic fun profileTab(): ImageVector = Icons.Filled.Person as ImageVector
    @JvmStatic fun replace(): ImageVector = Icons.Filled.Edit as ImageVector
    @JvmStatic fun resetIcon(): ImageVector = Icons.Filled.Refresh as ImageVector
    @JvmStatic fun scenario(): ImageVector = Icons.Filled.Place as ImageVector
    /**
     * separator() shares ArrowForward with ctaIcon(), forwardArrow(), practiceArrow() and
     * ArrowForward.
     */
    @JvmStatic fun separator(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward as ImageVector
    @JvmStatic fun share(): ImageVector = Icons.Filled.Share as ImageVector
    @JvmStatic fun shuffle(): ImageVector = Icons.Filled.Refresh as ImageVector
    @JvmStatic fun speaker(): ImageVector = Icons.Filled.PlayArrow as ImageVector
    @JvmStatic fun stagesIcon(): ImageVector = Icons.AutoMirrored.Filled.List as ImageVector
    @JvmStatic fun successIcon(): ImageVector = Icons.Filled.CheckCircle as ImageVector
    @JvmStatic fun unavailableIcon(): ImageVector = Icons.Filled.Warning as ImageVector
    @JvmStatic fun unchecked(): ImageVector = Icons.Outlined.CheckCircle as ImageVector
    @JvmStatic fun weeksIcon(): ImageVector = Icons.Filled.DateRange as ImageVector

    // The consolidation screens' glyphs (ChatFlow): back chevron, script title, header, translate toggle.
    val ChevronLeft: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft as ImageVector
    /**
     * Type draws Create, the same icon as finalTest() and HandDrawIcon.
     */
    val Type: ImageVector get() = Icons.Filled.Create as ImageVector
    val ConsolidationIcon: ImageVector get() = Icons.Filled.Star as ImageVector
    /**
     * translateGlyph is the filled Info, the same icon that named() returns for a name it does not
     * find.
     */
    val translateGlyph: ImageVector get() = Icons.Filled.Info as ImageVector
}

/** The first-study guide's step icons: tap (a hand), draw (a pencil), swipe sideways (speak is AppIcons.Speaker). */
val HandTapIcon: ImageVector get() = Icons.Filled.ThumbUp
/**
 * Top-level properties like these compile into the file class AppIconsKt, so Java reads them as
 * AppIconsKt.getHandDrawIcon() and the like.
 */
val HandDrawIcon: ImageVector get() = Icons.Filled.Create
/**
 * This is one auto-mirrored right arrow, not a two-way arrow. The registry's
 * arrow.left.arrow.right key gives the same icon.
 */
val ArrowsLeftRightIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

/** The study screen's names of AppIcons.ChevronLeft (its back button) and AppIcons.Speaker (its speaker). */
val BackChevronIcon: ImageVector get() = AppIcons.ChevronLeft

/**
 * SpeakerWaveIcon and BackChevronIcon read AppIcons on every access, so they follow any change to
 * Speaker or ChevronLeft. The other top-level icons here name their Material icons directly.
 */
val SpeakerWaveIcon: ImageVector get() = AppIcons.Speaker
