package app.lessons

/** R8's cache of an icon built inline (app.plan.PlanScreen's "target" icon): built once, kept in [a]. */
object ie {
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}
