package app.lambda

import android.content.Context
import android.net.Uri
import app.analytics.PatternSighting
import app.animation.AnimatableState
import app.animation.AnimationScope
import app.animation.AnimationSpecs
import app.animation.AnimationUtils
import app.animation.SliderState
import app.animation.TrackAnimation
import app.onboarding.Size2
import app.onboarding.WordWindow
import app.compose.state.FloatState
import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import app.compose.state.SemanticsScope
import app.compose.state.State
import app.focus.FocusPair
import app.gestures.AnimationScope2
import app.gestures.Orientation
import app.gestures.ScrollMath
import app.handlers.EditCommandHandler
import app.layout.MeasuredItem
import app.list.ApiClientState
import app.model.CustomScenario
import app.runtime.ChatMessageList
import app.ui3.ScenarioSettingsKt
import app.scroll.Animatable2
import app.service.AnalyticsTracker
import app.service.HapticFeedback
import app.service.ShareItem
import app.share.ShareActions
import app.study.StopCondition
import app.compose.lambda.MultiStepSuspendTask
import app.tasks.PagerLambda
import app.textfield.CoroutineLauncherState
import app.textfield.Definition
import app.textinput.ComposeScope
import app.textinput.InputOptions
import app.textinput.InputSession
import app.textinput.InputValue
import app.ui.Color2
import app.ui.TextLayoutScope
import app.dictionary.ListItemIdMapper
import app.dictionary.WordBookItemLambda
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The four captured values change type by kind and are cast per branch. A mismatched capture
 * throws when invoked, not when constructed.
 */
