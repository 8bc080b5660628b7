package m8

/** R8's merged icon sizing: a(size, icon) is the side (dp) an icon of that point size takes (app.ui.iconSize). */
object IconSizing {
    @JvmStatic fun a(size: Int, icon: androidx.compose.ui.graphics.vector.ImageVector?): Float = app.ui.iconSize(size, icon).value
}
