/*
 * Keeps the in-memory list of system scenarios and a projection of the user's locally stored
 * custom scenarios, and exposes the system list as read-only state flows. refreshSystemScenarios
 * shows a cached copy saved for the current native language first, refetches over the API when
 * that copy is missing or older than 30 minutes, and uses the built-in defaults if the fetch fails
 * and nothing is shown. Custom scenarios live in AppStore: refreshScenarios pulls the user's
 * server list, merges local duplicates, links or inserts records, then rebuilds the projection
 * through updateCachedScenarios. The create, delete and fetch calls also keep a persisted set of
 * lowercased server ids marked as user-created.
 */
package app.service

import android.util.Log
import app.demo.AppStore
import app.demo.UserPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.nullable
import app.model.CustomScenario
import java.util.Locale

object ScenarioRepository {
    
    // MARK: - State
    private val _scenarios = MutableStateFlow<List<CachedScenario>>(emptyList())
    /**
     * Read-only view of the system list; it holds cached, fetched and sorted, or default entries,
     * depending on how the last refreshSystemScenarios run went.
     */
    @JvmField
    val scenarios: StateFlow<List<CachedScenario>> = _scenarios.asStateFlow()
    
    /**
     * Custom scenarios converted to CachedScenario form; replaced as a whole by
     * updateCachedScenarios and consulted only as the second lookup in findScenarioByName.
     */
    private val _cachedScenarios = MutableStateFlow<List<CachedScenario>>(emptyList())
    
    /**
     * True only while the network part of refreshSystemScenarios runs; a fresh cache returns
     * before it is set.
     */
    private val _isLoading = MutableStateFlow(false)
    @JvmField
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    /**
     * Holds the message of the last failed system fetch and is cleared by the next successful one.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    
    // MARK: - Refresh Coordinator Properties
    private var lastRefreshedAt: Long? = null
    /**
     * Re-entry guard for refreshScenarios: a second call made while one is suspended returns at
     * once instead of waiting for it.
     */
    private var isRefreshing: Boolean = false
    /**
     * Re-entry guard for syncCachedScenario; it is only set on the path where a scenario still
     * lacks a server id.
     */
    private var syncInProgress: Boolean = false

    // 追踪用户创建的 serverId 集合，用于可靠区分 user vs system 来源
    var userCreatedServerIds: Set<String>? = UserPrefs.readStringList("scenario_user_created_server_ids")?.map { (it as String).lowercase() }?.toSet()
    
    // MARK: - Default Scenarios (Fallback)
    private val defaultScenarios = listOf(
        // 场景 ID 使用 AI 服务器标识（英文小写），名称使用 i18n key 支持多语言
        CachedScenario(id = "fallback-general", code = "general", name = "scenario.general", description = "scenario.general.description", icon = "globe", isSystem = true, sortOrder = 1),
        CachedScenario(id = "fallback-business", code = "business", name = "scenario.business", description = "scenario.business.description", icon = "briefcase", isSystem = true, sortOrder = 2),
        CachedScenario(id = "fallback-academic", code = "academic", name = "scenario.academic", description = "scenario.academic.description", icon = "graduationcap", isSystem = true, sortOrder = 3),
        CachedScenario(id = "fallback-travel", code = "travel", name = "scenario.travel", description = "scenario.travel.description", icon = "airplane", isSystem = true, sortOrder = 4),
        CachedScenario(id = "fallback-technology", code = "technology", name = "scenario.technology", description = "scenario.technology.description", icon = "laptopcomputer", isSystem = true, sortOrder = 5),
        CachedScenario(id = "fallback-social", code = "social", name = "scenario.social", description = "scenario.social.description", icon = "person.2", isSystem = true, sortOrder = 6),
        CachedScenario(id = "fallback-health", code = "health", name = "scenario.health", description = "scenario.health.description", icon = "heart", isSystem = true, sortOrder = 7),
        CachedScenario(id = "fallback-entertainment", code = "entertainment", name = "scenario.entertainment", description = "scenario.entertainment.description", icon = "gamecontroller", isSystem = true, sortOrder = 8),
        CachedScenario(id = "fallback-ielts", code = "ielts", name = "scenario.ielts", description = "scenario.ielts.description", icon = "doc.text", isSystem = true, sortOrder = 9),
        CachedScenario(id = "fallback-toefl", code = "toefl", name = "scenario.toefl", description = "scenario.toefl.description", icon = "doc.text.fill", isSystem = true, sortOrder = 10),
        CachedScenario(id = "fallback-exam", code = "exam", name = "scenario.exam", description = "scenario.exam.description", icon = "pencil.and.list.clipboard", isSystem = true, sortOrder = 11)
    )
    
