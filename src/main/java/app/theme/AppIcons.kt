package app.theme

import a2.g_2
import fb.n_2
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
    val registry: n_2<Map<String, ImageVector>> = lazy {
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
    } as n_2<Map<String, ImageVector>>

    val current: Map<String, ImageVector> get() = registry.value

    /** The icon registered under [name], or Info where none is (for callers without a fallback of their own). */
    @JvmStatic
    fun named(name: String?): g_2 = (registry.value[name] ?: Icons.Filled.Info) as g_2

    @JvmStatic
    val Close: g_2 get() = Icons.Filled.Close as g_2
    val Lock: g_2 get() = Icons.Filled.Lock as g_2
    val ArrowBack: g_2 get() = Icons.AutoMirrored.Filled.ArrowBack as g_2
    val ArrowForward: g_2 get() = Icons.AutoMirrored.Filled.ArrowForward as g_2
    val Chevron: g_2 get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as g_2
    val ChevronRight: g_2 get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as g_2
    val ExpandMore: g_2 get() = Icons.Filled.KeyboardArrowDown as g_2
    val Patterns: g_2 get() = Icons.AutoMirrored.Filled.List as g_2
    val Search: g_2 get() = Icons.Filled.Search as g_2
    val Speaker: g_2 get() = Icons.Filled.PlayArrow as g_2
    val Voice: g_2 get() = Icons.Filled.Call as g_2
    val Gift: g_2 get() = Icons.Filled.Favorite as g_2
    val Upgrade: g_2 get() = Icons.Filled.KeyboardArrowUp as g_2
    val Check: g_2 get() = Icons.Filled.Check as g_2
    val Archive: g_2 get() = Icons.Filled.Share as g_2
    val Link: g_2 get() = Icons.AutoMirrored.Filled.ExitToApp as g_2

    // Lower-case twins of ArrowBack and Search: their getters take other JVM names so they don't clash.
    @get:JvmName("getArrowBackIcon")
    val arrowBack: g_2 get() = Icons.AutoMirrored.Filled.ArrowBack as g_2
    @get:JvmName("getSearchIcon")
    val search: g_2 get() = Icons.Filled.Search as g_2
    val back: g_2 get() = Icons.AutoMirrored.Filled.ArrowBack as g_2
    val clear: g_2 get() = Icons.Filled.Clear as g_2

    @JvmStatic
    val addIcon: g_2 get() = Icons.Filled.Add as g_2
    @JvmStatic
    val checkIcon: g_2 get() = Icons.Filled.Check as g_2
    @JvmStatic
    val chevronIcon: g_2 get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as g_2
    @JvmStatic
    val previewIcon: g_2 get() = Icons.Filled.PlayArrow as g_2

    @JvmStatic fun add(): g_2 = Icons.Filled.Add as g_2
    @JvmStatic fun avatarPlaceholder(): g_2 = Icons.Filled.Person as g_2
    @JvmStatic fun back(): g_2 = Icons.AutoMirrored.Filled.ArrowBack as g_2
    @JvmStatic fun backArrow(): g_2 = Icons.AutoMirrored.Filled.ArrowBack as g_2
    @JvmStatic fun check(): g_2 = Icons.Filled.Check as g_2
    @JvmStatic fun checked(): g_2 = Icons.Filled.CheckCircle as g_2
    @JvmStatic fun checkmark(): g_2 = Icons.Filled.Check as g_2
    @JvmStatic fun close(): g_2 = Icons.Filled.Close as g_2
    @JvmStatic fun completionBadge(): g_2 = Icons.Filled.Star as g_2
    @JvmStatic fun countIcon(): g_2 = Icons.Filled.Star as g_2
    @JvmStatic fun coverPlaceholder(): g_2 = Icons.Filled.AccountBox as g_2
    @JvmStatic fun ctaIcon(): g_2 = Icons.AutoMirrored.Filled.ArrowForward as g_2
    @JvmStatic fun delete(): g_2 = Icons.Filled.Delete as g_2
    @JvmStatic fun errorIcon(): g_2 = Icons.Filled.Warning as g_2
    @JvmStatic fun finalTest(): g_2 = Icons.Filled.Create as g_2
    @JvmStatic fun forwardArrow(): g_2 = Icons.AutoMirrored.Filled.ArrowForward as g_2
    @JvmStatic fun importIcon(): g_2 = Icons.Filled.Add as g_2
    @JvmStatic fun learnTab(): g_2 = Icons.Filled.Home as g_2
    @JvmStatic fun next(): g_2 = Icons.AutoMirrored.Filled.KeyboardArrowRight as g_2
    @JvmStatic fun noColor(): g_2 = Icons.Filled.Clear as g_2
    @JvmStatic fun photo(): g_2 = Icons.Filled.Face as g_2
    @JvmStatic fun planTab(): g_2 = Icons.Filled.DateRange as g_2
    @JvmStatic fun practiceArrow(): g_2 = Icons.AutoMirrored.Filled.ArrowForward as g_2
    @JvmStatic fun previous(): g_2 = Icons.AutoMirrored.Filled.KeyboardArrowLeft as g_2
    @JvmStatic fun profileTab(): g_2 = Icons.Filled.Person as g_2
    @JvmStatic fun replace(): g_2 = Icons.Filled.Edit as g_2
    @JvmStatic fun resetIcon(): g_2 = Icons.Filled.Refresh as g_2
    @JvmStatic fun scenario(): g_2 = Icons.Filled.Place as g_2
    @JvmStatic fun separator(): g_2 = Icons.AutoMirrored.Filled.ArrowForward as g_2
    @JvmStatic fun share(): g_2 = Icons.Filled.Share as g_2
    @JvmStatic fun shuffle(): g_2 = Icons.Filled.Refresh as g_2
    @JvmStatic fun speaker(): g_2 = Icons.Filled.PlayArrow as g_2
    @JvmStatic fun stagesIcon(): g_2 = Icons.AutoMirrored.Filled.List as g_2
    @JvmStatic fun successIcon(): g_2 = Icons.Filled.CheckCircle as g_2
    @JvmStatic fun unavailableIcon(): g_2 = Icons.Filled.Warning as g_2
    @JvmStatic fun unchecked(): g_2 = Icons.Outlined.CheckCircle as g_2
    @JvmStatic fun weeksIcon(): g_2 = Icons.Filled.DateRange as g_2

    // The consolidation screens' glyphs (ChatFlow): back chevron, script title, header, translate toggle.
    val ChevronLeft: g_2 get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft as g_2
    val Type: g_2 get() = Icons.Filled.Create as g_2
    val ConsolidationIcon: g_2 get() = Icons.Filled.Star as g_2
    val translateGlyph: g_2 get() = Icons.Filled.Info as g_2
}

/** The first-study guide's step icons: tap (a hand), draw (a pencil), swipe sideways (speak is AppIcons.Speaker). */
val HandTapIcon: ImageVector get() = Icons.Filled.ThumbUp
val HandDrawIcon: ImageVector get() = Icons.Filled.Create
val ArrowsLeftRightIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

/** The study screen's names of AppIcons.ChevronLeft (its back button) and AppIcons.Speaker (its speaker). */
val BackChevronIcon: g_2 get() = AppIcons.ChevronLeft

val SpeakerWaveIcon: g_2 get() = AppIcons.Speaker
