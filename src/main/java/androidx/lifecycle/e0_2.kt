package androidx.lifecycle

import app.demo.JsonStore
import app.demo.TimedAction

/** R8-merged Runnables; kind 5 writes the entry JsonStore.store left in its cache for the key. */
class e0_2(@JvmField val kind: Int, @JvmField val key: Any?) : Runnable {
    override fun run() {
        val entry = JsonStore.cache.remove(key) as TimedAction? ?: return
        JsonStore.write(key as String, entry.action.invoke())
    }
}