    // MARK: - Public Methods
    
    /** 通过 id 查找场景（优先系统场景，其次用户自定义场景缓存） */
    fun findScenarioByName(name: String?): CachedScenario? {
        // A null name returns null without searching either list.
        if (name == null) return null
        // Both sides are lowercased, so the match ignores case, e.g. "Fallback-General" finds the
        // entry whose id is "fallback-general".
        val lower = name.lowercase()
        // The system list is searched first, so if a custom scenario's id equals a system id, the
        // system entry is returned.
        _scenarios.value.find { it.id.lowercase() == lower }?.let { return it }
        return _cachedScenarios.value.find { it.id.lowercase() == lower }
    }
    
    /** 通过 code 查找场景 */
    fun findScenarioById(id: String): CachedScenario? {
        // Matches on code exactly, with case; custom entries carry a null code and are never found
        // here.
        _scenarios.value.find { it.code == id }?.let { return it }
        // Defaults are consulted even when the current list is non-empty but lacks the code, so a
        // code known only to the defaults still resolves.
        return defaultScenarios.find { it.code == id }
    }
    
    /** 获取默认场景（general） */
    fun getDefaultScenario(): CachedScenario {
        // Three-step fallback: the "general" code in the current list, then that list's first
        // entry, then the first default, which is the general fallback with sortOrder 1.
        _scenarios.value.find { it.code == "general" }?.let { return it }
        // Lists set by refreshSystemScenarios are sorted by sortOrder, and the defaults are
        // already in order, so this picks the lowest-ordered scenario.
        _scenarios.value.firstOrNull()?.let { return it }
        return defaultScenarios.first()
    }
    
    /** 更新缓存的场景列表 */
    fun updateCachedScenarios() {
        val customScenarios = AppStore.getCustomScenarios()
        // The server id is preferred as the id, so a synced scenario can be found by it; an
        // unsynced one keeps its local id. A null code and sortOrder 999 mark it as non-system.
        val scenarioItems = customScenarios.map { scenario ->
            CachedScenario(
                id = scenario.serverId ?: scenario.id,
                code = null,
                name = scenario.name,
                description = scenario.scenarioDescription,
                icon = scenario.icon,
                isSystem = false,
                sortOrder = 999
            )
        }
        // Replaces the whole projection, so it must be called again after AppStore changes, as
        // refreshScenarios does at its end.
        _cachedScenarios.value = scenarioItems
    }
    
    // MARK: - API Methods
    
    /** 创建用户自定义场景 */
    suspend fun createUserScenario(name: String, description: String): ScenarioCreateResponse {
        val body = AppHelper.buildParams("name" to name, "description" to description)
        val response = ApiClient.execute(180L, true, true, ApiRequest("/api/v1/ai/scenarios", "POST", body, emptyMap(), true))
        
        // A non-success status is thrown as the ApiClient error before anything is decoded, and
        // the id set is left untouched.
        if (!response.isSuccess) throw ApiClient.toApiError(response)
        
        // 空响应按空 JSON 对象解析
        val bodyString = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
        
        // Any decode failure is wrapped in ServerErrorException2, so callers see one exception
        // type for bodies that cannot be decoded.
        val result = try {
            ApiClient.json.decodeFromString(ScenarioCreateResponse.serializer(), bodyString)
        } catch (e: Throwable) {
            throw ServerErrorException2(e)
        }
        // The id is stored lowercased so it compares equal to the lowercased ids used by the
        // delete and fetch paths.
        val serverId = result.id
        val ids = userCreatedServerIds
        // If the set was never loaded (no stored preference), it stays null and nothing is
        // recorded; only fetchUserScenarios or an existing preference makes it non-null.
        if (ids != null && serverId != null) {
            val updatedIds = ids + serverId.lowercase()
            userCreatedServerIds = updatedIds
            // The preference is rewritten right away, so memory and storage hold the same set
            // across restarts.
            UserPrefs.writeStringList("scenario_user_created_server_ids", updatedIds.toList())
        }
        return result
    }
    
