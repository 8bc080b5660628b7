/*
 * A callback with one argument that applies arg to a shared MutableState in a way chosen by
 * caseIndex. Most cases cast arg and store it. Some cases also write the value to UserPrefs, track
 * an analytics event, vibrate, or log through logChange. Cases 17 and 18 ignore arg and run the
 * function stored in the state. Case 19 changes the state only from StudyStateIdle to Rated.
 */
package app.share

import m.f0_2.x as logChange
import androidx.compose.runtime.MutableState
import app.dictionary.DictionaryEntry
import app.dictionary.SheetMode
import app.demo.UserPrefs
import app.service.AnalyticsTracker
import app.service.DictionaryWord
import app.service.VibrationHelper as HapticFeedback
import app.service.ShareAccess
import app.study.Rated
import app.study.StudyStateIdle
import app.ui.PatternSort

/**
 * The arg and state types each case casts to must match, or the cast throws ClassCastException.
 */
class StateUpdateHandler(val state: MutableState<Any?>,val caseIndex: Int) : (Any?) -> Unit {
   override
  fun invoke(arg: Any?) {
val i = caseIndex
when (i) {
  0 -> {
 val showGoal = arg as Boolean
                            // copy keeps every other field of the ShareCardModel. The preference
                            // is written after the state changes.
                            state.value = (state.value as ShareCardModel).copy(showGoal = showGoal)
                            UserPrefs.writeBoolean("share_completion_show_goal", showGoal)
  return
  }
  1 -> {
 state.value = (arg) as Boolean
                                    AnalyticsTracker.track(
                                        "wordbook_share_limit_toggled",
                                        mapOf("enabled" to arg)
                                    )
  return
  }
  2 -> {
 val newAccess = arg as ShareAccess
                                    // Only a different value is stored and logged, so choosing the
                                    // current access again does nothing. A null state counts as
                                    // different.
                                    if ((state.value as ShareAccess?) != newAccess) {
                                        state.value = newAccess
                                        logChange("expiry", newAccess.name, "wordbook_share_expiry_changed")
                                    }
  return
  }
  3 -> {
 state.value = arg as String
  return
  }
  4 -> {
 state.value = (arg) as Boolean
  return
  }
  5 -> {
 state.value = (arg) as Boolean
  return
  }
  6 -> {
 // Only 0 gives true; for example, 1 or 2 gives false.
 state.value = arg as Int == 0
  return
  }
  7 -> {
 state.value = arg as String
  return
  }
  8 -> {
 state.value = arg as Boolean
  return
  }
  9 -> {
 // arg is an index into PatternSort.entries, so an out-of-range value throws
 // IndexOutOfBoundsException. Re-selecting the current sort skips both the state write and
 // tracking.
 val item = PatternSort.entries[arg as Int]
                                    if (item != (state.value as PatternSort?)) {
                                        state.value = item
                                        AnalyticsTracker.track(
                                            "pattern_library_sorted",
                                            mapOf("sort" to item.name)
                                        )
                                    }
  return
  }
  10 -> {
 state.value = (arg) as Double
  return
  }
  11 -> {
 state.value = (arg) as Boolean
  return
  }
  12 -> {
 state.value = (arg) as Int
  return
  }
  13 -> {
 val showGoal = arg as Boolean
                            state.value = showGoal
                            UserPrefs.writeBoolean("week_share_show_goal", showGoal)
                            AnalyticsTracker.track(
                                "week_share_goal_toggled",
                                mapOf("show_goal" to showGoal)
                            )
  return
  }
  14 -> {
 val next = arg as String
                                    HapticFeedback.vibrateShort()
                                    // Tapping the selected string clears it to null, and any other
                                    // string replaces it. The vibration happens in both cases.
                                    state.value = if ((state.value as String?) == next) null else next
  return
  }
  15 -> {
 state.value = arg as String
  return
  }
  16 -> {
 state.value = arg as String
  return
  }
  17 -> {
 (state.value as (() -> Unit)).invoke()
  return
  }
  18 -> {
 (state.value as (() -> Unit)).invoke()
  return
  }
  19 -> {
 val rating = arg as Int
                                    // The rating is taken only while the state is StudyStateIdle.
                                    // Once the state becomes Rated, later taps fall through.
                                    if (state.value == StudyStateIdle) {
                                        HapticFeedback.vibrateShort()
                                        AnalyticsTracker.track(
                                            "rating_star_tapped",
                                            mapOf("stars" to rating)
                                        )
                                        // For example, 7 becomes 5 and 0 becomes 1. The first
                                        // event and Rated keep the raw rating, while the
                                        // preference and the second event use the clamped value.
                                        val clampedStars = (rating).coerceIn(1, 5)
                                        UserPrefs.writeInt(clampedStars, "appReview_lastInlineStars")
                                        UserPrefs.writeBoolean("appReview_hasAsked", true)
                                        AnalyticsTracker.track(
                                            "app_review_requested",
                                            mapOf(
                                                "stars" to clampedStars,
                                                "source" to "inline_rating"
                                            )
                                        )
                                        state.value = Rated(rating)
                                    }
  return
  }
  20 -> {
 state.value = arg as DictionaryWord
  return
  }
  21 -> {
 state.value = arg as SheetMode
  return
  }
  22 -> {
 // Nothing constructs case 22: it answered the add-words screen's known-word check
 // (app.dictionary.isKnownWord(arg as String, state)), a Boolean that this Unit handler cannot
 // return.
  return
  }
  23 -> {
 // A null level is stored as null but logged as "all".
 val level = arg as String?
                                state.value = level
                                logChange("level", (level ?: "all"), "add_words_filter_changed")
  return
  }
  24 -> {
 val posCode = arg as String
                                val current = state.value as Set<String>
                                // This toggles membership and stores a new set, so {"n"} with "v"
                                // becomes {"n","v"}, and "n" again gives {}.
                                state.value = if (current.contains(posCode)) {
                                    current - posCode
                                } else {
                                    current + posCode
                                }
  return
  }
  25 -> {
 state.value = arg as String
  return
  }
  26 -> {
 state.value = arg as Boolean
  return
  }
  27 -> {
 // arg is ignored, so every call sets the state to true.
 state.value = true
  return
  }
  28 -> {
 state.value = arg as DictionaryEntry
  return
  }
  else -> {
 // Any index above 28 or below 0 expects arg to be a String.
 state.value = arg as String
  return
  }
}
  }
}
