/*
 * Describes a list of remote endpoints along with a schema version, probe path and cache lifetime,
 * each of which takes a default when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Serializable
data class Manifest(
    @SerialName("schema_version")
    val schemaVersion: Int = 1,
    val endpoints: List<RemoteEndpoint> = emptyList(),
    @SerialName("probe_path")
    val probePath: String = "/health",
    @SerialName("ttl_seconds")
    val ttlSeconds: Double = 3600.0
) {
    /**
     * Keeps endpoints whose parsed host is in EndpointManager.hosts (an unparseable URL gives a
     * null host) and sorts them by ascending priority; sortedBy is stable, so equal priorities
     * keep manifest order.
     */
    fun resolveEndpoints(): List<Endpoint> =
        endpoints.filter { it.url.toHttpUrlOrNull()?.host in EndpointManager.hosts }
            .map { Endpoint(url = it.url, regionHint = it.regionHint, priority = it.priority) }
            .sortedBy { it.priority }
}
