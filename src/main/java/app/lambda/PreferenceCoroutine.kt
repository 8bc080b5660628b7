package app.lambda

import android.graphics.Bitmap
import collection.ResultErrors
import com.evvetec.app.model.SwipePreference
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import jb.c_2 as Resumable
import core.ResultChecks
import kotlin.Unit
import app.check.CoroutineErrors as Failures
import frames.FrameRuntime
import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.jvm.functions.Function2 as TwoArgFunction
import java.io.ByteArrayOutputStream
import java.util.Collections
import jobs.PendingResult
import services.AnalyticsClient
import jobs.Scopes
import markers.SuspendMarker
import motion.AnimatedValue
import motion.MotionSpecs
import pointer.PointerHandlerNode
import app.service.SettingsSync
import streams.SharedStream
import streams.StreamTerminals
import app.shims.KotlinSuspendLambda as ContinuationLambda
import support.Closing
import widgets.Easings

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
				val unit = Unit
				next.runStep(unit)
				return unit
			}
			// These bodies wait on frames, events or a stream collection in a loop, so invoke
			// reports suspension whatever runStep returns.
			2, 11, 22 -> {
				(createCall(p1, completion) as PreferenceCoroutine).runStep(Unit)
				return SuspendMarker.COROUTINE_SUSPENDED
			}
			12 -> return PreferenceCoroutine(captured, completion, 12).runStep(Unit)
			else -> return (createCall(p1, completion) as PreferenceCoroutine).runStep(Unit)
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun runStep(result: Any?): Any? {
		val context = this.context
		var unit: Any? = Unit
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
					// (captured as SheetOffsetState).offsetAnimation animated to 0 with spring(0, 400, 0.5)
					// (MotionSpecs.animateStateDefault): that class left no other trace; nothing constructs this kind.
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
					// Runs a frame step (FrameStep(12, captured)) on every frame until the clock suspends:
					// that class left no other trace; nothing constructs this kind.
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
						// EntryRepository.instance.load(): that class left no other trace; nothing constructs this kind.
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
					// Scopes.withChildScope(ScopedWork(captured, null, 5)): that block class left no other trace;
					// nothing constructs this kind.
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
					// The owner's interactions collected into a set (InteractionOwner, TrackedSet,
					// InteractionCollector(0, set, owner)): names that left no other trace; nothing constructs this kind.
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
					if (handler.invoke(node, this as jb.c_2<Unit>) === suspended) {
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
					// LoopingAnimation.runLoop(captured): that class left no other trace; nothing constructs this kind.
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
					// The node's interactions collected by InteractionTracker into three empty refs
					// (InteractionNode, InteractionTracker: names that left no other trace); nothing constructs this kind.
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
					// GestureTasks.runFor(captured as GestureNode, null): names that left no other trace;
					// nothing constructs this kind.
				}
				return unit
			}
			// MagnifierNode's draw loop: on each draw signal from its channel, a frame is awaited and the magnifier's
			// content updated. Its magnifier and signal channel are private and the names (ScrollEffectNode,
			// EffectController, IndexedAction, ActionAdapter) left no other trace; nothing constructs this kind.
			11 -> return unit
			12 -> {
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
					// The node's current selection (text and range) handed to its selection handler's
					// onSelectionChanged (SelectionNode: names that left no other trace); nothing constructs this kind.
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
						awaited = pending.awaitValue(this as jb.c_2<Any?>)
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
					// Scopes.withChildScope(ChannelDrain((captured as ChannelHolder).events, null, 8)), its result
					// returned as it is: those names left no other trace; nothing constructs this kind.
					outcome = unit
				}
				return outcome
			}
			16 -> {
				ResultChecks.throwIfFailure(result)
				// ListUpdates.applyIndex(label, captured as List): that class left no other trace; nothing
				// constructs this kind.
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
					// The node's interactions collected into the latest one (IndicationNode,
					// InteractionCollector(7, ref, node): names that left no other trace); nothing constructs this kind.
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
					// The first change of snapshotFlow(StateReader(12, captured)) that MatchCondition(2) accepts:
					// those classes left no other trace; nothing constructs this kind.
					outcome = unit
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
					// (captured as ProgressState).progress animated to 1 over 2400 ms (standard easing): that
					// class left no other trace; nothing constructs this kind.
				}
				return unit
			}
			21 -> {
				ResultChecks.throwIfFailure(result)
				// (captured as PageController).select(label): that class left no other trace; nothing constructs
				// this kind.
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
					// PlaybackEvents.channel's stream collected with EventForwarder(5, captured), the profile
					// screen's nav stack: neither name left another trace (as CoroutineJob's kind 29, the same
					// screen's other effect), so the effect collects nothing.
					suspended = unit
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
