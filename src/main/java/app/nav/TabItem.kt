package app.nav

import a2.g_2

/**
 * Not serializable, unlike the route classes; every field is required here.
 */
data class TabItem(val index: Int, val icon: g_2, val labelKey: String, val testTag: String, val analyticsName: String)
