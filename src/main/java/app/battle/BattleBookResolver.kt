/*
 * Each step returns early on a hit, and a plan book id that AppStore cannot find falls through to
 * the newest-book fallback.
 */
package app.battle

import java.util.HashMap

import app.demo.AppStore
import app.model.WordBook
import app.service.AppHelper
import app.service.LanguageRepository

/*
    当前词本：优先目标语言的自定义词本，其次进行中学习规划当前阶段的词本，否则取该语言最近更新的词本。
 */
object BattleBookResolver {
    val cache = HashMap<String, WordBook>()
    @JvmStatic
    fun resolveActiveBook(): WordBook? {
        val lang = LanguageRepository.getTargetLanguageCode()
        AppHelper.getOrCreateActiveCustomBook(lang)?.let { return it }
        AppStore.learningPlans.value.firstOrNull { it.isActive }?.getCurrentStage()?.wordBookId?.let { bookId ->
            AppStore.findWordBook(bookId)?.let { return it }
        }
        // An empty target language code turns off the filter, so every book qualifies.
        val books = AppStore.wordBooksFlow.value.filter { it.language.let { l -> l == lang || lang.isEmpty() } }
        // Null when no book passes the filter.
        return books.maxByOrNull { it.updatedAt }
    }
}
