package app.insets

import kotlinx.coroutines.flow.SharedFlow

/**
 * R8's merged flow wrapper under this name. Kind 9, the one the code builds (FlowSpecs' spec keys,
 * BadgeChannels.flowAdapter), is the read-only side of a shared flow: emitters keep the mutable flow,
 * collectors collect [flow].
 */
class WindowInsetsHelper(@JvmField val kind: Int, @JvmField val flow: SharedFlow<Any?>)
