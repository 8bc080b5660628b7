/*
 * Renders one of two Compose layouts inside a column, chosen by kind. Kind 0 draws a card for each
 * voice option read from itemsState; any other kind draws a speed picker with a large header, a
 * four-position slider and a row of tappable labels. The public constructors set kind from the
 * type of values, a Set giving 0 and a List giving 1, and both take the same fourteen state and
 * callback arguments. Composition enters through b, which runs body and so content with the given
 * scope, composer and change flags. Clicks and slider moves are not handled here: each becomes a
 * remembered handler object that receives the shared states, such as selectedIndexState, and is
 * passed to the card, slider or label.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.compat.accentColor
import app.compat.clickableNoRipple as clickableItem
import app.compat.secondaryTextColor as mutedColor
import app.compat.primaryTextColor as textColor
import app.compat.adaptiveColor as themedColor
import app.service.TTSVoiceOption
import app.plan.OptionSelectHandler
import app.plan.PlanActionHandler as ClickHandlerCache
import app.ui3.CodeInputHandler as SpeedChangeHandler
import app.ui3.ToggleLockedOptionAction as SpeedTickClickHandler
import app.ui3.profileCard as sectionSetup

/**
 * The primary constructor is private, so kind is set only through the two secondary constructors,
 * to 0 or 1; content treats every value other than 0 the same as 1.
 */
