/*
 * Dispatches on kind to one of many small callbacks. Each callback reads its two captured values
 * from receiver and argument and its call-time input from invoke's parameter. Every branch casts
 * these values to the types it expects, so an instance built with a kind and captures of other
 * types fails only when invoked. Kind 4 builds a kind-6 instance as the draw block it records, so
 * those two branches work as a pair.
 */
package p

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import app.ui.AppStartupCoroutine

import app.study.a9_2
import app.study.ca_2
import app.study.LifecycleEventHandler

import com.evvetec.app.model.WordBookType
import app.demo.UserPrefs
import app.demo.WordStore

import app.compat.VibratorHolder
import app.vibration.VibrationFactory

import app.model.LearningPlan
import app.model.LearningStage
import app.model.WordBook

import app.nav.MainTabsKt
import app.nav.NavStack
import app.nav.TabItem
import app.nav.WordBookDetail

import app.service.FirstStudyOnboardingPhase
import app.service.FirstStudyOnboardingState
import app.service.LanguageRepository
import app.service.WordBookListEntry
import app.service.NotificationPermissions
import app.service.SettingToggleOption
import app.service.AppHelper
import app.service.WordBookAPIResponse

import app.common.b3_2
import app.common.l2_2

import androidx.compose.runtime.State

class t1_2(
	val kind: Int,
	val receiver: Any?,
	val argument: Any?,
) : ub.l_2<Any?, Any?> {

	/**
	 * Binds the state as receiver and the selection as argument under kind 14.
	 */
	constructor(delegate: r0.l_2, state: m.b0_2, selection: r0.x_2) : this(14, state, selection)

	/**
	 * Most kinds return Unit. Kinds 18, 19, 28, 0 and 1 return the object they build instead.
	 */
	override fun invoke(o1: Any?): Any? {
		// Any kind without a branch of its own falls through to the else branch, which draws with
		// the painter.
		return when (kind) {
			14 -> {
				val owner = receiver as m.b0_2
				val selection = argument as r0.x_2
				val update = o1 as r0.u_2
				// The range starts at 0 and ends at the length of the string reached through
				// update.f.a.a.h, so the whole of that string is covered.
				r0.l_2.n(owner, selection, update, 0, update.f.a.a.h.length)
				Unit
			}
			8 -> {
				val source = receiver as WordBookAPIResponse
				val type = argument as WordBookType
				val builder = o1 as WordBook
				builder.name = source.name
				builder.bookDescription = source.description
				builder.type = type.value
				// When parseDate yields null, updatedAt keeps whatever value the builder already
				// held.
				val number = AppHelper.parseDate(source.updatedAt)
				if (number != null) {
					builder.updatedAt = number.toLong()
				}
				builder.coverImageUrl = source.coverImageUrl
				builder.language = source.language
				builder.targetLanguage = source.targetLanguage
				// Only planned books receive a scenario and a stage link. An existing
				// learningStageId is never overwritten.
				if (type == WordBookType.planned) {
					builder.scenarioId = source.scenarioId
					if (builder.learningStageId == null) {
						var match: Any? = null
						// Searches the stages of every plan in the current flow value and takes
						// the first whose wordBookId equals the response id. For example, with
						// stages s1 (book 5) and s2 (book 7) and source.id 7, the id of s2 is
						// used. With no match the id becomes null.
						for (element in WordStore._learningPlansFlow.value.flatMap { it.stages } as Iterable<*>) {
							if ((element as LearningStage).wordBookId == source.id) {
								match = element
								break
							}
						}
						val entry = match as LearningStage?
						builder.learningStageId = if (entry != null) entry.id else null
					}
				}
				// The cached counts are copied for every book type, planned or not.
				builder.cachedWordCount = source.wordCount
				builder.cachedLearnedCount = source.learnedCount
				builder.cachedNeedsReviewCount = source.needsReviewCount
				Unit
			}
			15 -> {
				val scope = receiver as fc.y_2
				val target = argument as androidx.compose.ui.platform.Clipboard
				val text = o1 as x2.g_2
				// Starts a coroutine in scope and returns at once without waiting for the
				// clipboard work to finish.
				app.shims.KotlinShims.launch(scope, null, app.tasks.SuspendTaskLambda(target, text, null, 3), 1)
				Unit
			}
			18 -> {
				val lifecycleOwner = receiver as androidx.lifecycle.t_2?
				val target = argument as r4.a_2
				// The same observer instance is added to the lifecycle and also handed to the
				// returned ca_2, so both refer to the registered object.
				val observer = LifecycleEventHandler(2, target)
				if (lifecycleOwner != null) {
					val lifecycle = lifecycleOwner.h()
					if (lifecycle != null) {
						lifecycle.a(observer)
					}
				}
				// Without a lifecycle owner, no observer is registered. Instead the target's h is
				// set from ON_RESUME and a() runs at once.
				if (lifecycleOwner == null) {
					target.h = androidx.lifecycle.n_2.ON_RESUME.a()
					target.a()
				}
				ca_2(lifecycleOwner, observer, target, 4)
			}
			4 -> {
				val drawer = receiver as androidx.compose.ui.graphics.layer.GraphicsLayer
				val sizeState: State<*> = argument as y0.u0_2<*>
				val layer = o1 as m2.i0_2
				layer.a()
				val size = sizeState.value as j3.k_2
				// Recording happens only when both d() and b() are positive. Otherwise the layer
				// is left as a() left it.
				if (size.d() > 0 && size.b() > 0) {
					// Puts d() in the high 32 bits and b() in the low 32 bits. The mask keeps b()
					// from sign-extending over the high half. For example, 3 and 4 give
					// 0x0000000300000004.
					val packedSize = (size.d().toLong() shl 32) or (size.b().toLong() and 0xffffffffL)
					// The size becomes the kind-6 receiver, whose a and b supply the translation
					// applied around the layer's draw.
					val drawBlock = t1_2(6, size, layer)
					@Suppress("UNCHECKED_CAST")
					layer.record(drawer, packedSize, drawBlock as ub.l_2<w1.d_2, kotlin.Unit>)
				}
				Unit
			}
			9 -> {
				val bytes = receiver as ByteArray
				val name = argument as String
				val builder = o1 as WordBook
				builder.coverImageData = bytes
				builder.cachedCoverImageUrl = name
				Unit
			}
			21 -> {
				val onSelect = receiver as ub.p_2<Any?, Any?, Any?>?
				val navigator = argument as NavStack
				val entry = o1 as WordBookListEntry
				val id = entry.a
				// An entry with a null id does nothing. When an id is present, a supplied onSelect
				// takes precedence over pushing a detail screen.
				if (id != null) {
					if (onSelect != null) {
						onSelect.invoke(id, entry.c)
					} else {
						navigator.push(WordBookDetail(id))
					}
				}
				Unit
			}
			5 -> {
				val visitedTabs = receiver as y0.u0_2<Any?>
				val selectedTab = argument as y0.b1_2
				val index = o1 as Int
				// Selecting the tab that is already current changes no state and logs no event.
				if (index != selectedTab.g()) {
					selectedTab.h(index)
					// A set union, so revisiting a tab leaves the set unchanged.
					visitedTabs.value = (visitedTabs.value as Set<Any?>) + index
					// An index outside the tab list logs "unknown" as the name.
					val tab = MainTabsKt.tabs.getOrNull(index) as TabItem?
					m.f0_2.x("tab", if (tab != null) tab.analyticsName else "unknown", "tab_switched")
				}
				Unit
			}
			11 -> {
				val brush = receiver as u1.i_2
				val outline = argument as androidx.compose.ui.graphics.Brush
				val layer = o1 as m2.i0_2
				layer.a()
				w1.d_2.j(layer, brush, outline, 0.0f, null, 60)
				Unit
			}
			12 -> {
				val shape = receiver as u1.k0_2
				val outline = argument as androidx.compose.ui.graphics.Brush
				val layer = o1 as m2.i0_2
				layer.a()
				// Same call as kind 11, except the brush comes from shape.f rather than from the
				// receiver directly.
				w1.d_2.j(layer, shape.f, outline, 0.0f, null, 60)
				Unit
			}
			25 -> {
				val accumulator = receiver as b3_2
				val onDelta = argument as ub.l_2<Any?, Any?>
				// The total is read and zeroed before onDelta runs, so anything accumulated during
				// the callback starts a fresh total and is not reported twice.
				val pending = accumulator.e
				accumulator.e = 0.0f
				onDelta.invoke(pending)
				Unit
			}
			13 -> {
				val owner = receiver as v.i_2
				val item = argument as androidx.compose.foundation.interaction.Interaction
				owner.b(item)
				Unit
			}
			3 -> {
				val firstIndex = receiver as kotlin.jvm.internal.Ref.IntRef
				val lastIndex = argument as kotlin.jvm.internal.Ref.IntRef
				val match = o1 as cc.h_2
				// -1 marks that no match has been seen yet. firstIndex keeps the start of the
				// first match, and lastIndex moves to the exclusive end of each later one. For
				// example, matches at 2..4 and 9..11 give first 2 and last 12.
				if (firstIndex.element == -1) {
					firstIndex.element = match.range.first
				}
				lastIndex.element = match.range.last + 1
				""
			}
			27 -> {
				val navigator = receiver as NavStack
				val state = argument as androidx.compose.runtime.MutableState<LearningPlan?>
				val builder = o1 as WordBook
				app.home.continuePlan(navigator, state, builder)
				Unit
			}
			7 -> {
				val scope = receiver as fc.y_2
				val selectedTab = argument as y0.b1_2
				val selectedPlanId = o1 as String
				// The id is looked up in the current plan list. An unknown id skips onboarding,
				// but the steps from the flag onward still run.
				val plan = (WordStore._learningPlansFlow.value as Iterable<*>).find { (it as LearningPlan).id == selectedPlanId } as LearningPlan?
				if (plan != null) {
					// Onboarding is seeded only when it is not completed and not already in progress.
					// The plan also needs a first stage with a word book.
					if (!UserPrefs.readBoolean("firstStudyOnboarding.hasCompleted") && !FirstStudyOnboardingState.isOnboardingInProgress()) {
						val firstEntry = plan.getSortedStages().firstOrNull()
						if (firstEntry != null) {
							val wordBookId = firstEntry.wordBookId
							if (wordBookId != null) {
								val planId = plan.id
								// The in-memory onboarding state is set first and then persisted
								// under the matching keys. paywallShown is reset so the new
								// onboarding starts with it false.
								FirstStudyOnboardingState.planId.h(planId)
								FirstStudyOnboardingState.wordBookId.i(null, wordBookId)
								FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.planPreview)
								UserPrefs.writeString(planId, "firstStudyOnboarding.planId")
								UserPrefs.writeString(wordBookId, "firstStudyOnboarding.wordBookId")
								UserPrefs.writeBoolean("firstStudyOnboarding.paywallShown", false)
							}
						}
					}
				}
				// Runs for every selected id, whether or not a plan or onboarding was found.
				LanguageRepository.setHasSelectedInitialWordbooks(true)
				app.shims.KotlinShims.launch(scope, null, AppStartupCoroutine(2, null, 7), 3)
				// Switches to tab 1 straight after launching, without waiting for the coroutine.
				selectedTab.h(1)
				Unit
			}
			19 -> {
				// R8's sa.z_2 and app.battle.h5_2 (the owner and the child its effect disposes, b0.e1_2 kind 13) left no
				// trace beyond these two casts; nothing constructs this kind, so the values are only handed on.
				b0.e1_2(13, receiver, argument)
			}
			20 -> {
				val settings = receiver as l1.v_2<Any?, Any?>
				val option = argument as SettingToggleOption
				val enabled = o1 as Boolean
				// The toggle is stored before any haptic work, so a missing vibrator or a
				// vibration failure never loses the setting.
				settings.put(option.a, enabled)
				val sdk = Build.VERSION.SDK_INT
				// Below API 29 the id is set to 0, but only the API 29+ branch passes it on.
				var effectId = 2
				if (sdk < 29) {
					effectId = 0
				}
				val vibrator: Vibrator? = VibratorHolder.vibrator
				if (vibrator != null) {
					try {
						// API 29+ uses a predefined effect, 26–28 a one-shot of amplitude 80 for 10 ms, and older
						// devices vibrate for 10 ms.
						if (sdk >= 29) {
							vibrator.vibrate(VibrationEffect.createPredefined(effectId))
						} else if (sdk >= 26) {
							vibrator.vibrate(VibrationFactory.createCompat(80, 10L))
						} else {
							vibrator.vibrate(10L)
						}
					} catch (e: Exception) {
						// Haptic feedback is optional; failures are ignored.
					}
				}
				Unit
			}
			6 -> {
				val offset = receiver as j3.k_2
				val layer = argument as m2.i0_2
				val drawScope = o1 as w1.d_2
				// Translates by the negated offset, draws, and translates back in finally, so an
				// exception in a() still restores the transform. For example, offset (5, 3)
				// translates by (-5, -3) and then by (5, 3).
				val dx = -offset.a.toFloat()
				val dy = -offset.b.toFloat()
				(drawScope.x().i as s9.c_2).t(dx, dy)
				try {
					layer.a()
				} finally {
					(drawScope.x().i as s9.c_2).t(-dx, -dy)
				}
				Unit
			}
			22 -> {
				val holder = receiver as x9.c_2
				val target = argument as t.f_2
				(holder.h as a1.f_2).k(target)
				Unit
			}
			28 -> {
				val host = receiver as d.i_2<Any?, Any?>
				val state = argument as y0.u0_2<Any?>
				// Installs a requester that captures the host and the state, then returns a new
				// PermissionRequesterReset.
				NotificationPermissions.permissionRequester = l0.g_2(host, state, null, 6) as suspend () -> Boolean
				app.onboarding.PermissionRequesterReset()
			}
			24 -> {
				val scrollScope = receiver as l2_2
				val orientationState = argument as t.n2_2
				val event = o1 as t.u_2
				// When event.b is true the sign is -1. The sign and the single-axis offset are
				// combined by t1.a_2.f before being passed to scrollScope.a with 1.
				val sign = if (event.b) -1.0f else 1.0f
				val offset = event.a
				scrollScope.a(t1.a_2.f(sign, orientationState.singleAxisOffset(offset)), 1)
				Unit
			}
			23 -> {
				val callback = receiver as androidx.compose.foundation.gestures.DragScope
				val state = argument as t.u0_2
				val delta = (o1 as t.u_2).a
				// The node's reverseDirection flips the sign of the delta.
				val adjusted = state.reverseIfNeeded(delta)
				// adjusted packs two floats into one Long. Vertical reads the low 32 bits and any
				// other orientation the high 32 bits, reinterpreted as float bits. For example,
				// 0x3F80000040000000 gives 2.0f vertically and 1.0f otherwise.
				val amount = Float.fromBits((if (state.P == androidx.compose.foundation.gestures.Orientation.Vertical) adjusted and 0xffffffffL else adjusted shr 32).toInt())
				callback.dragBy(amount)
				Unit
			}
			// Kinds 0 and 1 add the child to the owner's list i or j and return an e1_2 holding
			// the same pair. Kind 2 adds nothing to either list.
			0 -> {
				val owner = receiver as r1_2<Any?>
				val child = argument as p1_2<Any?, Any?>
				owner.i.add(child)
				b0.e1_2(11, owner, child)
			}
			1 -> {
				val owner = receiver as r1_2<Any?>
				val child = argument as r1_2<Any?>
				owner.j.add(child)
				b0.e1_2(9, owner, child)
			}
			2 -> {
				val owner = receiver as r1_2<Any?>
				val child = argument as m1_2<Any?, Any?>
				b0.e1_2(10, owner, child)
			}
			16 -> {
				val selectionManager = receiver as r0.w0_2
				val onSelectionChange = argument as ub.l_2<Any?, Any?>
				val selection = o1 as r0.x_2
				// The manager is updated before the callback, so onSelectionChange sees the
				// manager already holding the new selection.
				selectionManager.l(selection)
				onSelectionChange.invoke(selection)
				Unit
			}
			17 -> {
				val selectionManager = receiver as r0.w0_2
				val context = argument as Context
				val menuBuilder = o1 as i0.a_2
				// a() is called both before and after the items are added.
				menuBuilder.a()
				val items = menuBuilder
				val canCopy = selectionManager.h()
				val copyAction = r0.c0_2(selectionManager, 5)
				val resources = context.getResources()
				val copyClick = r0.z0_2(copyAction, null, 0)
				// The copy action is built in every case, but it is added to the menu only when
				// h() is true.
				if (canCopy) {
					val copyKey = j0.e_2.b
					val copyLabel = resources.getString(android.R.string.copy)
					items.a(j0.d_2(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick))
				}
				val registry = selectionManager.a
				val anchors = registry.c(selectionManager.j())
				// "Select all" is offered only while some non-empty text is not fully selected.
				var allSelected = true
				// With no anchors, or only empty texts, allSelected stays true and no select-all
				// item is added. For example, text of length 10 with selection ends 2 and 10 spans
				// 8, which is not 10, so select-all is offered.
				if (!anchors.isEmpty()) {
					val size = anchors.size
					for (index in 0 until size) {
						val selectable = anchors[index] as r0.m_2
						val text = selectable.d()
						if (text.h.length != 0) {
							val selection = registry.a().get(selectable.a)
							if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.h.length) {
								allSelected = false
								break
							}
						}
					}
				}
				val selectAllAction = r0.c0_2(selectionManager, 6)
				val selectAllRunner = r0.c0_2(selectionManager, 7)
				val selectAllResources = context.getResources()
				val selectAllClick = r0.z0_2(selectAllRunner, selectAllAction, 0)
				if (!allSelected) {
					val selectAllKey = j0.e_2.d
					val selectAllLabel = selectAllResources.getString(android.R.string.selectAll)
					items.a(j0.d_2(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
				}
				menuBuilder.a()
				Unit
			}
			26 -> {
				val scope = receiver as fc.y_2
				val target = argument as c_2<*, *>
				val floatValue = o1 as Float
				// Launches the work for the float value in scope and returns without waiting.
				app.shims.KotlinShims.launch(scope, null, a9_2(floatValue, 2, null, target), 3)
				Unit
			}
			10 -> {
				val owner = receiver as v.i_2
				val item = argument as androidx.compose.foundation.interaction.PressInteraction.Cancel
				owner.b(item)
				Unit
			}
			else -> {
				val painter = receiver as a2.m0_2
				val colorState = argument as State<*>
				val drawScope = o1 as w1.d_2
				// The color state's value is read during each draw, so every draw uses the current
				// color at the draw scope's c() size.
				val size = drawScope.c()
				val color = (colorState.value as u1.u_2).a
				painter.g(drawScope, size, 1.0f, u1.m_2(5, color))
				Unit
			}
		}
	}
}
