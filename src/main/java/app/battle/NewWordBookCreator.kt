package app.battle

import androidx.compose.runtime.MutableState
import app.demo.UserPrefs
import app.model.WordBook
import app.service.AnalyticsTracker
import app.service.ChallengeApi
import app.service.HapticFeedback
import app.service.WordBookMode
import app.service.WordBookSyncService
import app.compat.LocalizedStrings
import app.wordbook.loadCustomBooks

/*
    加载对战详情：成功时写入消息卡片和选中项，失败时置错误标志，结束时总是清除加载中。
 */
suspend fun loadBookDetail(
    bookName: String, messages: MutableState<List<BattleConfig>>,
    subject: MutableState<BattleItem?>, loaded: MutableState<Boolean>,
    loadFailed: MutableState<Boolean>, loading: MutableState<Boolean>,
) {
    // 拉取对战详情
    try {
        val detail = ChallengeApi.fetchSession(bookName)
        // Oldest first; equal createdAt keeps server order.
        messages.value = detail.messages.sortedWith { a, b -> a.createdAt.compareTo(b.createdAt) }
            .map { toConfig(it) }
        // The item is keyed by bookName, which also names the fetched session.
        subject.value = toItem(detail, bookName)
        loaded.value = true
    } catch (e: Throwable) {
        // Every Throwable is caught here, cancellation included, so it also sets loadFailed.
        loadFailed.value = true
    } finally {
        // Runs on success and failure alike.
        loading.value = false
    }
}

// 默认入口：自动建一张自定义词本并选中，切到自定义模式。
suspend fun createDefaultWordBook(
    creating: MutableState<Boolean>, bookName: String,
    customBooks: MutableState<List<WordBook>>,
    customBookId: MutableState<String?>,
    bookMode: MutableState<WordBookMode>, createFailed: MutableState<Boolean>,
) {
    val created = WordBookSyncService.createWordBook(LocalizedStrings.getString("newWord.defaultBookName"), null, null)
    // Cleared once the create call returns, whether it gave a book or null.
    creating.value = false
    if (created != null) {
        val cfg = created
        // Reload the custom books first so the new id is in the list when it is selected.
        loadCustomBooks(bookName, customBooks, customBookId)
        bookMode.value = WordBookMode.custom
        // Persist the mode and the new book id.
        UserPrefs.writeString("custom", "new_word_book_mode")
        UserPrefs.writeString(cfg.id, "new_word_custom_book_id")
        customBookId.value = cfg.id
        HapticFeedback.vibrateShort()
        AnalyticsTracker.track("new_word_default_book_created", emptyMap())
        // Mode is always custom here.
        AnalyticsTracker.track("new_word_destination_changed", mapOf("mode" to "custom"))
    } else {
        createFailed.value = true
    }
}
