/*
 * Eleven scenario choices. Each is serialized under its lower-case constant name, which is exactly
 * its value string.
 */
package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Topic of generated example sentences; value is UserSettings.sentenceScenario. */
@Serializable
enum class SentenceScenario(@JvmField val value: String) {
    general("general"), business("business"), academic("academic"), travel("travel"), technology("technology"),
    social("social"), health("health"), entertainment("entertainment"), ielts("ielts"), toefl("toefl"), exam("exam")
}
