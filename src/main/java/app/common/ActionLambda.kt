package app.common

import androidx.compose.ui.unit.IntOffset
import app.animation.AnimationSpecs
import app.demo.lock
import app.model.WordBook
import app.service.AppHelper
import app.service.FavoriteSentenceItem
import app.service.ServiceLambda
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * One function object that dispatches on kind. Each kind casts input to its own type, so a
 * mismatched input throws ClassCastException.
 */
class ActionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                input as Float
                return Unit
            }
            1 -> {
                val scope = input as GraphicsLayerScope
                scope.scaleX = 0.8f
                scope.scaleY = 0.8f
                return Unit
            }
            2 -> {
                // No caller builds this kind; its semantics animation (PropertyAnimation 1) left no
                // other trace.
                return Unit
            }
            3 -> {
                // No caller builds this kind; its semantics animation (PropertyAnimation 2) left no
                // other trace.
                return Unit
            }
            4 -> {
                input as FavoriteSentenceItem
                return input.id
            }
            5 -> {
                // No caller builds this kind; a keyframes spec (a 6000 ms cycle of four quarter
                // turns) whose config type left no other trace.
                return Unit
            }
            6 -> {
                // No caller builds this kind; a semantics flag (SemanticsProperty.enabledFlag) that
                // left no other trace.
                return Unit
            }
            7 -> {
                // No caller builds this kind; R8's coroutine runner and text component left no
                // other trace.
                return Unit
            }
            8 -> {
                val wbId = input as String
                val wbLock = lock
                val words = app.demo.getWordBookWords(wbId)
                // An empty word book gives null rather than a pair with a zero total. Otherwise
                // the pair is learned-or-frozen count to total.
                return if (words.isEmpty()) null else {
                    val stats = AppHelper.computeStats(words)
                    stats.learnedOrFrozen to stats.total
                }
            }
            9 -> {
                val book = input as WordBook
                return book.id
            }
            10 -> {
                // No caller builds this kind; kotlinx-serialization's JsonElement serializer module
                // (ElementRegistry, DefaultProvider, ProviderFactory), a library lambda.
                return Unit
            }
            11 -> {
                // No caller builds this kind; a JSON object entry's "key":value text (RequestBodyValue,
                // StringQuoter), a library lambda.
                return Unit
            }
            12 -> {
                // No caller builds this kind; a semantics default size (DefaultDimens) that left no
                // other trace.
                return Unit
            }
            13 -> {
                val number = input as Int
                // For example 120 becomes -120. Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
                // Kind 14 uses this for the exit slide.
                return -number
            }
            14 -> {
                input as androidx.compose.animation.AnimatedContentTransitionScope<*>
                // Enter and exit both last 300 ms.
                val enter = PaddingValuesKt.slideIn(AnimationSpecs.tween(300, 0, null, 6) as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>, ServiceLambda(20))
                val exit = PaddingValuesKt.slideOut(AnimationSpecs.tween(300, 0, null, 6) as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>, ActionLambda(13) as (Int) -> Int)
                return PairResult(enter, exit)
            }
            15 -> {
                // No caller builds this kind; a semantics property (SemanticsKeys, SemanticsProperty)
                // that left no other trace.
                return Unit
            }
            16 -> {
                // No caller builds this kind; a semantics property (SemanticsKeys, SemanticsProperty)
                // that left no other trace.
                return Unit
            }
            17 -> {
                // No caller builds this kind; a graphics layer scope's internal change flags and
                // strategy (ReusableGraphicsLayerScope), a library lambda.
                return Unit
            }
            18 -> {
                // No caller builds this kind; a semantics property (SemanticsKeys, SemanticsProperty)
                // that left no other trace.
                return Unit
            }
            19 -> {
                // No caller builds this kind; a semantics property (SemanticsKeys, SemanticsProperty)
                // that left no other trace.
                return Unit
            }
            20 -> {
                // No caller builds this kind; its input type (Vector2) left no other trace.
                return Unit
            }
            21 -> {
                val str = input as String
                // An empty string is returned unchanged. Otherwise only the first char is
                // uppercased, so "abc" becomes "Abc".
                return if (str.isEmpty()) str else str[0].uppercaseChar() + str.substring(1)
            }
            22 -> {
                // No caller builds this kind; R8's ComposeItem left no other trace.
                return Unit
            }
            23 -> {
                // No caller builds this kind; R8's ComposeItem left no other trace.
                return Unit
            }
            24 -> {
                // No caller builds this kind; R8's ComposeItem left no other trace.
                return Unit
            }
            25 -> {
                // No caller builds this kind; R8's TaskStateCompleted left no other trace.
                return Unit
            }
            26 -> {
                // No caller builds this kind; R8's TaskInfo and StringBuilderUtils left no other trace.
                return Unit
            }
            27 -> {
                // No caller builds this kind; R8's task saver (TaskSetup.holderSaver, ItemHolder,
                // TaskBundle) left no other trace.
                return Unit
            }
            28 -> {
                // No caller builds this kind; R8's task title saver (TaskSetup.listSaver, TaskTitle)
                // left no other trace.
                return Unit
            }
            else -> {
                // No caller builds another kind; R8's IntWrapper left no other trace.
                return Unit
            }
        }
    }
}
