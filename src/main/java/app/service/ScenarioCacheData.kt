package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 情景缓存数据（不可变） */
@Serializable
@SerialName("com.evvetec.app.service.ScenarioCacheData")
data class ScenarioCacheData(
    val scenarios: List<CachedScenario> = emptyList(),
    val cachedAt: Long = 0L,
)
