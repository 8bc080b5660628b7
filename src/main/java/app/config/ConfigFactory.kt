package app.config

import app.model.WordBook
import kotlinx.serialization.json.JsonBuilder

/**
 * R8-merged lambdas: kind 20 turns a word book's keepCoverColor on for AppStoreKt.updateWordBook
 * (the start-up migration); kind 29 configures ElvitixManifestLoader's Json (unknown keys ignored).
 */
class ConfigFactory(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            29 -> (target as JsonBuilder).ignoreUnknownKeys = true
            else -> (target as WordBook).keepCoverColor = true
        }
    }
}
