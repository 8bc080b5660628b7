/*
 * Builds the language settings: a header with the current and target language names, then two
 * sections that each hold an ItemListContent list. The first list, with caseIndex 0, uses
 * titleState, subtitleState and firstKeyState. The second, with caseIndex 1, uses secondState,
 * thirdState and fourthState. Both lists share firstValueState and secondKeyState, so a tap in
 * either list writes the same pending change and visibility flag. Despite its name, titleState
 * holds a list of languages, not a title.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor
import app.compat.LocalizedStrings
import app.service.LanguageRepository
import app.model.SupportedLanguage

class SettingsScreen(
    private val titleState: State<List<SupportedLanguage>>,
    private val subtitleState: State<String>,
    private val firstKeyState: MutableState<String>,
    private val firstValueState: MutableState<LanguageChangeAction?>,
    private val secondKeyState: MutableState<Boolean>,
    private val secondState: State<List<SupportedLanguage>>,
    private val thirdState: State<String>,
    private val fourthState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The native language is found by matching its code against the supported list. If the
            // code is not in that list, the header stays an empty string.
            val currentLanguage = LanguageRepository.supportedLanguages.value.firstOrNull {
                it.code == LanguageRepository.getNativeLanguageCode()
            }
            // Shows "current → target" once both languages are known
            var languagePair = ""
            if (currentLanguage != null) {
                val targetLanguage = LanguageRepository.getTargetLanguage()
                // If there is no target language, the header text also stays empty.
                if (targetLanguage != null) {
                    languagePair = currentLanguage.name + " \u2192 " + targetLanguage.name
                }
            }

            // The title is 20 sp, black in the light theme and white in the dark one.
            val titleFontSize = 20.sp
            Text(
                text = languagePair,
                color = adaptiveColor(
                    Color(0xFF000000),
                    Color(0xFFFFFFFF),
                ),
                fontSize = titleFontSize,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The list is created and then invoked with the section content's receiver as its column
        // scope.
        SettingsSection(
            title = LocalizedStrings.getString("settings.iSpeak"),
            footer = LocalizedStrings.getString("settings.iSpeakFooter"),
            content = {
                ItemListContent(0, titleState, subtitleState, firstKeyState, firstValueState, secondKeyState)(this)
            },
        )

        // Twenty units of vertical space separate the two sections.
        VerticalSpace(20f)

        // This section takes the second set of states and caseIndex 1, but it shares the change
        // and visibility states with the first section.
        SettingsSection(
            title = LocalizedStrings.getString("settings.iWantToLearn"),
            footer = LocalizedStrings.getString("settings.iWantToLearnFooter"),
            content = {
                ItemListContent(1, secondState, thirdState, fourthState, firstValueState, secondKeyState)(this)
            },
        )

        // The same twenty units of space also follow the second section.
        VerticalSpace(20f)
    }
}
