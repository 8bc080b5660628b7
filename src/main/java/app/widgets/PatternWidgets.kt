/*
 * Shared text and overlay building blocks. The text composables draw in primaryTextColor, and one
 * of them bolds ranges the caller gives. The overlays are an info bubble that a tap toggles, a
 * bottom sheet over a dimming scrim, and a centred dialog card; the sheet and dialog take their
 * surface from adaptiveColor with the same two colours. The caller owns the visibility of the
 * sheet and dialog, while the bubble keeps its own.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compat.adaptiveColor
import app.compat.primaryTextColor
import app.compat.secondaryTextColor

/** How much of the screen's height a bottom sheet takes, as a fraction. */
@JvmInline
value class SheetHeight(val fraction: Float)

/** A pattern's text; obscured draws it blurred (the locked library). */
@Composable
fun PatternText(
    text: String,
    modifier: Modifier = Modifier,
    size: Float,
    weight: FontWeight = FontWeight.Medium,
    obscured: Boolean = false,
) {
    Text(
        text,
        if (obscured) modifier.blur(6.dp) else modifier,
        color = primaryTextColor(),
        fontSize = size.sp,
        fontWeight = weight,
    )
}

/** text with each [start, end) range of highlights (pairs of ints) drawn bold. */
@Composable
fun HighlightedText(text: String, highlights: List<Any?>, maxLines: Int = Int.MAX_VALUE) {
    // Builds the whole text first, then lays bold spans over it. For "hello world" (length 11) and
    // highlights [[0, 5], [20, 3]], the first entry bolds "hello"; the second clamps both start
    // and end to 11, which gives an empty span.
    val annotated = buildAnnotatedString {
        append(text)
        for (range in highlights) {
            // Entries that are not lists, or that lack an Int at index 0 or 1, are skipped rather
            // than failing.
            val bounds = range as? List<*> ?: continue
            val start = (bounds.getOrNull(0) as? Int ?: continue).coerceIn(0, text.length)
            // End is clamped from start upward, so a reversed pair such as [5, 2] becomes the
            // empty span 5..5.
            val end = (bounds.getOrNull(1) as? Int ?: continue).coerceIn(start, text.length)
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
    }
    Text(
        annotated,
        color = primaryTextColor(),
        fontSize = 16.sp,
        lineHeight = 23.sp,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** An info icon that shows text in a bubble while tapped open; key tags it for tests. */
@Composable
fun InfoTooltip(text: String, key: String) {
    var open by remember { mutableStateOf(false) }
    Box {
        Icon(
            Icons.Filled.Info,
            contentDescription = text,
            modifier = Modifier.size(16.dp).testTag(key).clickable { open = !open },
            tint = secondaryTextColor(),
        )
        // The bubble is composed only while open. Because the popup is focusable, its dismiss
        // requests, such as a tap outside, set open back to false.
        if (open) {
            Popup(
                alignment = Alignment.TopStart,
                onDismissRequest = { open = false },
                properties = PopupProperties(focusable = true),
            ) {
                Text(
                    text,
                    Modifier
                        .widthIn(max = 260.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(adaptiveColor(Color(0xFF1A1A1A), Color(0xFF3A3A3C)))
                        .padding(12.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * A sheet that rises from the bottom over a dimmed screen; tapping the dim area dismisses it. A sheet that its content
 * closes (visible turned false) reports its dismissal too.
 */
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    height: SheetHeight,
    content: @Composable () -> Unit,
) {
    // open remembers the last visible value the effect saw. This lets the effect tell a change to
    // hidden apart from a sheet that was never shown.
    val open = remember { mutableStateOf(false) }
    // The effect restarts only when visible changes, so it reads onDismiss through this state to
    // call the newest callback.
    val dismiss by rememberUpdatedState(onDismiss)
    LaunchedEffect(visible) {
        // Trace: visible turns true, so open becomes true. When the content later makes visible
        // false, open is still true, so dismiss runs once and open turns false. A scrim tap sets
        // open to false before calling onDismiss, so the caller's later visible=false does not
        // report the dismissal twice.
        if (!visible && open.value) dismiss()
        open.value = visible
    }
    // The early return comes after the effect, so the effect still sees the change to hidden.
    if (!visible) return
    BoxWithConstraints(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null) { open.value = false; onDismiss() }
        )
        // Composed after the scrim, so it is drawn above it. Its height is maxHeight times the
        // fraction: 800.dp with SheetHeight(0.5f) gives 400.dp.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(maxHeight * height.fraction)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E)))
        ) {
            content()
        }
    }
}

/** A centred dialog card, shown while visible. */
@Composable
fun AppDialog(visible: Boolean, onDismiss: () -> Unit, modifier: Modifier? = null, content: @Composable () -> Unit) {
    // Nothing is composed while hidden. The dialog goes away only when the caller turns visible
    // false, for example from onDismiss.
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        // The caller's modifier, or a plain Modifier when it is null, comes first. Sizes it sets
        // therefore apply outside the clip, background and 20dp padding.
        Box(
            (modifier ?: Modifier)
                .clip(RoundedCornerShape(16.dp))
                .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E)))
                .padding(20.dp)
        ) {
            content()
        }
    }
}
