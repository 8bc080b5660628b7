/*
 * invokeWithKey skips its block while the key is null. loadHistory logs a view, shows cached
 * history if any decodes, and tells the callback whether it did.
 */
package app.battle

import androidx.compose.runtime.MutableState
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.BattleHistoryDTO
import app.service.ChallengeApi
import kotlinx.serialization.builtins.nullable

// 有 key 时才调用 block
suspend fun invokeWithKey(key: MutableState<String?>, block: suspend (String) -> Unit) {
    val k = key.value
    if (k != null) block(k)
}

// 加载挑战历史：读取本地缓存的历史文件，读到则展示，并通过 callback 告知是否读到
suspend fun loadHistory(state: MutableState<BattleUiState>, callback: suspend (Boolean) -> Unit) {
    AnalyticsTracker.track("battle_history_viewed", emptyMap<String, Any>())
    // 读取缓存文件，读取或解析失败时按无数据处理
    var stale: BattleHistoryDTO? = null
    val file = ChallengeApi.cacheFile("history-all")
    if (file != null) {
        try {
            if (file.exists()) {
                val raw = file.readText(Charsets.UTF_8)
                // The nullable serializer turns a stored JSON null into null, which is handled
                // like a missing file.
                stale = ApiClient.json.decodeFromString(BattleHistoryDTO.serializer().nullable, raw)
            }
        } catch (e: Throwable) { }
    }
    // With no data, the state keeps its previous value.
    if (stale != null) state.value = HistoryLoaded(stale)
    callback(stale != null)
}
