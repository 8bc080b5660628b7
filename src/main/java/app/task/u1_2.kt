package app.task

import app.demo.JsonStore
import kotlinx.serialization.KSerializer

/** R8-merged lambdas; kind 1 encodes a value JsonStore.store queued with its serializer. */
class u1_2(@JvmField val kind: Int, @JvmField val serializer: Any?, @JvmField val value: Any?) : () -> String {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): String = JsonStore.codec.encodeToString(serializer as KSerializer<Any?>, value)
}