    /** 更新用户自定义场景 */
    suspend fun updateUserScenario(scenarioId: String, name: String, description: String): ScenarioUpdateResponse {
        val body = AppHelper.buildParams("name" to name, "description" to description)
        val response = ApiClient.execute(180L, true, true, ApiRequest("/api/v1/ai/scenarios/$scenarioId", "PUT", body, emptyMap(), true))
        
        // An update neither adds to nor removes from userCreatedServerIds.
        if (!response.isSuccess) throw ApiClient.toApiError(response)
        
        val bodyString = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
        
        try {
            return ApiClient.json.decodeFromString(ScenarioUpdateResponse.serializer(), bodyString)
        } catch (e: Throwable) {
            throw ServerErrorException2(e)
        }
    }
    
    /** 删除用户自定义场景 */
    suspend fun deleteUserScenario(scenarioId: String): ScenarioDeleteResponse {
        val response = ApiClient.execute(180L, true, true, ApiRequest("/api/v1/ai/scenarios/$scenarioId", "DELETE", null, emptyMap(), true))
        
        if (!response.isSuccess) throw ApiClient.toApiError(response)
        
        val bodyString = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
        
        val result = try {
            ApiClient.json.decodeFromString(ScenarioDeleteResponse.Companion.serializer(), bodyString)
        } catch (e: Throwable) {
            throw ServerErrorException2(e)
        }
        val ids = userCreatedServerIds
        if (ids != null) {
            // scenarioId is lowercased to match the stored form; removing an id that is not
            // present leaves the set unchanged, but the preference is still rewritten.
            val updatedIds = ids - scenarioId.lowercase()
            userCreatedServerIds = updatedIds
            UserPrefs.writeStringList("scenario_user_created_server_ids", updatedIds.toList())
        }
        return result
    }
    
    /** 获取系统场景列表 */
    suspend fun fetchSystemScenarios(): List<CachedScenario> {
        val lang = LanguageRepository.getNativeLanguageCode()
        // An empty language code sends no header rather than an empty one.
        val headers = if (lang.isNotEmpty()) mapOf("native_language" to lang) else emptyMap()
        
        val response = ApiClient.execute(180L, true, false, ApiRequest("/api/v1/ai/scenarios/system", "GET", null, headers, false))
        
        if (!response.isSuccess) throw ApiClient.toApiError(response)
        
        val bodyString = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
        
        val result = try {
            ApiClient.json.decodeFromString(ScenariosListResponse.serializer(), bodyString)
        } catch (e: Throwable) {
            throw ServerErrorException2(e)
        }
        
        // Missing fields get defaults: icon "globe", isSystem false, and sortOrder 999, so
        // unordered entries sort after the built-in ordering.
        return result.scenarios.map { systemScenario ->
            CachedScenario(
                id = systemScenario.id,
                code = systemScenario.code,
                name = systemScenario.name,
                description = systemScenario.description,
                icon = systemScenario.icon ?: "globe",
                isSystem = systemScenario.isSystem ?: false,
                sortOrder = systemScenario.sortOrder ?: 999
            )
        }
    }
    
