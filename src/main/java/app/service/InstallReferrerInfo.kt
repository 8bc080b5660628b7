package app.service

/**
 * Install Referrer 取得結果のサマリ。
 */
data class InstallReferrerInfo(
    val referrer: String,
    val referrerClickTs: Long,
    val installBeginTs: Long,
    val installVersion: String?,
)
