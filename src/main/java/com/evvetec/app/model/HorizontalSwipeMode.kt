package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** What a horizontal swipe on a study card shows; value is the stored setting. */
@Serializable
enum class HorizontalSwipeMode(@JvmField val value: String) {
    examples("examples"), cards("cards")
}
