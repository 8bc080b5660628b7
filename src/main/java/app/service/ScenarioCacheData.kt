package app.service

import kotlinx.serialization.Serializable

/** 情景缓存数据（不可变） */
@Serializable
data class ScenarioCacheData(
    val scenarios: List<CachedScenario> = emptyList(),
    val cachedAt: Long = 0L,
)
