/*
 * Pattern settings with a required enabled flag and language list; DEFAULT enables only "en",
 * DISABLED turns off with no languages.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class PatternRemoteConfig(
        val enabled: Boolean,
        val languages: List<String>,
) {
    public companion object {
        public val DEFAULT: PatternRemoteConfig = PatternRemoteConfig(
            true, listOf("en")
        )

        public val DISABLED: PatternRemoteConfig = PatternRemoteConfig(false, emptyList())
    }
}
