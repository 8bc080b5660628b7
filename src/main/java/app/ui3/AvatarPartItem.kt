/*
 * Renders one tile of a part-option grid and exposes it as a per-cell callback. The composable
 * looks up the option at the given index and asks the resolver for a preview with that part
 * applied to the current slot. It marks the tile selected when the resolver's stored choice for
 * that slot equals the part id, and labels it from a localization key, falling back to a
 * title-cased name. The class captures everything but the cell index, stores the tint as a packed
 * Long and rebuilds the Color on each call.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.pressClickable as clickableScale
import app.share.ActionDispatcher
import app.compat.localized
import app.compat.adaptiveColor as themedColor
import app.elvitix.ElvitixPartOption

/**
 * One selectable part option: a preview with the part applied and its localized label.
 */
@Composable
internal fun AvatarPartItem(
    items: List<ElvitixPartOption>,
    resolver: ResolvedElvitix,
    tint: Color,
    slotState: MutableState<StyleInput>,
    selectionState: MutableState<*>,
    index: Int
) {
    // The index must lie within items; an out-of-range cell throws here.
    val option = items[index]
    val partId = option.id
    // Reading slotState.value here and on the next line makes the tile recompose when the active
    // slot changes.
    val preview = resolver.withSelection(slotState.value, partId)
    val selected = resolver.selections[slotState.value] == partId
    // A selected tile gets solid black or white by theme; an unselected one gets a grey whose
    // outer copy sets its alpha to 0.45.
    val borderColor = if (selected) {
        themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
    } else {
        themedColor(Color(0xFF3C3C43).copy(alpha = 0.29f), Color(0xFF545458).copy(alpha = 0.6f)).copy(alpha = 0.45f)
    }
    // Clipping comes before background so the tint follows the 12dp corners, and padding comes
    // last so it sits inside the border and the click area.
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(tint)
            .border((if (selected) 1.6 else 0.6).dp, borderColor, RoundedCornerShape(12.dp))
            .clickableScale(onClick = ActionDispatcher(resolver, option, slotState, selectionState, 14))
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The preview is drawn at 62dp on the same tint as the tile.
        drawPainterBox(preview, 62.dp, color = tint)
        // A null name falls back to the part id, so the key is built from whichever is present.
        val label = option.name ?: partId
        val key = "avatarPart.$label"
        var displayLabel = localized(key)
        // Without a translation the key comes back unchanged; build a label from the id instead.
        if (displayLabel == key) {
            // For example, "long-hair" splits into "long" and "hair" and becomes "Long Hair"; only
            // the first letter of each piece changes.
            displayLabel = label.split("-").joinToString(" ") { word ->
                word.replaceFirstChar { it.uppercase() }
            }
        }
        // The label is kept to one 10sp line and ellipsized, so long names never grow the tile.
        Text(
            displayLabel,
            color = themedColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * R8's item lambda of the part grid (AvatarEditContent hands it to AvatarEditorUi.AdaptiveGrid): cell [index] is the
 * AvatarPartItem tile of that option, on the [tint] background (a colour's packed value).
 */
class AvatarPartItem(
    private val items: List<ElvitixPartOption>,
    private val resolver: ResolvedElvitix,
    private val tint: Long,
    private val slotState: MutableState<StyleInput>,
    private val selectionState: MutableState<*>,
) : ub.q_2<Any?, Any?, Any?, Any?> {
    /**
     * The Long is reinterpreted through toULong as Color's packed value, so the tint round-trips
     * exactly.
     */
    private val item: @Composable (Int) -> Unit = { cell ->
        AvatarPartItem(items, resolver, Color(tint.toULong()), slotState, selectionState, cell)
    }

    /**
     * The untyped arguments are cast to Int, Composer and Int, so other types throw
     * ClassCastException; the call always returns Unit.
     */
    override fun b(index: Any?, composer: Any?, changed: Any?): Any? {
        (item as Any as ComposableLambda).invoke(index as Int, composer as Composer, changed as Int)
        return Unit
    }
}