    /** 获取用户创建的场景列表 */
    suspend fun fetchUserScenarios(): List<ScenarioResponse> {
        val response = ApiClient.execute(180L, true, true, ApiRequest("/api/v1/ai/scenarios", "GET", null, emptyMap(), true))
        
        if (!response.isSuccess) throw ApiClient.toApiError(response)
        
        val bodyString = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
        
        val result = try {
            ApiClient.json.decodeFromString(ScenariosListResponse.serializer(), bodyString)
        } catch (e: Throwable) {
            throw ServerErrorException2(e)
        }
        
        // Keeps entries whose isSystem is false or null; this filtered list only drives the id-set
        // update below.
        val userScenarios = result.scenarios.filter { response -> 
            // 排除系统场景，只保留用户创建的
            response.isSystem != true
        }
        // If every non-system entry lacks a source, the method returns early and the stored id set
        // is kept as is. An empty non-system list does not count, so it falls through and clears
        // the set to empty.
        val allLackSource = userScenarios.isNotEmpty() && userScenarios.all { it.source == null }
        if (allLackSource) {
            return result.scenarios
        }
        
        // Only entries with source "user" are recorded; any other source value is left out.
        val userCreatedIds = userScenarios
            .filter { it.source == "user" }
            .map { it.id.lowercase() }.toSet()
        // Replaces the set as a whole, so the server's report overrides ids that
        // createUserScenario added locally.
        userCreatedServerIds = userCreatedIds
        UserPrefs.writeStringList("scenario_user_created_server_ids", userCreatedIds.toList())
        
        // Returns the full list, including system entries; refreshScenarios filters them out again
        // on its side.
        return result.scenarios
    }
    
    // MARK: - Cache Loading & Refresh
    
    /** 保存系统场景缓存 */
    fun saveSystemScenariosCache(data: ScenarioCacheData) {
        // The key includes the native language code, so a language switch reads and writes a
        // separate cache entry.
        val cacheKey = "cached_system_scenarios_" + LanguageRepository.getNativeLanguageCode()
        val encoded = try {
            ApiClient.json.encodeToString(ScenarioCacheData.serializer(), data)
        } catch (e: Throwable) {
            // On an encoding failure the method logs and returns, and the previous cache entry
            // stays in place.
            Log.w("UserDefaults", "setObject($cacheKey) encode failed", e)
            return
        }
        UserPrefs.writeString(encoded, cacheKey)
    }
    
    /** 加载场景（优先缓存，缓存过期自动刷新） */
    suspend fun refreshSystemScenarios() {
        // 加载缓存
        val cacheKey = "cached_system_scenarios_" + LanguageRepository.getNativeLanguageCode()
        // A missing key gives a null cache, which is treated below as expired.
        val cachedJson = UserPrefs.readString(cacheKey)
        val cachedData: ScenarioCacheData? = if (cachedJson != null) {
            try {
                // The nullable serializer lets a stored JSON null decode to null instead of
                // throwing; any decode error is logged and treated as no cache.
                ApiClient.json.decodeFromString(ScenarioCacheData.serializer().nullable, cachedJson)
            } catch (e: Throwable) {
                Log.w("UserDefaults", "getObject($cacheKey) decode failed", e)
                null
            }
        } else {
            null
        }
        
        // 先显示缓存数据
        if (_scenarios.value.isEmpty() && cachedData != null) {
            // The cache only seeds an empty list, so a list already shown is not replaced by older
            // cached data.
            _scenarios.value = cachedData.scenarios
        }
        
        // 检查缓存是否过期（30 分钟）
        val shouldRefresh = if (cachedData != null) {
            // 1,800,000 ms is 30 minutes: a cache saved 29 minutes ago (1,740,000 ms) is kept,
            // while one saved 31 minutes ago (1,860,000 ms) triggers a fetch.
            val expired = System.currentTimeMillis() - cachedData.cachedAt > 1_800_000L
            expired
        } else {
            true
        }
        
        // A fresh cache returns without touching the loading flag or the error message.
        if (!shouldRefresh) return
        
        _isLoading.value = true
        
        try {
            val scenarios = fetchSystemScenarios()
            // Sorts by sortOrder, then by name with null as ""; two entries that both have
            // sortOrder 999 end up in alphabetical order.
            val sortedScenarios = scenarios.sortedWith(compareBy({ it.sortOrder }, { it.name ?: "" }))
            
            _scenarios.value = sortedScenarios
            
            // 保存到缓存
            val newCachedData = ScenarioCacheData(
                scenarios = sortedScenarios,
                cachedAt = System.currentTimeMillis()
            )
            // The sorted list and its timestamp are saved, so the next call within 30 minutes
            // skips the network.
            saveSystemScenariosCache(newCachedData)
            
            _errorMessage.value = null
        } catch (error: Throwable) {
            // On failure the current list, possibly the cached one, stays visible; the defaults
            // are used only if nothing has been shown.
            _errorMessage.value = error.message
            // 使用默认场景
            if (_scenarios.value.isEmpty()) {
                _scenarios.value = defaultScenarios
            }
        } finally {
            _isLoading.value = false
        }
    }
    
