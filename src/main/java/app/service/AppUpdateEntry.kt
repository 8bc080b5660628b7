/*
 * Describes one entry of an app update manifest for kotlinx.serialization and derives a readable
 * download size from its byte count.
 */
package app.service

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * 更新 manifest 条目。
 */
@Serializable
data class AppUpdateEntry(
    val versionCode: Long,
    @JvmField
    val versionName: String,
    val apkUrl: String? = null,
    val sha256: String? = null,
    val sizeBytes: Long = 0L,
    @JvmField
    val storeUrl: String? = null,
    @JvmField
    val releaseDate: String = "",
    val minSupportedVersionCode: Long = 0L,
    @JvmField
    val notes: Map<String, List<String>> = emptyMap(),
) {
    companion object
    val sizeLabel: String
        /**
         * Divides by one million, so 2_500_000 bytes gives "2.5 MB"; zero or negative sizes give
         * an empty string, and Locale.US keeps the decimal separator a dot.
         */
        @JvmName("sizeLabel") get() = if (sizeBytes > 0) "%.1f MB".format(Locale.US, sizeBytes / 1_000_000.0) else ""
}
