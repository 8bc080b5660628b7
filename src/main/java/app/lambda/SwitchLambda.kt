package app.lambda

import app.shims.asFunction
import android.graphics.drawable.Drawable
import app.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.compose.animation.core.Easing
import app.collections.MapBase
import app.compose.state.MutableIntState
import app.autofill.AutofillInput
import app.contextmenu.ContextMenuDataNode
import app.contextmenu.TextFieldNode
import app.drawing.DrawingScope
import app.check.CoroutineErrors as Exceptions
import app.graphics.AndroidCanvasAccess
import app.handle.CursorAnchorHolder
import app.handle.HandleAnchor
import app.handle.HandleSemantics
import app.handle.SelectionHandleInfo
import app.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import app.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import app.model.ExampleSentence
import app.model.Word
import app.node.NodeLocals
import androidx.compose.ui.node.TraversableNode
import app.ordering.SemanticsKeys
import app.ordering.SemanticsPropertyReceiver
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableLambda
import app.service.ShareFullResponse
import app.share.ListIndexLambda
import app.share.PaintingListItem
import app.share.WordsPreviewContent
import androidx.compose.ui.state.ToggleableState as ToggleState
import app.study.accentColor
import app.study.WordProgressSnapshot
import app.task.HandleType
import app.task.Summary
import app.text.ShareTextProcessor
import app.text.StyleRequest
import app.util.MathUtils
import java.util.Locale