    /** 刷新用户场景列表（只通过 API 同步用户已登录的场景） */
    suspend fun refreshScenarios(force: Boolean = false) {
        // Returns without waiting if a refresh is already suspended in progress.
        if (isRefreshing) return
        
        // 检查缓存新鲜度
        val lastRefreshed = lastRefreshedAt
        // Skips the call within 30 minutes of the last successful refresh unless force is set.
        // lastRefreshedAt only changes on success, so a failed run retries on the next call.
        if (!force && lastRefreshed != null && System.currentTimeMillis() - lastRefreshed < 1_800_000L) return
        
        // 用户未登录时跳过
        if (!AppHelper.hasValidToken()) return
        
        // Set only after the early returns, so those paths never need to reset it.
        isRefreshing = true
        try {
            val userScenarios = fetchUserScenarios()
            // 双重保障：明确过滤掉系统场景
            val filtered = userScenarios.filter { scenario ->
                scenario.isSystem != true && scenario.code == null
            }
            
            // Merging first removes duplicates that share a description; otherwise associateBy
            // below would keep only the last record for each duplicated key.
            mergeDuplicateCache()
            val cachedScenarios = AppStore.getCustomScenarios()
            
            // Keys are lowercased to match normalizedId, so a server id that differs only in case
            // still counts as linked.
            val byServerId = cachedScenarios
                .filter { !it.serverId.isNullOrEmpty() }
                .associateBy { it.serverId!!.lowercase() }
            // Key joins name and description, e.g. name "Cafe" and description "Order coffee" give
            // "Cafe|Order coffee".
            val byNameDesc = cachedScenarios
                .associateBy { "${it.name}|${it.scenarioDescription}" }
            // The three maps are built once before the loop, so records updated or inserted inside
            // it are not seen by later items.
            val byDescription = cachedScenarios
                .associateBy { it.scenarioDescription }
            
            for (item in filtered) {
                val normalizedId = item.id.lowercase()
                val desc = item.description
                
                // An already linked record is skipped, and its local name and icon stay unchanged.
                if (byServerId.containsKey(normalizedId)) continue
                
                // Same name and description: the record is linked and takes the server icon when
                // there is one.
                byNameDesc["${item.name}|$desc"]?.let { match ->
                    AppStore.updateCustomScenario(match.id) { scenario ->
                        scenario.serverId = item.id
                        scenario.icon = item.icon ?: scenario.icon
                    }
                    continue
                }
                
                // Description-only match: linking also overwrites the local name with the server's
                // name.
                byDescription[desc]?.let { match ->
                    AppStore.updateCustomScenario(match.id) { scenario ->
                        scenario.serverId = item.id
                        scenario.name = item.name
                        scenario.icon = item.icon ?: scenario.icon
                    }
                    continue
                }
                
                // No local match: a new record is inserted, with "sparkles" as its icon when the
                // server gives none.
                AppStore.upsertCustomScenario(CustomScenario(
                    serverId = item.id,
                    name = item.name,
                    scenarioDescription = item.description,
                    icon = item.icon ?: "sparkles"
                ))
            }
            
            lastRefreshedAt = System.currentTimeMillis()
            
            // Rebuilds the projection so findScenarioByName sees the links and inserts made above.
            updateCachedScenarios()
        } catch (error: Throwable) {
            // 优雅处理错误，不崩溃
        } finally {
            // Errors are swallowed, so callers cannot tell a failed refresh apart; the finally
            // block still clears the guard.
            isRefreshing = false
        }
    }
    
