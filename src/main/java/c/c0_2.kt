package c

import androidx.activity.result.ActivityResultCallback
import com.evvetec.app.MainActivity

/** R8-merged activity-result callbacks; kind 2 hands MainActivity's permission answer to the waiting request. */
class c0_2(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        (target as MainActivity).coroutineScope?.invoke(result)
    }
}