/** Runs one of several small function bodies, chosen by [kind], against [target]. */
class SwitchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

  /**
   * The third argument is ignored.
   */
  constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

  override fun invoke(p1: Any?): Any? = when (kind) {
      // (target as SlotLayoutProvider).measure(p1 as Int?): that class left no other trace; nothing constructs this kind.
      0 -> Unit
      1 -> run {
          val state = target as ListScrollState
          // Incoming delta is negated for the list and the result negated back, so the caller gets
          // consumed amounts in its own sign.
          val preConsumed = -(p1 as Float)
          // The inlined body of LazyListState.onScroll (it reads the state's private pending
          // scroll and layout) is the state's own call.
          val consumed = state.onScroll(preConsumed)
          -consumed
      }
      2 -> run {
          val sheet = target as ShareFullResponse
          val scope = p1 as LazyGridScope
          scope.item(null, KeyedLambda(4), null, ComposableLambda(710455886, true, WordsPreviewContent(sheet, 0)).asFunction<@Composable LazyGridItemScope.() -> Unit>())
          scope.item(null, KeyedLambda(5), null, ComposableLambda(-2023598537, true, WordsPreviewContent(sheet, 1)).asFunction<@Composable LazyGridItemScope.() -> Unit>())
          // The extra item is added only when the sheet is not available.
          if (!sheet.isAvailable) {
              scope.item(null, KeyedLambda(6), null, ComposableLambda(1478215059, true, WordsPreviewContent(sheet, 2)).asFunction<@Composable LazyGridItemScope.() -> Unit>())
          }
          scope.item(null, KeyedLambda(7), null, ComposableLambda(1303407830, true, WordsPreviewContent(sheet, 3)).asFunction<@Composable LazyGridItemScope.() -> Unit>())
          val items = sheet.words
          scope.items(
              items.size, null, null, ListIndexLambda(0, items) as (Int) -> Any?,
              ComposableLambda(-1117249557, true, PaintingListItem(items)).asFunction<@Composable LazyGridItemScope.(Int) -> Unit>(),
          )
          Unit
      }
      3 -> MathUtils.clamp(p1 as Int, 1, 1000).let { total -> (target as MutableIntState).intValue = (total) }
      // DisposeAction(0, target as PagerLayoutSpec) and DisposeAction(2, target as PagerHost), a disposable effect's
      // result: those names left no other trace; nothing constructs these kinds.
      4, 5 -> Unit
      // A null rule matches everything, else (target as SelectionRule).matches(p1): that class left no other trace;
      // nothing constructs this kind.
      6 -> Unit
      7 -> run {
          val processor = target as ShareTextProcessor
          val request = p1 as StyleRequest
          // The request is processed as a copy whose first field is null; the original is left
          // unchanged.
          processor.process(StyleRequest(null, request.style, request.start, request.end, request.extra)).result
      }
      8 -> (target as ProviderFactory).invoke()
      // (target as ScrollBinder).pagerState's target page moved by the delta in whole pages (delta / pageSize,
      // rounded; 0 for a zero page size) from the current page, coerced to the pages: that class left no other
      // trace; nothing constructs this kind.
      9 -> Unit
      10 -> run {
          val command1 = target as EditCommand
          val command = p1 as EditCommand
          // The command identical to target is marked with " > "; others get three spaces so
          // entries line up.
          val prefix = if (command1 === command) " > " else "   "
          // Text commands log only the text length, not its content.
          val logText = when (command) {
              is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
              is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
              is DeleteCommand -> command.toString()
              is MoveCursorCommand -> command.toString()
              is SetSelectionCommand -> command.toString()
              is SetComposingRegionCommand -> command.toString()
              is FinishComposingTextCommand -> "FinishComposingTextCommand()"
              is DeleteAllCommand -> "DeleteAllCommand()"
              else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
          }
          prefix + logText
      }
      // (target as ThemeSpec).mode.value = p1 as ThemeMode: those names left no other trace; nothing constructs this
      // kind.
      11 -> Unit
      12 -> run {
          // Nanoseconds to seconds as Double; e.g. 1_500_000_000 becomes 1.5.
          val elapsedSec = p1 as Long / 1e9
          val accent: Easing = accentColor
          // (target as StepController).setValue(elapsedSec): that class left no other trace; nothing constructs this
          // kind.
          Unit
      }
      13 -> run {
          val scope = p1 as DrawingScope
          // The low 32 bits of the packed size hold the height; the line runs across the full
          // width, 2 px above the bottom edge.
          val lineY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - 2.0f
          // A 1.5 px line from (0, lineY) to (width, lineY) in (target as LineStyle).brush: that class left no other
          // trace; nothing constructs this kind.
          Unit
      }
      14 -> run {
          (target as WordProgressSnapshot).applyTo(p1 as Word)
          Unit
      }
      // DisposeAction(4, target as ElevationTokens): that result class left no other trace; nothing constructs this
      // kind.
      15 -> Unit
      16 -> (target as MatchGroupCollection)[p1 as Int]
      17 -> run {
          val receiver = target as SemanticsPropertyReceiver
          val input = p1 as AutofillInput
          // Only toggle-typed values set the toggle state; the Boolean result says whether the
          // input was handled.
          val toggled: Boolean? = if (input.value.isToggle()) input.value.getToggleValue() else null
          if (toggled != null) {
              receiver.set(
                  SemanticsKeys.toggleState,
                  when (toggled) {
                      true -> ToggleState.On
                      else -> ToggleState.Off
                  },
              )
              true
          } else {
              false
          }
      }
      18 -> run {
          val holder = target as CursorAnchorHolder
          (p1 as SemanticsPropertyReceiver).set(
              HandleSemantics.handleInfo,
              SelectionHandleInfo(HandleType.Cursor, holder.position(), HandleAnchor.Middle, true),
          )
          Unit
      }
      19 -> run {
          val range = target as Summary
          var delta = p1 as Float
          // The offset and maximum are read and written through the position's own properties
          // (the inlined code read their private state holders).
          val total = range.offset + delta
          // Keeps offset within 0..max and returns the delta actually applied; e.g. offset 90, max
          // 100, delta 30 applies 10.
          if (total > range.maximum) {
              delta = range.maximum - range.offset
          } else if (total < 0f) {
              delta = -range.offset
          }
          range.offset = range.offset + delta
          delta
      }
      // A collection containing itself prints a marker instead of recursing forever.
      20 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
      21 -> run {
          val map = target as MapBase
          val entry = p1 as Map.Entry<*, *>
          val builder = StringBuilder()
          val key = entry.key
          // Same self-reference guard for a map used as key or value.
          val keyed = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
          val value = entry.value
          keyed.append(if (value !== map) value.toString() else "(this Map)").toString()
      }
      // No rule set means every value matches, else (target as SelectionHolder).rule.matches(p1): those names left
      // no other trace; nothing constructs this kind.
      22 -> Unit
      23 -> run {
          val seek = target as ExampleSentence
          val mark = p1 as Word
          mark.sentences = mark.sentences.plus(seek)
          Unit
      }
      24 -> run {
          val drawable = target as Drawable
          val scope = p1 as DrawingScope
          val canvas = scope.drawContext().canvas()
          // Bounds fill the drawing area; width comes from the high 32 bits, height from the low,
          // fractions truncated.
          drawable.setBounds(
              0,
              0,
              Float.fromBits((scope.size() shr 32).toInt()).toInt(),
              Float.fromBits((0xffffffffL and scope.size()).toInt()).toInt(),
          )
          drawable.draw(AndroidCanvasAccess.nativeCanvas(canvas))
          Unit
      }
      // SnapshotStateObserver's read observer: under its lock, the current scope map records the read (a per-scope
      // read count map made on the first read). Its private ObservedScopeMap has no public path and the names
      // (CacheHolder, ReadCountMap) left no other trace; nothing constructs this kind.
      25 -> Unit
      26 -> run {
          val node = target as TextFieldNode
          val delta = p1 as TextContextMenuBuilderScope
          node.layoutBlock.invoke(delta, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
          Unit
      }
      27 -> run {
          val fling = target as TextContextMenuBuilderScope
          (p1 as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(fling)
          Unit
      }
      28 -> run {
          val registry = target as SwitchLambda
          val visitor = p1 as TraversableNode
          if (visitor is ContextMenuDataNode) {
              registry.invoke(visitor.data)
              true
          } else {
              Exceptions.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
              null
          }
      }
      else -> run {
          val colorMap = target as Map<String, String?>
          val node = p1 as MatchResult
          val property = node.groupValues[1]
          // Group 2 may be absent; it then counts as empty.
          val value = node.groups[2]?.let { group ->
              group.value.trim()
          } ?: ""
          val colorSpecs = colorMap[property]
          // A non-empty mapping for the property wins over the captured value.
          if (colorSpecs != null && colorSpecs.length != 0) {
              // A mapped "transparent", in any case, becomes "none".
              if (!colorSpecs.equals("transparent", ignoreCase = true)) {
                  var hex = "transparent"
                  if (!colorSpecs.equals("transparent", ignoreCase = true)) {
                      // Locale.US keeps uppercasing independent of the device locale; e.g.
                      // "#ff00aa" ends up as "#FF00AA".
                      hex = colorSpecs.removePrefix("#").uppercase(Locale.US)
                  }
                  "#$hex"
              } else {
                  "none"
              }
          } else if (value.length > 0) {
              // With no mapping, the trimmed captured value is used, or "none" if it is empty.
              value
          } else {
              "none"
          }
      }
  }
}
