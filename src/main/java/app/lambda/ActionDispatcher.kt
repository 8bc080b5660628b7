package app.lambda

import app.animation.AnimationSpecs
import m.TextFormatter as Strings
import androidx.compose.foundation.gestures.Orientation as ScrollAxis
import app.compat.MathUtils
import app.compat.AnimationUtils
import androidx.compose.runtime.saveable.SaverScope
import app.compose.runtime.SnapshotGroup
import app.compose.runtime.StateRegistry
import app.compose.state.ComposerUtils
import app.compose.state.UiComposer
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import kotlin.coroutines.ContinuationInterceptor.Key as InterceptorKey
import app.context.JoinedContext
import kotlin.coroutines.CoroutineContext as TaskContext
import app.dictionary.WordDisplayData
import kotlin.coroutines.ContinuationInterceptor as Interceptor
import app.model.WordBook
import app.pager.PagerSnapshot
import app.paging.PageModel
import app.service.PatternBookItem
import app.service.PatternSentenceRow
import app.task.Summary
import androidx.compose.animation.AnimatedContentTransitionScope
import app.transition.TransitionResult
import app.transition.Transitions
import app.ui.draw.Backgrounds
import app.ui.graphics.Graphics
import app.ui.layout.BoxLayout
import app.ui.compose.SizeModifiers
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierFactory
import app.ui.node.NodeOps
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vb_2

/**
 * Packs many two-argument functions into one type; kind picks which body runs, and any kind
 * outside 0 to 28 takes the context-merge branch.
 */
class ActionDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each branch casts its arguments to the types it expects, so a mismatched argument throws
     * ClassCastException even when the value is otherwise unused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                p2 as Int
                ItemSpan(vb_2.a(1))
            }
            1 -> {
                p1 as SaverScope
                val state = p2 as ListScrollState
                listOf(state.firstIndex(), state.firstVisibleItemScrollOffset)
            }
            2 -> {
                p1 as AnimatedContentTransitionScope<*>
                p2 as Int
                TransitionResult(
                    Transitions.enter(AnimationSpecs.spring(1.0F, 1600.0F, null, 4), 2),
                    Transitions.exit(null, 0.7F, 5)
                )
            }
            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The body runs only when shouldExecute allows it; the low two bits of changed
                // equal to 2 is passed as the skip case, and then the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // ScreenComponents.appBar(0, composer): that composable left no other trace; only
                    // ContentComposables.cachedLambda, which nothing reads, constructs this kind.
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: ResultPanel.render(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            5 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: ScreenComponents.issueWarning(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            6 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: ScreenComponents.translateButton(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            7 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: ScreenComponents.appBar(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            8 -> {
                p1 as SaverScope
                val map = (p2 as PagerSnapshot).snapshot()
                // An empty snapshot becomes null instead of an empty map.
                if (map.isEmpty()) null else map
            }
            9 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: UnitHeader.render(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            10 -> {
                p1 as Int
                val row = p2 as PatternSentenceRow
                Strings.concat("row-", row.id)
            }
            11 -> {
                p1 as SaverScope
                val page = p2 as PageModel
                // The page offset is clamped to the range -0.5 to 0.5; for example, 0.8 becomes
                // 0.5.
                listOf(page.currentPage(), MathUtils.clamp(page.pageOffset(), -0.5F, 0.5F), page.pageCount())
            }
            12 -> {
                // Newest timestamp first; entries without one come last, then by index descending.
                val first = p1 as WordBook
                val second = p2 as WordBook
                val firstTime = first.lastAccessedAt
                val secondTime = second.lastAccessedAt
                if (firstTime != null && secondTime != null) {
                    secondTime.compareTo(firstTime)
                } else if (firstTime != null) {
                    -1
                } else if (secondTime != null) {
                    1
                } else {
                    // This is reached only when neither entry has a timestamp, so the higher index
                    // sorts first.
                    second.displayOrder.compareTo(first.displayOrder)
                }
            }
            13 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // BoxLayout.box(the full size in DictionaryColors.selectedTint): that colour left no other
                    // trace; nothing constructs this kind.
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: DefinitionCard.render(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            15 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: VerbSection.render(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            16 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: HistoryViews.divider(updateChangedFlags(7), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            17 -> {
                p1 as Int
                val data = p2 as WordDisplayData
                data.id
            }
            18 -> {
                p1 as Int
                val item = p2 as PatternBookItem
                item.id
            }
            19 -> {
                p1 as UiComposer
                p2 as Int
                // A restart: HistoryViews.sectionTitle(updateChangedFlags(1), composer): that composable left no other trace; nothing constructs this kind.
                Unit
            }
            20 -> {
                val flag = p1 as Boolean
                p2 as ContextElement
                // Returns the flag unchanged and ignores the element.
                flag
            }
            21 -> (p1 as TaskContext).plus(p2 as ContextElement)
            22 -> (p1 as TaskContext).plus(p2 as ContextElement)
            23 -> {
                p1 as SaverScope
                val summary = p2 as Summary
                listOf(
                    summary.offset,
                    summary.orientation == ScrollAxis.Vertical
                )
            }
            24 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Emits a box layout node directly.
                    val modifier = Backgrounds.background(
                        SizeModifiers.fillMaxSize,
                        AnimationUtils.lightOrDark(Graphics.color(4294967295L), Graphics.color(4278190080L), composer),
                        Graphics.rectangleShape
                    )
                    val policy = BoxLayout.boxPolicy(Alignments.topStart, false)
                    // The key hash and locals are read before the node group is started.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(modifier, composer)
                    val nodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied after the node is created or reused and before
                    // its content is emitted; endNode closes what startReusableNode opened.
                    ComposerUtils.update(policy, NodeOps.setMeasurePolicy, composer)
                    ComposerUtils.update(locals, NodeOps.setLocals, composer)
                    ComposerUtils.updateKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposerUtils.applyHook(composer, NodeOps.reuseHook)
                    ComposerUtils.update(materialized, NodeOps.setModifier, composer)
                    // ContentComposables.mainContent(0, composer), the box's content: that composable left no
                    // other trace; nothing constructs this kind.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // PageScaffold.render(6, composer): that composable left no other trace; nothing constructs
                    // this kind.
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                p1 as SaverScope
                val group = p2 as SnapshotGroup
                val saved = group.savedStates
                val table = group.registries
                // Saves every registry on screen under its key (the inlined walk read the map's
                // private slot table; the map's own forEach does the same walk).
                table.forEach { key, registry ->
                    val state = (registry as StateRegistry).save()
                    // An empty save drops the key, so an earlier saved entry for a now-empty
                    // registry does not linger.
                    if (state.isEmpty()) {
                        saved.remove(key)
                    } else {
                        saved.put(key, state)
                    }
                }
                // Callers get null rather than an empty map when nothing was saved.
                if (saved.isEmpty()) null else saved
            }
            27 -> {
                p1 as SaverScope
                p2
            }
            28 -> {
                val acc = p1 as String
                val element = p2 as ContextElement
                // Only the first element gets no separator; for example, "" then a gives "a", and
                // "a" then b gives "a, b".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            else -> {
                // Adds the element to the context, keeping the interceptor outermost.
                val context = p1 as TaskContext
                val element = p2 as ContextElement
                var result: TaskContext = element
                // Drops any element with the same key, so the new element replaces it instead of
                // appearing twice.
                val removed = context.minusKey(element.key)
                // When nothing else remains, the result is the element by itself.
                if (removed !== EmptyContext) {
                    val interceptor = removed.get(InterceptorKey)
                    if (interceptor == null) {
                        result = JoinedContext(element, removed)
                    } else {
                        val left = removed.minusKey(InterceptorKey)
                        // When the interceptor was the only other element, it wraps just the new
                        // element.
                        if (left === EmptyContext) {
                            result = JoinedContext(interceptor, result)
                        } else {
                            result = JoinedContext(interceptor, JoinedContext(element, left))
                        }
                    }
                }
                result
            }
        }
    }
}