    /** 同步单个场景到服务器 */
    suspend fun syncCachedScenario(scenarioId: String) {
        // While another sync is running, this call returns and the scenario stays unsynced until a
        // later call.
        if (syncInProgress) return
        
        val scenario = AppStore.getCustomScenario(scenarioId) ?: return
        
        val hasValidServerId = !scenario.serverId.isNullOrEmpty()
        // A scenario that already has a server id needs no request and skips everything below.
        if (!hasValidServerId) {
            syncInProgress = true
            
            try {
                // Re-read after the guard is set; a return here still runs the finally block.
                val currentScenario = AppStore.getCustomScenario(scenarioId) ?: return
                val shouldSync = currentScenario.serverId.isNullOrEmpty()
                
                if (!shouldSync) {
                    syncInProgress = false
                    return
                }
                
                // Creating on the server also records the new id in userCreatedServerIds when that
                // set is loaded.
                val response = createUserScenario(currentScenario.name, currentScenario.scenarioDescription)
                AppStore.updateCustomScenario(scenarioId) { scenarioToUpdate ->
                    scenarioToUpdate.serverId = response.id
                }
            } catch (error: Throwable) {
                // A non-retryable error removes the local scenario; a retryable one keeps it
                // without a server id, so a later call can try again.
                if (!ApiClient.isRetryable(error)) {
                    AppStore.removeCustomScenario(scenarioId)
                }
            } finally {
                syncInProgress = false
            }
        }
    }
    
    /** 尝试删除用户场景 */
    suspend fun tryDeleteUserScenario(scenarioId: String?) {
        // A null id makes this a no-op.
        val id = scenarioId ?: return
        
        // All errors are ignored, and userCreatedServerIds changes only when the delete succeeds.
        try {
            deleteUserScenario(id)
        } catch (error: Throwable) {
            // 删除失败时忽略
        }
    }
    
    /** 合并重复的本地场景缓存（按 description 去重） */
    private fun mergeDuplicateCache() {
        val cachedScenarios = AppStore.getCustomScenarios()
        
        // Groups by exact description, case included; groups with a single record are left alone.
        cachedScenarios.groupBy { it.scenarioDescription }
            .forEach { (_, scenarios) ->
                // 需要合并的（有重复）
                if (scenarios.size < 2) return@forEach
                
                // 选择主缓存：优先选有 serverId 的，否则选最早的
                val sorted = scenarios.sortedWith(compareBy({ it.serverId == null }, { it.createdAt }))
                val primary = sorted.first()
                
                // 合并 serverId：从任何有 serverId 的缓存中获取
                var mergedServerId = primary.serverId
                if (mergedServerId == null) {
                    mergedServerId = scenarios.firstNotNullOfOrNull { it.serverId }
                }
                
                // 合并 usageCount：使用 fold 累加所有场景的 usageCount
                val mergedUsageCount = scenarios.fold(0) { totalCount, scenario ->
                    totalCount + scenario.usageCount
                }
                
                // 更新主缓存并删除其他重复项
                AppStore.updateCustomScenario(primary.id) { updatedScenario ->
                    updatedScenario.serverId = mergedServerId
                    updatedScenario.usageCount = mergedUsageCount
                }
                
                // The other records are deleted only locally, after the primary has been updated;
                // nothing is sent to the server.
                scenarios.forEach { scenario ->
                    if (scenario.id != primary.id) {
                        AppStore.removeCustomScenario(scenario.id)
                    }
                }
            }
    }
}
