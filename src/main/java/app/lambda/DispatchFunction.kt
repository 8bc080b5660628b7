/*
 * Maps one argument to a result by a kind fixed at construction, so an instance always runs the
 * same branch. Each branch casts the argument to the type it expects, then either builds a value
 * from it (list or pager state, a label, a boolean) or changes it in place and returns Unit.
 * Nothing is kept between calls, and a wrong argument type fails at the cast with a
 * ClassCastException.
 */
package app.lambda

import android.content.res.Resources
import androidx.compose.runtime.DisposableEffectScope
import app.compat.LocalizedStrings
import scene.AnimationKey
import app.model.CustomScenario
import app.model.Word
import app.ordering.SemanticsKeys
import app.ordering.SemanticsPropertyReceiver
import app.pager.PageCountLambda
import app.study.ReviewFinisher
import app.ui.Color2
import app.ui.TextLayoutScope
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vb_2

class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Expects a list whose first two elements are numbers: [3, 40] gives a LazyListState
            // at index 3 with offset 40, and a shorter list throws IndexOutOfBoundsException.
            0 -> {
                val list = p1 as List<*>
                val index = (list[0] as Number).toInt()
                val offset = (list[1] as Number).toInt()
                androidx.compose.foundation.lazy.LazyListState(index, offset)
            }
            1 -> {
                // The cast only checks that the argument is an Int; its value is ignored.
                p1 as Int
                emptyList<Any?>()
            }
            2 -> {
                p1 as Int
                -1
            }
            3 -> {
                val anim = p1 as AnimationKey<*>
                Pair(anim::class, anim.key)
            }
            // Four kinds share this body, each reading the scope's maxLineSpan.
            4, 5, 6, 7 -> {
                p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                PackedLong(vb_2.a(p1.maxLineSpan))
            }
            8 -> {
                val li = p1 as SemanticsPropertyReceiver
                SemanticsKeys.setContentDescription(li, "Rhythm Word")
                Unit
            }
            // Negates the Int, so 5 gives -5.
            9, 10 ->
                -(p1 as Int)
            11 -> {
                // Zero and negative counts give an empty string: 2 gives "2", while 0 gives "".
                val remahead = p1 as Int
                if (remahead > 0) remahead.toString() else ""
            }
            12 -> {
                val remahead = p1 as Int
                LocalizedStrings.formatString("wr.intro.headline %lld", remahead)
            }
            13 -> {
                val li = p1 as TextLayoutScope
                li.scaleX = 0.8055556f
                li.scaleY = 0.8055556f
                li.setTransformOrigin(Color2.pack(0.0f, 0.0f))
                Unit
            }
            14 -> {
                p1 == null
            }
            15 -> {
                // The uiMode is masked with 48, and the result is true only when the masked bits
                // equal exactly 32.
                val res = p1 as Resources
                (res.getConfiguration().uiMode and 48) == 32
            }
            16 -> {
                // Unlike kind 0, the page must be an Int and the fraction a Float, not just any
                // Number, and the whole list goes on to PageCountLambda.
                val list = p1 as List<*>
                val page = list[0] as Int
                val offsetFraction = list[1] as Float
                androidx.compose.foundation.pager.PagerState(page, offsetFraction, PageCountLambda(0, list))
            }
            17 -> {
                val li = p1 as TextLayoutScope
                li.alpha = 0.85f
                Unit
            }
            18 -> {
                val dictEntry = p1 as Map.Entry<*, *>
                dictEntry.value
            }
            19 -> {
                p1 as DisposableEffectScope
                ReviewFinisher()
            }
            20, 21 -> {
                // Both kinds clear the vocabulary flag and stamp the current time in milliseconds.
                val li = p1 as Word
                li.isInVocabulary = false
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
            22 -> {
                val li = p1 as Word
                li.isInVocabulary = true
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
            23 -> {
                val li = p1 as Word
                li.isInVocabulary = true
                li.updatedAt = System.currentTimeMillis()
                // Unlike kind 22, this also flags the word for upload.
                li.pendingUpload = true
                Unit
            }
            24 -> {
                val li = p1 as CustomScenario
                li.usageCount++
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
            25 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            26 -> {
                val li = p1 as Word
                li.isInVocabulary = true
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
            27 -> {
                val li = p1 as Word
                // Toggles activation, so two calls restore the first value while updatedAt still
                // moves forward.
                li.isActivated = !li.isActivated
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
            28 -> {
                val li = p1 as Word
                li.pendingUpload = true
                Unit
            }
            else -> {
                // Any kind not listed above falls here, including negatives and values above 28,
                // and it expects a Word.
                val li = p1 as Word
                li.isInVocabulary = false
                li.updatedAt = System.currentTimeMillis()
                Unit
            }
        }
    }
}
