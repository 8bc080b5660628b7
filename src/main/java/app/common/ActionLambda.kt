package app.common

import app.animation.AnimationSpecs
import app.animation.KeyframesConfig
import app.animation.PropertyAnimation
import app.compose.state.SemanticsScope
import app.demo.lock
import app.model.WordBook
import app.ordering.SemanticsKeys
import app.ordering.SemanticsProperty
import app.ordering.SemanticsPropertyReceiver
import app.schema.ElementRegistry
import app.service.FavoriteSentenceItem
import app.service.ServiceLambda
import app.ui.core.DefaultProvider
import app.ui.core.TextComponent
import app.ui.core.TextLayoutScope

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
                val scope = input as TextLayoutScope
                scope.setScaleX(0.8f)
                scope.setScaleY(0.8f)
                return Unit
            }
            2 -> {
                input as SemanticsScope
                return PropertyAnimation(1)
            }
            3 -> {
                input as SemanticsScope
                return PropertyAnimation(2)
            }
            4 -> {
                input as FavoriteSentenceItem
                return input.id
            }
            5 -> {
                val config = input as KeyframesConfig
                // A 6000 ms cycle of four quarter turns. Each turn takes 300 ms and is followed by
                // a 1200 ms hold, for example 90 at 300, still 90 at 1500, then 180 at 1800.
                config.durationMillis = 6000
                // The easing is set only on the first keyframe.
                config.at(90f, 300).easing = Easing.Default
                config.at(90f, 1500)
                config.at(180f, 1800)
                config.at(180f, 3000)
                config.at(270f, 3300)
                config.at(270f, 4500)
                config.at(360f, 4800)
                config.at(360f, 6000)
                return Unit
            }
            6 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperty.enabledFlag, true)
                return Unit
            }
            7 -> {
                val runner = input as CoroutineRunner
                val component = TextComponent.Default
                return Unit
            }
            8 -> {
                val wbId = input as String
                val wbLock = lock
                val words = app.demo.getWordBookWords(wbId)
                // An empty word book gives null rather than a pair with a zero total. Otherwise
                // the pair is learned-or-frozen count to total.
                return if (words.isEmpty()) null else {
                    val stats = app.demo.computeStats(words)
                    stats.learnedOrFrozen to stats.total
                }
            }
            9 -> {
                val book = input as WordBook
                return book.id
            }
            10 -> {
                val builder = input as ElementRegistry
                val primitiveProvider = DefaultProvider(5)
                // Each JSON element name gets its own provider.
                ElementRegistry.register(builder, "JsonPrimitive", ProviderFactory(primitiveProvider))
                val nullProvider = DefaultProvider(6)
                ElementRegistry.register(builder, "JsonNull", ProviderFactory(nullProvider))
                val literalProvider = DefaultProvider(7)
                ElementRegistry.register(builder, "JsonLiteral", ProviderFactory(literalProvider))
                val objectProvider = DefaultProvider(8)
                ElementRegistry.register(builder, "JsonObject", ProviderFactory(objectProvider))
                val arrayProvider = DefaultProvider(9)
                ElementRegistry.register(builder, "JsonArray", ProviderFactory(arrayProvider))
                return Unit
            }
            11 -> {
                val entry = input as Map.Entry<String, RequestBodyValue>
                val builder = StringBuilder()
                // Produces key:value with only the key quoted, for example "a":1.
                StringQuoter.appendQuoted(builder, entry.key)
                return builder.append(':').append(entry.value).toString()
            }
            12 -> {
                val receiver = input as SemanticsPropertyReceiver
                val size = DefaultDimens.value
                return Unit
            }
            13 -> {
                val number = input as Int
                // For example 120 becomes -120. Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
                // Kind 14 uses this for the exit slide.
                return -number
            }
            14 -> {
                input as PairInput
                // Enter and exit both last 300 ms.
                val enter = PaddingValuesKt.slideIn(AnimationSpecs.tween(durationMillis = 300), ServiceLambda(20))
                val exit = PaddingValuesKt.slideOut(AnimationSpecs.tween(durationMillis = 300), ActionLambda(13))
                val index = TransitionDefaults.index
                return PairResult(enter, exit)
            }
            15 -> {
                val receiver = input as SemanticsPropertyReceiver
                SemanticsKeys.setLabel(receiver, "Rhythm Word")
                return Unit
            }
            16 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperty.unitMarker, Unit)
                return Unit
            }
            17 -> {
                val scope = input as TextLayoutScope
                // Only mark the scope as changed when the value actually differs
                if (scope.strategy != 1) {
                    scope.changedFlags = scope.changedFlags or 0x8000
                    scope.strategy = 1
                }
                return Unit
            }
            18 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperty.unitMarker, Unit)
                return Unit
            }
            19 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperty.unitMarker, Unit)
                return Unit
            }
            20 -> {
                input as Vector2
                return Unit
            }
            21 -> {
                val str = input as String
                // An empty string is returned unchanged. Otherwise only the first char is
                // uppercased, so "abc" becomes "Abc".
                return if (str.isEmpty()) str else str[0].uppercaseChar() + str.substring(1)
            }
            22 -> {
                val item = input as ComposeItem
                return item.primary
            }
            23 -> {
                val item = input as ComposeItem
                return item.secondary
            }
            24 -> {
                val item = input as ComposeItem
                return item.tertiary
            }
            25 -> {
                // True for any other input, including null.
                return input !is TaskStateCompleted
            }
            26 -> {
                val info = input as TaskInfo
                return StringBuilderUtils.appendAndClose(StringBuilder("[").append(info.start).append(", "), info.end, ')')
            }
            27 -> {
                val list = input as List<*>
                // The list needs at least four entries. An entry that is false or null stays null
                // and is not restored.
                val raw = list[0]
                val saver = TaskSetup.holderSaver
                val restore = saver.restore as (Any?) -> Any?
                val unset = false
                val first: ItemHolder? = if ((raw != unset) && (raw != null)) restore(raw) as ItemHolder? else null
                val raw2 = list[1]
                val second: ItemHolder? = if ((raw2 != unset) && (raw2 != null)) restore(raw2) as ItemHolder? else null
                val raw3 = list[2]
                val third: ItemHolder? = if ((raw3 != unset) && (raw3 != null)) restore(raw3) as ItemHolder? else null
                val raw4 = list[3]
                val fourth: ItemHolder? = if ((raw4 != unset) && (raw4 != null)) restore(raw4) as ItemHolder? else null
                return TaskBundle(first, second, third, fourth)
            }
            28 -> {
                val list = input as List<*>
                // list[0] must be the title String. Items given as false or null become null.
                val raw = list[1]
                val transform = TaskSetup.listSaver.restore as (Any?) -> Any?
                val items = if ((raw == false) || (raw == null)) null else transform(raw) as List<*>?
                val title = list[0] as String
                return TaskTitle(items, title)
            }
            else -> return IntWrapper(input as Int)
        }
    }
}
