package feedback

import nav.NavEvents

/**
 * Every haptic request of the Learn page's tick (DefaultProvider kind 4, the create-plan prompt's tap), whether it
 * vibrated or not: the flow MainTabs reads as NavEvents.reportRequested, which selects the Plan tab.
 */
object HapticEvents {
    @JvmField
    val events = NavEvents.reportRequested
}
