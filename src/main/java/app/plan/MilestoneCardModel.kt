/*
 * Holds everything a milestone share card shows: labels, stats, user name and avatar, date, an
 * optional goal and cover imagery. A helper rebuilds the card with a new goal-visibility flag.
 */
package app.plan

import android.graphics.Bitmap

data class MilestoneCardModel(
    @JvmField val kind: MilestoneKind,
    @JvmField val title: String,
    @JvmField val headerLabel: String,
    @JvmField val pillText: String,
    @JvmField val cardSubtitle: String,
    @JvmField val pageSubtitle: String,
    @JvmField val stats: List<MilestoneStat>,
    @JvmField val goalText: String?,
    @JvmField val userName: String?,
    @JvmField val userAvatarImage: Bitmap?,
    @JvmField val userAvatarSeed: String?,
    @JvmField val date: Long,
    @JvmField val showGoal: Boolean,
    @JvmField val coverWordBookId: String?,
    @JvmField val coverImage: Bitmap?,
) {
    /**
     * With mask 0 it returns a copy whose showGoal is replaced. With mask 4096 (bit 12 set) it
     * returns the same model untouched. The marker argument is ignored.
     */
    companion object {
        /** R8's copy with only the flags it changes: mask bit 12 clear takes [showGoal] (the share sheet's goal toggle). */
        @JvmStatic
        fun copy(model: MilestoneCardModel, showGoal: Boolean, @Suppress("UNUSED_PARAMETER") marker: Any?, mask: Int): MilestoneCardModel =
            if (mask and (1 shl 12) == 0) model.copy(showGoal = showGoal) else model
    }
}
