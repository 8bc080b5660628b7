package app.ui

import androidx.compose.ui.graphics.Color
import app.model.MasteryLevel

/** One segment of the pattern library's tier bar and legend: the tier, its pattern count and colour. */
data class TierShare(val tier: MasteryLevel, val count: Int, val color: Color)
