package data

import app.service.LanguageRepository

/** The languages as StudyViewAction reads them (LanguageRepository's codes). */
object Languages {
    @JvmStatic
    fun learningLanguage(): String = LanguageRepository.getLearningLanguageCode()

    @JvmStatic
    fun nativeLanguage(): String = LanguageRepository.getNativeLanguageCode()
}
