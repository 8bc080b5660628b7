/*
 * Runs one of many small function bodies through a single Function1 class, choosing the body by
 * the integer tag. Each instance holds two untyped captures. invoke casts the captures and its one
 * argument to the types that tag's branch expects, then runs that branch. The branches cover span
 * measurement, content-type navigation, word matching, edits to EntryDraft records, drawing shapes
 * at packed offsets, lazy list item registration and launching suspend lambdas. Instances share no
 * state, and branches change only the captured objects or the argument. A tag paired with captures
 * of the wrong types fails only when invoke runs, with a ClassCastException.
 */
package app.lambda

import app.lambda.c_2
import app.lambda.h0_2
import app.lambda.v_2
import app.lambda.w_2
import android.graphics.Matrix
import android.os.Bundle
import app.compose.lambda.EffectSuspendLambda
import app.compose.lambda.NavigateSuspendLambda
import app.keys.IndexedKeyLambda
import app.model.EntryDraft
import app.model.SkillState
import app.nav.DialogueRoute
import app.nav.LessonRoute
import app.nav.NavStack
import app.nav.ReadingRoute
import app.rows.ItemContentLambda
import app.service.DictionaryLookupResult
import app.study.ContentType
import app.study.ContentTypes
import app.study.KeySelectorLambda
import app.study.LifecycleEventLambda
import app.study.LifecycleHandler
import app.study.TextMatcher
import app.study.WordLookup
import app.study.WordToken
import app.types.IndexedContentTypeLambda
import app.pager.e1_2
import app.pager.f1_2
import app.task.w0_2
import app.task.w1_2
import app.task.x0_2
import app.task.x1_2
import java.util.Locale
import k2.g1_2
import app.animation.q1_2
import app.animation.r1_2
import app.compose.state.u0_2

