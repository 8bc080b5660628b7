package app.plan

import android.graphics.Bitmap

/**
 * Data class, so equals and copy() cover every field, including both Bitmap references.
 */
data class MilestoneCardModel(
    val kind: MilestoneKind,
    val title: String,
    val headerLabel: String,
    val pillText: String,
    val cardSubtitle: String,
    val pageSubtitle: String,
    val stats: List<MilestoneStat>,
    val goalText: String?,
    val userName: String?,
    val userAvatarImage: Bitmap?,
    val userAvatarSeed: String?,
    val date: Long,
    val showGoal: Boolean,
    val coverWordBookId: String?,
    val coverImage: Bitmap?,
)