class ItemListContent2 private constructor(
    val kind: Int,
    val itemsState: y0.u0_2<Any?>,
    val selectedKey: String?,
    val selectionEnabled: Boolean,
    val values: Collection<*>,
    val header: TtsSpeedOption,
    val handler: fc.y_2,
    val extras: Map<*, *>,
    val enabled: Boolean,
    val selectedIndexState: y0.u0_2<Any?>,
    val title: String,
    val pressedState: y0.u0_2<Any?>,
    val sizeState: y0.u0_2<Any?>,
    val offsetState: y0.u0_2<Any?>,
    val scrollState: y0.u0_2<Any?>
) : ub.q_2<Any?, Any?, Any?, Any?> {
    /**
     * Set form, kind 0 (voice list): values is the set of ids that each item's id is checked
     * against.
     */
    constructor(
        itemsState: y0.u0_2<Any?>,
        selectedKey: String?,
        selectionEnabled: Boolean,
        values: Set<*>,
        header: TtsSpeedOption,
        handler: fc.y_2,
        extras: Map<*, *>,
        enabled: Boolean,
        selectedIndexState: y0.u0_2<Any?>,
        title: String,
        pressedState: y0.u0_2<Any?>,
        sizeState: y0.u0_2<Any?>,
        offsetState: y0.u0_2<Any?>,
        scrollState: y0.u0_2<Any?>
    ) : this(
        0,
        itemsState,
        selectedKey,
        selectionEnabled,
        values,
        header,
        handler,
        extras,
        enabled,
        selectedIndexState,
        title,
        pressedState,
        sizeState,
        offsetState,
        scrollState
    )

    /**
     * List form, kind 1 (speed picker): values is read as the list of TtsSpeedOption that the
     * slider and labels index into, so its order must match the slider positions.
     */
    constructor(
        selectionEnabled: Boolean,
        itemsState: y0.u0_2<Any?>,
        header: TtsSpeedOption,
        values: List<*>,
        selectedKey: String?,
        handler: fc.y_2,
        extras: Map<*, *>,
        enabled: Boolean,
        selectedIndexState: y0.u0_2<Any?>,
        pressedState: y0.u0_2<Any?>,
        sizeState: y0.u0_2<Any?>,
        offsetState: y0.u0_2<Any?>,
        title: String,
        scrollState: y0.u0_2<Any?>
    ) : this(
        1,
        itemsState,
        selectedKey,
        selectionEnabled,
        values,
        header,
        handler,
        extras,
        enabled,
        selectedIndexState,
        title,
        pressedState,
        sizeState,
        offsetState,
        scrollState
    )

    /**
     * Wraps content in a composable lambda so that b can run it with an explicit composer.
     */
    private val body: @Composable (ColumnScope) -> Unit = { column -> content(column) }

    /**
     * Each untyped argument is cast to its Compose type: scope must be a ColumnScope, composer a
     * Composer and changed an Int, or the cast throws ClassCastException. The return value is
     * always Unit.
     */
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope as ColumnScope, composer as Composer, changed as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun content(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, not a copy. When selectionEnabled is on, an item
                // whose id is not in this set is flagged.
                val set = values as Set<*>
                (itemsState.value as List<TTSVoiceOption>).forEachIndexed { index, item ->
                    if (index > 0) {
                        // A gap goes before every item except the first, so n items get n-1 gaps.
                        VerticalSpace(8f)
                    }
                    // A null selectedKey is replaced by an empty string before the id comparison.
                    val equals = item.id == (selectedKey ?: "")
                    // When selectionEnabled is false this is always false, whatever the set holds.
                    val noneMatch = selectionEnabled && !set.contains(item.id)
                    // The handler is rebuilt only when one of these keys changes. Arguments not
                    // listed, such as title and the state holders, keep the values they had when
                    // it was last built.
                    val onClick = remember(
                        selectionEnabled,
                        set,
                        item,
                        selectedKey,
                        header,
                        handler,
                        extras,
                        enabled
                    ) {
                        OptionSelectHandler(
                            selectionEnabled,
                            set as Set<String>,
                            item,
                            selectedIndexState,
                            selectedKey,
                            title,
                            header,
                            handler,
                            pressedState,
                            sizeState,
                            extras,
                            enabled,
                            offsetState,
                            scrollState
                        )
                    }

                    // Passes the item, its selected and not-in-set flags and the remembered click
                    // handler to the card.
                    sectionSetup(item, equals, noneMatch, onClick)
                }
            }
            else -> {
                // This is an unchecked cast; elements are only treated as TtsSpeedOption when
                // their label is read below.
                val speedOptions = values as List<TtsSpeedOption>
                // Remembered with no keys, so it is built once, using the first itemsState seen
                // and the constant 1.
                val onHeaderClick = remember { ClickHandlerCache(itemsState, 1) }
                // The header column passes selectionEnabled to the click modifier, while the
                // slider below is enabled only when selectionEnabled is false, so the two act on
                // opposite values of the flag.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableItem(selectionEnabled, onHeaderClick as () -> Unit)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        header.label,
                        color = textColor(),
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            header.description,
                            color = Color.Gray,
                            fontSize = 15.sp
                        )

                        // Whole speed shows one decimal, any other two
                        val speed = header.speed
                        // Locale.US keeps a dot as the decimal separator. Exactly 1.0 gives ×1.0,
                        // while 2.0 gives ×2.00 and 1.25 gives ×1.25.
                        val concat = "\u00d7" + String.format(
                            Locale.US,
                            if (speed == 1.0) "%.1f" else "%.2f",
                            speed
                        )

                        Text(
                            concat,
                            color = mutedColor(),
                            fontSize = 13.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }

                    // Keyed on the option list and header data but not on title or the state
                    // holders, which the handler receives once as references.
                    val onValueChange = remember(speedOptions, selectedKey, header, handler, extras, enabled) {
                        SpeedChangeHandler(
                            speedOptions,
                            selectedIndexState,
                            pressedState,
                            selectedKey,
                            header,
                            handler,
                            sizeState,
                            offsetState,
                            extras,
                            enabled,
                            title,
                            scrollState
                        )
                    }
                    // The range 0 to 3 with 2 inner steps gives four positions, 0, 1, 2 and 3,
                    // each an index into speedOptions. The stored index is truncated with toInt
                    // before display, so 2.7 shows at 2. Transparent tick colours leave the label
                    // row below as the only step markers. When selectionEnabled is on, the slider
                    // is disabled and faded to 45% opacity.
                    Slider(
                        value = (selectedIndexState.value as Number).toInt().toFloat(),
                        onValueChange = onValueChange as (Float) -> Unit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .alpha(if (selectionEnabled) 0.45f else 1.0f),
                        enabled = !selectionEnabled,
                        valueRange = 0.0f..3.0f,
                        steps = 2,
                        colors = SliderDefaults.colors(
                            thumbColor = textColor(),
                            activeTrackColor = textColor(),
                            activeTickColor = Color.Transparent,
                            inactiveTrackColor = accentColor(),
                            inactiveTickColor = Color.Transparent,
                            disabledThumbColor = textColor(),
                            disabledActiveTrackColor = textColor(),
                            disabledInactiveTrackColor = accentColor()
                        )
                    )

                    // One label per slider step
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Each label takes an equal share of the width through weight, so four
                        // options line up under the four slider positions.
                        speedOptions.forEachIndexed { index, option ->
                            val onTickClick = remember(
                                selectionEnabled,
                                speedOptions,
                                selectedKey,
                                header,
                                handler,
                                extras,
                                enabled,
                                index
                            ) {
                                // The index is both a remember key and an argument, so each label
                                // gets its own handler.
                                SpeedTickClickHandler(
                                    selectionEnabled,
                                    index,
                                    itemsState,
                                    speedOptions,
                                    selectedIndexState,
                                    pressedState,
                                    selectedKey,
                                    header,
                                    handler,
                                    sizeState,
                                    offsetState,
                                    extras,
                                    enabled,
                                    title,
                                    scrollState
                                )
                            }
                            // Only the label whose index equals the stored slider index gets the
                            // opaque colour pair. The others use the pair at 60% alpha, and
                            // themedColor picks one colour from each pair.
                            val color = if ((selectedIndexState.value as Number).toInt() == index) {
                                themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
                            } else {
                                themedColor(
                                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                                    Color(0xFFEBEBF5).copy(alpha = 0.6f)
                                )
                            }
                            // Labels stay clickable even while the slider is disabled, because
                            // true is passed as the flag; selectionEnabled reaches the handler
                            // instead.
                            Text(
                                option.label,
                                modifier = Modifier.weight(1.0f).clickableItem(true, onTickClick as () -> Unit),
                                color = color,
                                fontSize = 11.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
