/*
 * Describes one tab by its index, icon, label key, test tag and analytics name, and @JvmField
 * exposes each of these to Java as a plain field.
 */
package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(@JvmField val index: Int, @JvmField val icon: ImageVector, @JvmField val labelKey: String, @JvmField val testTag: String, @JvmField val analyticsName: String)
