package app.nav

import a2.g_2

/**
 * Not serializable, unlike the route classes; every field is required here.
 */
data class TabItem(@JvmField val index: Int, @JvmField val icon: g_2, @JvmField val labelKey: String, @JvmField val testTag: String, @JvmField val analyticsName: String)