class CaptureFunction(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The parameter order differs from the fields: the third parameter fills captured2 and the
     * second fills captured3. The Int is ignored, and kind is always 0.
     */
    constructor(
        captured1: ArrayList<*>?,
        captured3: Ref.IntRef,
        captured2: List<*>,
        unused: Int,
        captured4: PagerConfig
    ) : this(captured1, captured2, captured3, captured4, 0)

    override fun invoke(p1: Any?): Any? { return when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val thirdDimensions = captured1 as MutableList<Int>?
            val outer_li = captured2 as List<*>
            val counter = captured3 as Ref.IntRef
            val config = captured4 as PagerConfig
            val pagerState = p1 as MeasuredItem
            var mainAxisSize = 0
            // With no placeables the loop does not run and 0 is recorded.
            val paddingStart = pagerState.placeables?.itemCount() ?: 0
            for (i in 0 until paddingStart) {
                val orientation = config.orientation
                val placeables = pagerState.placeables
                var packed = 0L
                val size: Long
                // the packed long holds the width in its high and the height in its low 32 bits
                if (orientation == Orientation.Vertical) {
                    if (placeables != null) {
                        packed = placeables.sizeAt(i)
                    }
                    // A vertical pager sums heights (low 32 bits) and a horizontal one sums widths
                    // (high 32 bits). For example, 0x0000006400000032 gives 50 vertically and 100
                    // horizontally.
                    size = 0xffffffffL and packed
                } else {
                    if (placeables != null) {
                        packed = placeables.sizeAt(i)
                    }
                    size = packed shr 32
                }
                val ratio = size.toInt()
                mainAxisSize += ratio
            }
            // A null list skips the recording, but the counter below still advances.
            thirdDimensions?.add(mainAxisSize)
            // The counter stops at the size of the captured list and never passes it.
            if (counter.element != outer_li.size) {
                counter.element++
            }
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val shareItem = captured1 as ShareItem
            val context = captured2 as Context
            val scope = captured3 as CoroutineScope
            val copied = captured4 as MutableState2<Boolean>
            val link = p1 as String
            AnalyticsTracker.instance
            PatternSighting.logEvent("source", link, "wordbook_share_link_copied")

            ShareActions.copyShareLink(context, scope, copied, shareItem.wordbookName)
            Unit
        }
        2 -> {
            val selectedIndex = captured1 as MutableIntState
            @Suppress("UNCHECKED_CAST")
            val sameIndexState = captured2 as MutableState2<Boolean>
            val offsetState = captured3 as FloatState
            @Suppress("UNCHECKED_CAST")
            val openState = captured4 as MutableState2<Boolean>
            val index = p1 as Int
            // This is read before the index is updated. Read after the update, the comparison
            // would always be true.
            sameIndexState.value = index == selectedIndex.intValue
            if (index != selectedIndex.intValue) {
                // Haptic feedback fires only when the selection actually changes.
                HapticFeedback.perform()
                selectedIndex.intValue = index
            }
            offsetState.floatValue = 0f
            openState.value = false
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val mutableVidFile: MutableState2<File?> = captured1 as MutableState2<File?>
            val scope: CoroutineScope = captured2 as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val onCancel: (Any?) -> Any? = captured3 as (p1: Any?) -> Any?
            val context: Context = captured4 as Context
            val saveVideo: Boolean = p1 as Boolean
            val videoDownloaded: File? = mutableVidFile.value
            // The state is cleared first, so a repeated callback finds null and does nothing.
            mutableVidFile.value = null
            when {
                saveVideo && videoDownloaded != null -> {
                    scope.launch(
                        block = PagerLambda(onCancel, context, videoDownloaded, null, 5)
                    )
                }
                // When the save is declined the downloaded file is deleted, and the delete result
                // is ignored.
                videoDownloaded != null -> videoDownloaded.delete()
            }
            Unit
        }
        4 -> {
            val wordBooks = captured1 as List<*>
            val primarySet = captured2 as Set<*>
            val secondarySet = captured3 as Set<*>
            @Suppress("UNCHECKED_CAST")
            val onItem = captured4 as (p1: Any?) -> Any?
            val interpolator = p1 as ApiClientState
            ApiClientState.addItems(
                interpolator,
                wordBooks.size,
                ListItemIdMapper(1, wordBooks),
                ChatMessageList(1416073465, true, WordBookItemLambda(wordBooks, primarySet, secondarySet, onItem))
            )
            Unit
        }
        5 -> {
            val textFieldState = captured1 as CoroutineLauncherState
            val call = captured2 as ComposeScope
            val inputValue = captured3 as InputValue
            val inputOptions = captured4 as InputOptions
            p1 as SemanticsScope?
            if (textFieldState.isFocused()) {
                val processor = textFieldState.editProcessor
                val valueCallback = textFieldState.valueCallback
                val actionCallback = textFieldState.actionCallback
                // The handler gets the ref before the session exists. The ref is filled only after
                // startInput returns.
                val sessionRef = Ref.ObjectRef<InputSession>()
                val handler = EditCommandHandler(processor, valueCallback, sessionRef, 10)
                val service = call.service
                service.startInput(inputValue, inputOptions, handler, actionCallback)
                val composition = InputSession(call, service)
                call.currentSession.set(composition)
                sessionRef.element = composition
                textFieldState.session = composition
            }
            Definition()
        }
        6 -> {
            val animatable = captured1 as AnimatableState
            val animatedVector = captured2 as AnimationSpecs
            @Suppress("UNCHECKED_CAST")
            val onFinished = captured3 as ((p1: Any?) -> Any?)?
            val continueWithFeatureFlag = captured4 as Ref.BooleanRef
            val frameTime = p1 as AnimationScope
            AnimationUtils.updateState(frameTime, animatable.state)
            val value = frameTime.currentValue
            // If clamping changed the value, the bound was reached. Both value states are pinned
            // to it, the frame loop is cancelled, and the flag is set.
            val clamped = AnimatableState.clampValue(animatable, value.value)
            if (clamped != value.value) {
                animatable.state.valueState.value = clamped
                animatedVector.valueState.value = clamped
                // onFinished runs on every frame, whether or not the bound was hit.
                onFinished?.invoke(animatable)
                frameTime.cancel()
                continueWithFeatureFlag.element = true
            } else {
                onFinished?.invoke(animatable)
            }
            Unit
        }
        7 -> {
            val endTime = captured1 as MutableState2<*>
            val slider = captured2 as SliderState
            val scale = captured3 as Ref.FloatRef
            val offset = captured4 as CoroutineScope
            val frameNanos = p1 as Long
            // When no end-time state is set, the current frame time stands in as the end.
            val endOffsetN = endTime.value as State?
            val endOffset = if (endOffsetN != null) (endOffsetN.value as Number).toLong() else frameNanos
            val track = slider.animations
            // The clock restarts on the first frame (start still Long.MIN_VALUE) or when the
            // duration scale changes. Every track is then flagged to rebase its offset.
            if (slider.startTimeNanos == Long.MIN_VALUE || scale.element != AnimationUtils.durationScale(offset.coroutineContext)) {
                slider.startTimeNanos = frameNanos
                val items = track.content
                val count = track.size
                for (index in 0 until count) {
                    (items[index] as TrackAnimation).needsReset = true
                }
                scale.element = AnimationUtils.durationScale(offset.coroutineContext)
            }
            val currentScale = scale.element
            // Every track jumps to its target and stays flagged for reset, so a later non-zero
            // scale restarts it from zero elapsed time.
            if (currentScale == 0f) {
                // avoid divide-by-zero
                val items = track.content
                val count = track.size
                for (index in 0 until count) {
                    val animation = items[index] as TrackAnimation
                    val defValue = animation.spec.targetValue
                    animation.valueState.value = defValue
                    animation.needsReset = true
                }
            } else {
                // Play time is divided by the scale. For example, 200,000,000 ns elapsed at scale
                // 2.0 gives 100,000,000.
                val value = ((endOffset - slider.startTimeNanos) / currentScale).toLong()
                val items = track.content
                val count = track.size
                var allFinished = true
                for (index in 0 until count) {
                    val element = items[index] as TrackAnimation
                    if (!element.isFinished) {
                        element.owner.refreshNeeded.value = false
                        if (element.needsReset) {
                            element.needsReset = false
                            // A reset track counts from the current play time, so its elapsed time
                            // starts at 0.
                            element.playTimeOffset = value
                        }
                        val elapsed = value - element.playTimeOffset
                        val finalValue = element.spec.valueAt(elapsed)
                        element.valueState.value = finalValue
                        element.isFinished = element.spec.isFinishedAt(elapsed)
                    }
                    // After one unfinished track, allFinished stays false, but later tracks are
                    // still advanced.
                    if (allFinished) {
                        allFinished = element.isFinished
                    }
                }
                // The slider keeps running while any track is unfinished.
                slider.isRunning.value = !allFinished
            }
            Unit
        }
        8 -> {
            val counter = captured1 as Ref.FloatRef
            val decayAnimation = captured2 as Animatable2
            val animatable = captured3 as AnimationScope2
            val onFinished = captured4 as StopCondition
            val frameTime = p1 as AnimationScope
            val currentOffset = (frameTime.currentValue.value as Number).toFloat()
            // This is the movement since the last consumed offset. For example, offset 30 after 20
            // gives 10.
            val delta = currentOffset - counter.element
            if (!ScrollMath.isNegligible(delta)) {
                val tempDelta = delta - decayAnimation.consume(animatable, delta)
                // If part of the delta was not consumed, the frame loop stops. The counter and the
                // stop condition are then left untouched.
                if (!ScrollMath.isNegligible(tempDelta)) {
                    frameTime.cancel()
                    return Unit
                }
                // Only a fully consumed delta advances the counter.
                counter.element += delta
            }
            if (onFinished.invoke(counter.element) as Boolean) {
                frameTime.cancel()
            }
            Unit
        }
        9 -> {
            val scope = captured1 as CoroutineScope
            val context = captured2 as Context
            @Suppress("UNCHECKED_CAST")
            val drawUri = captured3 as MutableState2<Uri?>
            @Suppress("UNCHECKED_CAST")
            val pickedUri = captured4 as MutableState2<Uri?>
            // A null uri launches nothing.
            val uri = p1 as Uri?
            if (uri != null) {
                scope.launch(
                    block = MultiStepSuspendTask(context, uri, drawUri, pickedUri, null, 22)
                )
            }
            Unit
        }
        10 -> {
            val window = captured1 as WordWindow
            val scaled = captured2 as Size2
            val alphaState = captured3 as State
            val scaleState = captured4 as State
            val layer = p1 as TextLayoutScope
            layer.setAlpha((alphaState.value as Number).toFloat())
            layer.setScaleX((scaleState.value as Number).toFloat())
            layer.setScaleY((scaleState.value as Number).toFloat())

            // The transform origin is a fraction of the size, and the max keeps each divisor at
            // least 1. For example, centerX 50 on width 200 gives 0.25. The vertical origin sits
            // 30% of the radius above the center.
            val top: Float = window.centerX / Math.max(scaled.width, 1f)
            val bottom: Float = (window.centerY - window.radius * 0.3f) / Math.max(scaled.height, 1f)
            layer.setTransformOrigin(Color2.pack(top, bottom))
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val composableLambda = captured1 as MutableSet<Any?>
            val onFirstComposition = captured3 as Set<*>
            val onValueChange = captured4 as MutableState2<*>
            // captured2 is added to the set before the pair is built from the same values.
            p1 as SemanticsScope?
            composableLambda.add(captured2)

            FocusPair(composableLambda, captured2, onFirstComposition, onValueChange)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val mutableShowPane: MutableState2<Boolean> = captured1 as MutableState2<Boolean>
            val scope: CoroutineScope = captured2 as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val mutableScreenType: MutableState2<Boolean> = captured3 as MutableState2<Boolean>
            @Suppress("UNCHECKED_CAST")
            val secondState = captured4 as MutableState2<Boolean>
            val refresh = p1 as CustomScenario
            // The pane is hidden before the scenario is selected.
            mutableShowPane.value = false
            ScenarioSettingsKt.selectScenario(scope, mutableScreenType, secondState, refresh)
            Unit
        }
    } }
}
