package app.prefs

import app.demo.updateUserSettings
import app.service.PatternRepository
import com.evvetec.app.model.HorizontalSwipeMode

/** The display page's switches (kind): 18 shows example sentences on horizontal swipes (else cards), 19 the sentence-pattern mode. */
class SettingToggleHandler(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind) {
            18 -> updateUserSettings {
                it.horizontalSwipeMode = if (on) HorizontalSwipeMode.examples.value else HorizontalSwipeMode.cards.value
            }
            19 -> PatternRepository.setPatternModeEnabled(on)
            else -> throw IllegalStateException("SettingToggleHandler kind $kind")
        }
    }
}
