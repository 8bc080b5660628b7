package app.lambda

import android.graphics.Bitmap
import blocks.ScopedWork
import channels.EventChannel
import collection.ResultErrors
import collection.TrackedSet
import com.evvetec.app.model.SwipePreference
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import conditions.MatchCondition
import jb.c_2 as Resumable
import core.ResultChecks
import core.UnitValue
import app.check.CoroutineErrors as Failures
import forwarders.EventForwarder
import frames.FrameRuntime
import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.jvm.functions.Function2 as TwoArgFunction
import gestures.ChannelDrain
import gestures.EffectController
import gestures.GestureNode
import gestures.InteractionNode
import gestures.ScrollEffectNode
import holders.ChannelHolder
import indication.IndicationNode
import java.io.ByteArrayOutputStream
import java.util.Collections
import jobs.PendingResult
import jobs.Scopes
import kotlin.jvm.internal.Ref
import lists.ListUpdates
import markers.SuspendMarker
import motion.AnimatedValue
import motion.AnimationProgress
import motion.LoopingAnimation
import motion.MotionSpecs
import pager.PageController
import playback.PlaybackEvents
import pointer.PointerHandlerNode
import readers.StateReader
import selection.SelectionNode
import services.AnalyticsClient
import services.EntryRepository
import services.IndexedAction
import app.service.SettingsSync
import signals.ActionAdapter
import sources.InteractionCollector
import sources.InteractionOwner
import streams.SharedStream
import streams.StreamTerminals
import app.shims.KotlinSuspendLambda as ContinuationLambda
import support.Closing
import support.GestureTasks
import text.StyledText
import text.TextSpan
import trackers.InteractionTracker
import widgets.Easings
import widgets.ProgressState

/**
 * Several suspend lambda bodies grouped in one class: [kind] selects the body and
 * [captured] holds the value that body works on.
 */
class PreferenceCoroutine : ContinuationLambda, TwoArgFunction<Any?, Any?, Any?> {
	@JvmField
	val kind: Int

	@JvmField
	val captured: Any?

	/** Resume point; bodies that capture an int (kinds 0, 7, 16 and 21) keep it here instead. */
	@JvmField
	var label: Int = 0

	constructor(block: OneArgFunction<Any?, Any?>, completion: Resumable<Any?>?) : super(2, completion) {
		kind = 13
		captured = block
	}

	constructor(captured: Any?, completion: Resumable<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.captured = captured
	}

	constructor(captured: Any?, intArg: Int, completion: Resumable<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.captured = captured
		label = intArg
	}

	override fun h(value: Any?, completion: Resumable<Any?>): kotlin.coroutines.Continuation<Any?> = createCall(value, completion)

	override fun k(result: Any?): Any? = runStep(result)

