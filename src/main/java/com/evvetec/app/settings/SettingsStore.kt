package com.evvetec.app.settings

import app.language.LanguageManager
import app.model.SupportedLanguage
import app.service.AppScope
import app.service.LanguageRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The settings the plan screen reads, as flows over the stores that keep them. */
object SettingsStore {
    /** The app's language setting, "" while it follows the system (LanguageManager keeps that as "system"). */
    val uiLanguage: StateFlow<String> = LanguageManager.languageSettingFlow
        .map { if (it == "system") "" else it }
        .stateIn(AppScope, SharingStarted.Eagerly, LanguageManager.languageSetting.value.let { if (it == "system") "" else it })

    /** The languages that can be learned, with their names (LanguageRepository's list). */
    val languages: StateFlow<List<SupportedLanguage>> = LanguageRepository.supportedLanguages
}