// Lambda group: [tag] selects which body runs on the two captured values.
class MultiLambda(
    val tag: Int,
    val capture1: Any?,
    val capture2: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes the tag at 22 to match the x2.e_2 and w0_2 casts in that branch; the x1_2 argument is
     * not kept in any field.
     */
    constructor(unusedState: x1_2, capture1: x2.e_2, capture2: w0_2) : this(22, capture1, capture2)

    /**
     * The argument order is the reverse of the primary constructor: the w_2 becomes capture2 and
     * the v_2 becomes capture1, which is what branch 1 casts.
     */
    constructor(capture2: w_2, capture1: v_2) : this(1, capture1, capture2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // Any tag outside 0 through 28, negative ones included, falls to the else branch at the
        // end.
        when (tag) {
            0 -> {
                val slotRow = this.capture1 as h0_2
                val pagerMeasurer = this.capture2 as w_2
                // The result's a seeds the running counter num, and its b supplies one c_2 entry
                // per output pair.
                val rowInfo = slotRow.c(arg as Int)
                var num = rowInfo.a
                val intList = rowInfo.b

                // The list is presized to the entry count, since exactly one pair is added per
                // entry.
                val spans = ArrayList<Any?>(intList.size)
                var offset = 0
                // offset is the running sum of earlier spans, so spans 2, 1, 3 produce calls
                // a(0,2), a(2,1) and a(3,3), while num rises by one per entry from rowInfo.a; an
                // empty list returns an empty ArrayList.
                for (spanIndex in 0 until intList.size) {
                    val span = (intList[spanIndex] as c_2).a.toInt()
                    val spanWidth = pagerMeasurer.a(offset, span)
                    spans.add(Pair(num, j3.a_2(spanWidth)))
                    num++
                    offset += span
                }
                return spans
            }

            1 -> {
                val pagerMeasurer = this.capture2 as w_2
                val measurer = this.capture1 as v_2
                val index = arg as Int
                val horizontalSpacing = pagerMeasurer.e.f
                val testHeight = pagerMeasurer.e.g(index)
                // The size is measured from offset 0, so the item is always treated as starting at
                // the first slot.
                val itemSpace = pagerMeasurer.a(0, testHeight)
                // The second argument is fixed at 0, and the measurer's own d is passed back into
                // it.
                return measurer.n(
                    index,
                    0,
                    testHeight,
                    measurer.d,
                    itemSpace
                )
            }

            2 -> {
                val melodyService = this.capture1 as b0.e_2
                val melodyViewModel = this.capture2 as b0.f_2
                val storedList = melodyService.u
                // b() runs only when a value is stored; the field is cleared afterwards either
                // way, so a second invoke finds null and skips the call.
                storedList?.b()
                melodyService.u = null
                val mediaPlayer = melodyViewModel.c

                // The same null-check-then-clear order is used here: W(Unit) runs at most once per
                // stored value, and the service field is cleared before this one.
                if (mediaPlayer != null) {
                    mediaPlayer.W(Unit)
                }
                melodyViewModel.c = null
                return Unit
            }

            3 -> {
                val viewModel = this.capture1 as f1_2
                val chunkTracker = viewModel.i
                val chunkId = this.capture2
                // The chunk is passed to i before the return value is built, so the e1_2 (tag 0)
                // holds the same viewModel and chunk that were just handled.
                chunkTracker.i(chunkId)
                return e1_2(0, viewModel, chunkId)
            }

            4 -> {
                val mapContent = this.capture1 as j1.d_2
                val stateState = this.capture2 as j1.b_2
                val summaryState = arg as Map<*, *>
                // The argument map goes in the middle position, between the two captures, so the
                // argument order differs from the capture order.
                return f1_2(mapContent, summaryState, stateState)
            }

            5 -> {
                val waveContent = this.capture1 as u0_2
                val offsets = this.capture2 as ArrayList<*>

                val labelRect = arg as k2.f1_2

                val paintedRects = c0.w_2(0, offsets)

                // g is true only while the painter runs and is set back to false right after the
                // call returns.
                labelRect.g = true
                paintedRects.invoke(labelRect)
                labelRect.g = false
                waveContent.value
                return Unit
            }

            6 -> {
                val navStack = this.capture1 as NavStack
                val selectedProject = this.capture2 as String
                val projectNotEmpty = arg as Set<ContentType>
                // The isLesson check wins: a set that passes it goes to LessonRoute even if it
                // also holds dialogue; dialogue alone goes to DialogueRoute; anything else goes to
                // ReadingRoute.
                val projectNameIsNotEmpty = ContentTypes.isLesson(projectNotEmpty)
                if (projectNameIsNotEmpty) {
                    navStack.navigate(LessonRoute(selectedProject))
                } else if (projectNotEmpty.contains(ContentType.dialogue)) {
                    navStack.navigate(DialogueRoute(selectedProject))
                } else {
                    navStack.navigate(ReadingRoute(selectedProject))
                }
                return Unit
            }

            7 -> {
                val platformLines = this.capture1 as ArrayList<*>
                val offsets = this.capture2 as List<*>

                val labelRect = arg as k2.f1_2

                // offsets must have at least as many entries as platformLines, because each line
                // reads the offset at its own index.
                platformLines.forEachIndexed { index, line ->
                    val offset = (offsets[index] as j3.j_2).a
                    // The packed Long is split into its high and low 32-bit halves; for
                    // 0x0000000500000003 the call gets 5 and 3.
                    labelRect.h(
                        line as g1_2,
                        (offset shr 32).toInt(),
                        (offset and 0xFFFFFFFFL).toInt(),
                        0f
                    )
                }
                return Unit
            }

            8 -> {
                val excludedTimestamps = this.capture1 as Set<*>
                val transcriber = this.capture2 as u0_2
                val transcriptSegment = arg as WordToken
                // A hit from findEntry returns true at once, without checking the set.
                val txtString = WordLookup.findEntry(transcriber, transcriptSegment)
                val isNull = txtString == null

                val matched: Boolean
                if (isNull) {
                    val txtString2 = transcriptSegment.text
                    // Lowercasing with Locale.ROOT keeps the result the same on every device
                    // locale before the text is normalized and looked up in the set.
                    val transcriptLowercase = txtString2.lowercase(Locale.ROOT)
                    val txtEn = WordLookup.normalize(transcriptLowercase)
                    matched = excludedTimestamps.contains(txtEn)
                } else matched = true

                return matched
            }

            9 -> {
                val timestampString = this.capture1 as kotlin.jvm.internal.u_2
                val lastTimestamp = this.capture2 as String?
                val trackerUpdate = arg as EntryDraft

                // The words list is always replaced with the result of gb.m_2.h on the captured g.
                trackerUpdate.words = gb.m_2.h(timestampString.g)

                // A null capture keeps the note already on the draft instead of clearing it.
                if (lastTimestamp != null) trackerUpdate.note = lastTimestamp

                // Every invoke stamps the draft with the current epoch milliseconds.
                trackerUpdate.updatedAt = System.currentTimeMillis()

                return Unit
            }

            10 -> {
                val exactDrawAccess = this.capture1 as Function2<Any?, Any?, Any?>
                val boundaries = this.capture2 as WordToken

                val labelRect = arg as k2.w_2

                val actualImportances = boundaries.key
                // The token's key goes first and the draw argument second.
                exactDrawAccess.invoke(actualImportances, labelRect)
                return Unit
            }

            11 -> {
                val likelySelectors = this.capture1 as List<String>
                val textWrapsList = arg as String

                // Only the argument is lowercased here; the captured lists are passed to matches
                // exactly as given.
                val lowercaseBeforeAll = textWrapsList.lowercase(Locale.ROOT)
                val hasExactMatch = TextMatcher.matches(lowercaseBeforeAll, likelySelectors)
                // The first list is tried as one whole set of selectors before any phrase from the
                // second list is tried.
                if (hasExactMatch) return true

                val containsAnyTextWrapPhrase = (this.capture2 as List<String>)
                    .iterator()
                // Each phrase is lowercased and split on single spaces, and the filter drops the
                // empty pieces that double spaces leave, so "good  morning" becomes ["good",
                // "morning"]; the first phrase that matches returns true, and false means none did
                // or the list was empty.
                containsAnyTextWrapPhrase.forEach { textWrapContent ->
                    val textWrapContentLowercase = textWrapContent.lowercase(Locale.ROOT)
                    val textWrapWords = textWrapContentLowercase
                        .split(" ")
                        .filter { it.isNotEmpty() }
                    val containsAllWords =
                        TextMatcher.matches(lowercaseBeforeAll, textWrapWords)

                    if (containsAllWords) return true
                }

                return false
            }

            12 -> {
                val hasFound = this.capture1 as BooleanArray
                val actualSize = this.capture2 as u0_2

                val dm = arg as k2.w_2

                // The one-element array works as a flag shared with whoever created it, so the
                // callback fires at most once per array over all invokes.
                val foundOne = hasFound[0]
                // Both the high and low halves of R() must be positive; a value with high half 100
                // and low half 0 does nothing and leaves the flag unset.
                if (!foundOne && (dm.R() shr 32).toInt() > 0 && (dm.R() and 0xFFFFFFFFL).toInt() > 0) {
                    // The flag is set before the callback runs, so an invoke triggered from inside
                    // the callback cannot fire it again; a null value still sets the flag.
                    hasFound[0] = true
                    val callback = actualSize.value as Function0<*>?
                    callback?.invoke()
                }
                return Unit
            }

            13 -> {
                val actualLifecycle = this.capture1 as androidx.lifecycle.t_2
                val observerState = this.capture2 as LifecycleHandler

                // The observer is built with tag 0 around the handler and registered through
                // h().a.
                val observer = LifecycleEventLambda(0, observerState)
                actualLifecycle.h().a(observer)
                // The returned e1_2 (tag 3) holds the same lifecycle and the same observer
                // instance that was just registered.
                return e1_2(3, actualLifecycle, observer)
            }

            14 -> {
                val subState = this.capture1 as e.b_2
                val holder = this.capture2 as d.f_2

                val top = subState.a
                // When a is present it is sent with holder.b, and subState.b is never read.
                if (top != null) {
                    q9.p_2.e(
                        top,
                        holder.b
                    )
                } else {
                    // With neither a nor b present, oc.a_2.p is called and the branch returns null
                    // instead of an e1_2.
                    val subscription = subState.b ?: run {
                        oc.a_2.p("Unreachable")
                        return null
                    }

                    // A new c.a0_2 is chained to root, wrapped in a c.z_2 and appended to root.a
                    // before it is passed on with subscription.b().c, so root already contains the
                    // entry when e runs.
                    holder.a.also { root ->
                        val next = c.a0_2(null, root)
                        val entry = c.z_2(root, next)
                        root.a.add(entry)
                        q9.p_2.e(
                            subscription.b().c,
                            entry
                        )
                    }
                }

                // Both successful paths return the same e1_2 (tag 4) over the two captures.
                return e1_2(4, subState, holder)
            }

            15 -> {
                val staticMessages = this.capture1 as List<*>
                val onPlayButtonClick = this.capture2 as Function1<Any?, Any?>

                val builder = arg as z.e_2
                // The key selector is wrapped by IndexedKeyLambda so that each item's key comes
                // from its index in staticMessages.
                val playButtonClickLambda = KeySelectorLambda(17)

                // The item count, key, content-type and content lambdas all index the same
                // captured list; the numeric and boolean arguments to g1.e_2 are passed unchanged.
                builder.q(
                    staticMessages.size,
                    IndexedKeyLambda(5, playButtonClickLambda, staticMessages),
                    IndexedContentTypeLambda(4, staticMessages),
                    g1.e_2(
                        802480018,
                        true,
                        ItemContentLambda(staticMessages, onPlayButtonClick, 0)
                    )
                )

                return Unit
            }

            16 -> {
                val staticGallery = this.capture1 as u0_2
                val onUndoClick = this.capture2 as Function1<Any?, Any?>

                val builder = arg as z.e_2
                // The list is read from the state value on each invoke, so the current list is
                // used, not one fixed when the lambda was built.
                val stickerList = staticGallery.value as List<*>
                val undoClickLambda = KeySelectorLambda(21)

                // This has the same shape as branch 15 but uses different lambda tags and
                // ItemContentLambda variant 1.
                builder.q(
                    stickerList.size,
                    IndexedKeyLambda(7, undoClickLambda, stickerList),
                    IndexedContentTypeLambda(6, stickerList),
                    g1.e_2(
                        802480018,
                        true,
                        ItemContentLambda(stickerList, onUndoClick, 1)
                    )
                )

                return Unit
            }

            17 -> {
                val imagePainter = this.capture1 as fc.y_2
                val imageWidth = this.capture2 as NavStack

                val imageHeight = arg as List<*>
                // The argument list and the NavStack go into a NavigateSuspendLambda, which is
                // handed to fc.a0_2.u together with the painter capture.
                fc.a0_2.u(
                    imagePainter,
                    null,
                    NavigateSuspendLambda(imageWidth, imageHeight, null, 8),
                    3
                )

                return Unit
            }

            18 -> {
                val wordResolverTestedLexicon = this.capture1 as ArrayList<String>
                val resultObject = this.capture2 as DictionaryLookupResult
                val resolvableWords = resultObject.title

                val arg1 = arg as EntryDraft

                // The words are always overwritten with the captured list, whatever the draft held
                // before.
                arg1.words = wordResolverTestedLexicon

                val resolveProgressResult = arg1.title
                // The lookup title fills the draft title only if the draft's is null or empty and
                // the lookup's is non-empty: a draft title "" with lookup "Hello" becomes "Hello",
                // while "Hi" stays "Hi".
                if ((resolveProgressResult == null || resolveProgressResult.isEmpty()) &&
                    resolvableWords != null && resolvableWords.isNotEmpty()
                ) arg1.title = resolvableWords

                arg1.updatedAt = System.currentTimeMillis()

                return Unit
            }

            19 -> {
                val callback = this.capture1 as c3.x_2
                val renderTransform = this.capture2 as Function1<Any?, Any?>

                val dm = arg as c3.x_2
                // != compares with equals, so the transform runs only for a value that differs
                // from the captured one.
                if (callback != dm) {
                    renderTransform.invoke(dm)
                }
                return Unit
            }

            20 -> {
                val state = this.capture1 as g0.u0_2
                val contentState = this.capture2 as androidx.compose.ui.graphics.Brush

                val dm = arg as m2.i0_2
                // a() is called before the check, so it runs even when nothing is drawn.
                dm.a()
                // Either flag being true causes the draw; because of the short-circuit, t is not
                // read when s is already true.
                val showSeekBar = state.s.value as Boolean || state.t.value as Boolean
                if (showSeekBar) {
                    w1.d_2.P(dm, contentState, 0L, 0L, 0f, null, 126)
                }

                return Unit
            }

            21 -> {
                val animationVisualizers = this.capture1 as List<*>
                val delegating = this.capture2 as x0_2

                val dm = arg as k2.f1_2
                // A null result from n skips all drawing.
                val shapersOfTorus = g0.u_2.n(animationVisualizers, delegating.b as Function0<*>)
                shapersOfTorus?.let {
                    val drawBlock = shapersOfTorus.size
                    for (index in 0 until drawBlock) {
                        val originalSizeAndPos = shapersOfTorus[index] as Pair<*, *>
                        val shape = originalSizeAndPos.first as g1_2
                        // A missing offset provider means the shape is drawn at 0L; otherwise the
                        // provider is called at draw time.
                        val offsetValue = originalSizeAndPos.second as Function0<*>?
                        val darkBrushColorsEqualSpectrumOffset =
                            if (offsetValue != null) (offsetValue.invoke() as j3.j_2).a else 0L
                        k2.f1_2.l(dm, shape, darkBrushColorsEqualSpectrumOffset)
                    }
                }

                return Unit
            }

            22 -> {
                val storedViewModel = this.capture1 as x2.e_2
                val drawStyleData = (this.capture2 as w0_2).b
                val linkState = arg as g0.b1_2
                val sizeLoadedBoxesVariable = storedViewModel.a as androidx.compose.ui.text.LinkAnnotation
                val currentBitmap = sizeLoadedBoxesVariable.a()
                val oldInnerSize = currentBitmap?.a
                // Bits of g() select the parts: 1 selects b, 2 selects c, 4 selects d. Each
                // selected part is merged into the running result with d(), so g() = 5 merges b
                // and d and skips c.
                var updateSelectionRectRectangle: x2.f0_2? =
                    if ((drawStyleData.g() and 1) != 0) {
                        sizeLoadedBoxesVariable.a()?.b
                    } else null
                if (oldInnerSize != null) {
                    updateSelectionRectRectangle = oldInnerSize.d(updateSelectionRectRectangle)
                }

                var newInnerSize: x2.f0_2? = if ((drawStyleData.g() and 2) != 0) {
                    sizeLoadedBoxesVariable.a()?.c
                } else null
                if (updateSelectionRectRectangle != null) {
                    newInnerSize = updateSelectionRectRectangle.d(newInnerSize)
                }

                val newStrokeSize: x2.f0_2? = if ((drawStyleData.g() and 4) != 0) {
                    sizeLoadedBoxesVariable.a()?.d
                } else null
                val mergedStyle = if (newInnerSize != null) newInnerSize.d(newStrokeSize) else newStrokeSize

                val jj = kotlin.jvm.internal.q_2()
                // A fresh q_2 and the merged style go into bb.j_2 (tag 9), and linkState.b is
                // replaced with the value that linkState.a.b returns.
                linkState.b = linkState.a.b(bb.j_2(jj, storedViewModel, mergedStyle, 9))
                return Unit
            }

            23 -> {
                val moveState = this.capture1 as x1_2
                val dragItemBox = this.capture2 as x2.e_2

                val pipeline = arg as u1.q0_2
                val itemStyles = moveState.b
                val layoutState = moveState.a
                val dragItemState = layoutState.value as x2.k0_2?
                val currentText = dragItemState?.a?.a
                var updatedRange: u1.i_2? = null
                // The text must equal, by equals, the one held by the current layout value;
                // otherwise nothing is added to the pipeline.
                if (itemStyles == currentText) {
                    val style = layoutState.value as x2.k0_2?
                    if (style != null) {
                        val paragraphs = style.b
                        // A null result from x1_2.c leaves updatedRange null, so the pipeline is
                        // not touched.
                        val updates = x1_2.c(dragItemBox, style)
                        if (updates != null) {
                            val amount = updates.c
                            val count = updates.b
                            val path = style.k(count, amount)
                            val firstBox = style.b(count)
                            val lastIndex = amount - 1
                            val lastBox = style.b(lastIndex)
                            // left is the smaller x of the first and last boxes only when both sit
                            // in the same paragraphs.d value; otherwise it is 0.
                            val left = if (paragraphs.d(count) == paragraphs.d(lastIndex)) {
                                Math.min(lastBox.a, firstBox.a)
                            } else 0f
                            val top = firstBox.b
                            // Packed (left, top) offset with both halves negated
                            val packed = ((top.toRawBits().toLong() and 0xFFFFFFFFL) or
                                (left.toRawBits().toLong() shl 32)) xor (Long.MIN_VALUE or 0x80000000L)

                            val matrix = path.d
                            // The Matrix is created on first use and reset on later calls, so each
                            // call's translation replaces the previous one instead of adding to
                            // it.
                            if (matrix == null) {
                                path.d = Matrix()
                            } else {
                                matrix.reset()
                            }
                            // Unpacking gives the negated left and top, so left 12 and top 40
                            // translate the path by (-12, -40).
                            path.d!!.setTranslate(
                                Float.fromBits((packed shr 32).toInt()),
                                Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            )
                            // The translation is applied to path.a in place before the path is
                            // wrapped for the pipeline.
                            path.a.transform(path.d!!)
                            updatedRange = path
                        }
                    }
                }

                val itemsToAdd = if (updatedRange != null) w1_2(updatedRange) else null
                if (itemsToAdd != null) {
                    // o receives the wrapped path, and then f(true) is called.
                    pipeline.o(itemsToAdd)
                    pipeline.f(true)
                }
                return Unit
            }

            24 -> {
                val eventList = this.capture1 as List<*>?
                val colorList = this.capture2 as List<*>?

                val dm = arg as k2.f1_2
                // Entries in this list carry a fixed j3.j_2 offset; a null list is skipped.
                if (eventList != null) {
                    val eventCount = eventList.size
                    for (index in 0 until eventCount) {
                        val entry = eventList[index] as Pair<*, *>
                        k2.f1_2.l(
                            dm,
                            entry.first as g1_2,
                            (entry.second as j3.j_2).a
                        )
                    }
                }
                // Entries here carry an optional offset provider, read at draw time, with 0L when
                // it is null; a null list is skipped.
                if (colorList != null) {
                    val colorCount = colorList.size
                    for (index in 0 until colorCount) {
                        val originalSizeAndPos = colorList[index] as Pair<*, *>
                        val shape = originalSizeAndPos.first as g1_2
                        val offsetValue = originalSizeAndPos.second as Function0<*>?
                        val darkBrushColorsEqualSpectrumOffset =
                            if (offsetValue != null) (offsetValue.invoke() as j3.j_2).a else 0L
                        k2.f1_2.l(dm, shape, darkBrushColorsEqualSpectrumOffset)
                    }
                }

                return Unit
            }

            25 -> {
                val longClickCapture = this.capture1 as gc.d_2
                val capture = this.capture2 as a9.a_2

                // removeCallbacks removes any pending posts of that runnable and does nothing if
                // none are queued.
                longClickCapture.i.removeCallbacks(capture)

                return Unit
            }

            26 -> {
                val savedStateRegistry = this.capture1 as g5.a_2
                val consumePendingKey = this.capture2 as i5.d_2

                val arg1 = arg as Bundle
                // The bundle and the key build an i5.f_2, and the branch returns whatever its x
                // returns for the registry.
                return i5.f_2(
                    arg1,
                    consumePendingKey
                ).x(savedStateRegistry)
            }

            27 -> {
                val handleProblemId = this.capture1 as String
                val onLookupProgressUpdated = this.capture2 as Function1<Any?, Any?>

                val arg1 = arg as SkillState
                val skillList = arg1.items
                // map builds a new list: items whose id matches are copied and the copy is passed
                // to the callback, while other items keep the same instances; duplicate ids each
                // get their own copy and callback.
                val updatedSkills = skillList.map { skill ->
                    if (skill.id == handleProblemId) {
                        val updatedSkill = skill.copy()
                        onLookupProgressUpdated.invoke(updatedSkill)
                        updatedSkill
                    } else skill
                }
                // The draft receives the new list, and the original list object is not changed.
                arg1.items = updatedSkills

                return Unit
            }

            28 -> {
                val wallpaperBytes = this.capture1 as p.h0_2
                val wallpaperBitmap = this.capture2 as androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState

                val bitmapBytes = wallpaperBytes.a
                // b runs with the transition state before the flag is set to true, and the
                // returned e1_2 (tag 8) holds the same pair.
                bitmapBytes.b(wallpaperBitmap)
                wallpaperBytes.b.value = true
                return e1_2(8, wallpaperBytes, wallpaperBitmap)
            }

            else -> {
                val observerState = this.capture1 as fc.y_2
                val dialogViewModel = this.capture2 as r1_2

                // Reached for any tag not handled above; the suspend lambda is launched through
                // fc.a0_2.u with 1, and q1_2(0) is returned.
                val routeInfo = EffectSuspendLambda(dialogViewModel, null)
                fc.a0_2.u(observerState, null, routeInfo, 1)
                return q1_2(0)
            }
        }
    }
}
