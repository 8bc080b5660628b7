package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The consolidation choice's fallback icons (ChatFlow.ConsolidationTab), each built once. */
object AlignLeftIconCache {
    @JvmField var cached: ImageVector? = null
}

object ForumIconCache {
    @JvmField var cached: ImageVector? = null
}