	fun createCall(value: Any?, completion: Resumable<Any?>): kotlin.coroutines.Continuation<Any?> {
		return when (kind) {
			// These four kinds keep their int argument in label, so the copy must carry label
			// over. Their bodies never suspend, so label is never overwritten as a resume point.
			0, 7, 16, 21 -> PreferenceCoroutine(captured, label, completion, kind)
			// The one-argument constructor always sets kind 13.
			13 -> PreferenceCoroutine(captured as OneArgFunction<Any?, Any?>, completion)
			in 1..24 -> PreferenceCoroutine(captured, completion, kind)
			else -> PreferenceCoroutine(captured, completion, 25)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val completion = p2 as Resumable<Any?>
		when (kind) {
			// These bodies run to completion in one step, so the result of runStep is dropped and
			// Unit is returned.
			0, 16, 21 -> {
				val next = createCall(p1, completion) as PreferenceCoroutine
				val unit = UnitValue.instance
				next.runStep(unit)
				return unit
			}
			// These bodies wait on frames, events or a stream collection in a loop, so invoke
			// reports suspension whatever runStep returns.
			2, 11, 22 -> {
				(createCall(p1, completion) as PreferenceCoroutine).runStep(UnitValue.instance)
				return SuspendMarker.COROUTINE_SUSPENDED
			}
			12 -> return PreferenceCoroutine(captured, completion, 12).runStep(UnitValue.instance)
			else -> return (createCall(p1, completion) as PreferenceCoroutine).runStep(UnitValue.instance)
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun runStep(result: Any?): Any? {
		val context = this.context
		var unit: Any? = UnitValue.instance
		var suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
		val captured = captured
		when (kind) {
			0 -> {
				ResultChecks.throwIfFailure(result)
				val listState = captured as ListScrollState
				val index = label
				// The offset is always 0, so the item at index is aligned to the start. The inlined body
				// (the state's private scroll position and prefetch) is the state's own snap, with a
				// forced remeasure.
				listState.snapToItemIndexInternal(index, 0, true)
				return unit
			}
			1 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val animation = (captured as SheetOffsetState).offsetAnimation as AnimationProgress
					val target = 0.0f
					val spec = MotionSpecs.springDefault(0.0f, 400.0f, 0.5f, 1)
					// label is set before the suspending call, so a later resume enters the step 1
					// branch instead of starting the animation again.
					label = 1
					if (MotionSpecs.animateStateDefault(animation, target, spec, true, null, this, 8) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			2 -> {
				val step = label
				if (step != 0 && step != 1) {
					Failures.illegalState(RESUME_ERROR)
					suspended = null
				} else {
					ResultChecks.throwIfFailure(result)
					// Runs a frame step on every frame until the clock suspends.
					do {
						val frameStep = FrameStep(12, captured)
						label = 1
					} while (FrameRuntime.clockOf(context).awaitFrame(frameStep, this as jb.c_2<Any?>) !== suspended)
				}
				return suspended
			}
			3 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					// A non-null captured value skips the load and completes at once with Unit.
					if (captured == null) {
						label = 1
						if (EntryRepository.instance.load(this) === suspended) {
							unit = suspended
						}
					}
				}
				return unit
			}
			4 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					label = 1
					val outcome = Scopes.withChildScope(ScopedWork(captured, null, 5), this)
					if (outcome === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			5 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val owner = captured as InteractionOwner
					label = 1
					val seen = TrackedSet()
					val stream = owner.interactionSource.interactions
					val collector = InteractionCollector(0, seen, owner)
					// The return value of collectFrom is not checked; this step always reports
					// suspension.
					SharedStream.collectFrom(stream, collector, this)
					unit = suspended
				}
				return unit
			}
			6 -> {
				val node = captured as PointerHandlerNode
				val step = label
				if (step != 0) {
					if (step != 1 && step != 2) {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					} else {
						ResultChecks.throwIfFailure(result)
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val handler = node.handler
					// The first call resumes at step 2. Step 1 is also accepted on resume and
					// handled the same way.
					label = 2
					if (handler.invoke(node, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			7 -> {
				ResultChecks.throwIfFailure(result)
				// JPEG bytes of the bitmap at the captured quality, or null when encoding fails.
				return try {
					val stream = ByteArrayOutputStream()
					val bitmap = captured as Bitmap
					val quality = label
					// The inner catch closes the stream with the failure attached and rethrows.
					// The outer catch then turns every failure, including a quality outside 0..100
					// that Bitmap.compress rejects, into null.
					val bytes = try {
						// compress returning false also gives null rather than a partial byte
						// array.
						if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) null else stream.toByteArray()
					} catch (e: Throwable) {
						Closing.closeWithCause(stream, e)
						throw e
					}
					stream.close()
					bytes
				} catch (e: Throwable) {
					null
				}
			}
			8 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val animation = captured as LoopingAnimation
					label = 1
					if (LoopingAnimation.runLoop(animation, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			9 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val firstInteraction = Ref.ObjectRef<Any?>()
					val secondInteraction = Ref.ObjectRef<Any?>()
					val thirdInteraction = Ref.ObjectRef<Any?>()
					val node = captured as InteractionNode
					val stream = node.interactionSource.interactions
					val tracker = InteractionTracker(firstInteraction, secondInteraction, thirdInteraction, node, 3)
					label = 1
					// All three refs start empty and are shared with the tracker, which fills them
					// while collecting.
					SharedStream.collectFrom(stream, tracker, this)
					unit = suspended
				}
				return unit
			}
			10 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val gestureNode = captured as GestureNode
					label = 1
					if (GestureTasks.runFor(gestureNode, null, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			11 -> {
				val node = captured as ScrollEffectNode
				val step = label
				// Step 0 is the first entry, step 1 a resume after receiving an event and step 2 a
				// resume after a frame wait. Only step 2 finishes the active effect before reading
				// events again.
				if (step != 1) {
					if (step == 0) {
						ResultChecks.throwIfFailure(result)
					} else {
						if (step != 2) {
							Failures.illegalState(RESUME_ERROR)
							return null
						}
						ResultChecks.throwIfFailure(result)
						(node.activeEffect as EffectController?)?.finish()
					}
					val events = node.pendingEvents
					if (events != null) {
						label = 1
						if (events.receive(this) === suspended) {
							return suspended
						}
					}
				} else {
					ResultChecks.throwIfFailure(result)
				}
				// Waits a frame while an effect is active, then takes the next pending event.
				while (true) {
					if (node.activeEffect != null) {
						val action = IndexedAction(13)
						label = 2
						if (FrameRuntime.clockOf(context).awaitFrame(ActionAdapter(action, 1), this as jb.c_2<Any?>) === suspended) {
							break
						}
						(node.activeEffect as EffectController?)?.finish()
					}
					val events = node.pendingEvents
					if (events != null) {
						label = 1
						if (events.receive(this) === suspended) {
							break
						}
					}
				}
				return suspended
			}
			12 -> {
				val node = captured as SelectionNode
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val selection = node.currentSelection()
					// With no selection or no handler, the body completes with Unit without
					// suspending.
					if (selection != null) {
						val text = selection.first as StyledText
						val range = (selection.second as TextSpan).packed
						val handler = node.selectionHandler
						if (handler != null) {
							label = 1
							val outcome = handler.onSelectionChanged(text, range, this)
							if (outcome === suspended) {
								unit = suspended
							}
						}
					}
				}
				return unit
			}
			13 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val block = captured as OneArgFunction<Any?, Any?>
					label = 1
					if (block.invoke(this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			14 -> {
				val step = label
				var awaited: Any? = null
				if (step != 0) {
					if (step != 1) {
						Failures.illegalState(RESUME_ERROR)
						return null
					}
					// From here on, any failure yields null, including a failed await and a
					// non-String value.
					try {
						ResultChecks.throwIfFailure(result)
						awaited = result
					} catch (e: Throwable) {
						return null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					try {
						val pending = captured as PendingResult
						label = 1
						awaited = pending.awaitValue(this)
						if (awaited === suspended) {
							return suspended
						}
					} catch (e: Throwable) {
						return null
					}
				}
				// A value that is not a String fails the cast and gives null.
				return try {
					awaited as String?
				} catch (e: Throwable) {
					null
				}
			}
			15 -> {
				val step = label
				val outcome: Any?
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
						outcome = result
					} else {
						Failures.illegalState(RESUME_ERROR)
						outcome = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val events = (captured as ChannelHolder).events as EventChannel
					label = 1
					// The child scope's result is returned as it is, not replaced with Unit. A
					// resume at step 1 passes the resumed value straight through.
					outcome = Scopes.withChildScope(ChannelDrain(events, null, 8), this)
				}
				return outcome
			}
			16 -> {
				ResultChecks.throwIfFailure(result)
				val list = captured as List<Any?>
				// The int argument is the index applied to the captured list.
				ListUpdates.applyIndex(label, list)
				return unit
			}
			17 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val latest = Ref.ObjectRef<Any?>()
					val node = captured as IndicationNode
					val stream = node.interactionSource.interactions
					val collector = InteractionCollector(7, latest, node)
					label = 1
					SharedStream.collectFrom(stream, collector, this)
					unit = suspended
				}
				return unit
			}
			18 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val analytics = AnalyticsClient.shared
					val fields = captured as HashMap<String, Any?>
					// The captured map is sent as the event's fields.
					label = 1
					if (analytics.logEvent("onboarding_intake", fields, "onboarding", this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			19 -> {
				val step = label
				val outcome: Any?
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
						outcome = result
					} else {
						Failures.illegalState(RESUME_ERROR)
						outcome = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val changes = FrameRuntime.observe(StateReader(12, captured))
					val condition = MatchCondition(2, null, 4)
					label = 1
					// Returns the first observed change accepted by the condition, or the marker
					// while waiting. A resume at step 1 passes that value through.
					outcome = StreamTerminals.firstMatching(changes, condition, this)
				}
				return outcome
			}
			20 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val progress = (captured as ProgressState).progress
					val target = 1.0f
					val spec = MotionSpecs.tweenDefault(2400, 0, Easings.standard, 2)
					label = 1
					if (AnimatedValue.animateToDefault(progress, target, spec, null, this, 12) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			21 -> {
				ResultChecks.throwIfFailure(result)
				(captured as PageController).select(label)
				return unit
			}
			22 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						// Reaching step 1 means the collection has ended, so the resumed result is
						// thrown rather than completing normally.
						throw ResultErrors.asThrowable(result)
					}
					Failures.illegalState(RESUME_ERROR)
					suspended = null
				} else {
					ResultChecks.throwIfFailure(result)
					val events = PlaybackEvents.channel
					val forwarder = EventForwarder(5, captured)
					label = 1
					(events.stream as SharedStream<*>).collect(forwarder, this as jb.c_2<Unit>)
				}
				return suspended
			}
			23 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					// A single-entry map keyed by the setting name, holding the preference's
					// value.
					val fields = Collections.singletonMap("swipe_preference", (captured as SwipePreference).value)
					label = 1
					if (SettingsSync.save(fields, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			24 -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val fields = Collections.singletonMap("target_word_style", (captured as TargetWordStyle).value)
					label = 1
					if (SettingsSync.save(fields, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
			else -> {
				val step = label
				if (step != 0) {
					if (step == 1) {
						ResultChecks.throwIfFailure(result)
					} else {
						Failures.illegalState(RESUME_ERROR)
						unit = null
					}
				} else {
					ResultChecks.throwIfFailure(result)
					val fields = Collections.singletonMap("theme_preference", (captured as ThemePreference).value)
					label = 1
					if (SettingsSync.save(fields, this) === suspended) {
						unit = suspended
					}
				}
				return unit
			}
		}
	}

	private companion object {
		const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
	}
}
