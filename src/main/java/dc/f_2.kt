package dc

import kotlinx.serialization.json.JsonBuilder

/** R8-merged lambdas; kind 23 (JsonStore) and 26 (UserPrefs) configure their Json codecs. */
class f_2(@JvmField val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}
