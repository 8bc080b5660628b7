package domain

import app.model.SupportedLanguage
import app.model.WordBook
import app.service.LanguageRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The learning groups of the profile's word-book settings: a group is a learning language, so the
 * current group is the target language, and a word book belongs to the group of its language.
 */
object GroupManager {
    val groupsFlow: StateFlow<List<SupportedLanguage>> get() = LanguageRepository.supportedLanguages
    val activeGroupFlow: StateFlow<String> get() = LanguageRepository.targetLanguageCode

    fun currentGroupId(): String = LanguageRepository.getTargetLanguageCode()
}

/** The learning group a word book belongs to: the language it teaches. */
val WordBook.groupId: String? get() = language
