package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import la.selectedIcon
import la.unselectedIcon
import app.compat.LocalizedStrings
import app.compat.clickableAlpha
import app.compat.scaled
import app.compat.adaptiveColor as themedColor
import app.service.DeletionFlowConfig
import app.service.Offer
import app.service.SubscriptionManager
import app.service.TextToSpeechManager

@Composable
fun showPromoMessage(
    offer: Offer?,
    busy: Boolean,
    onPromoAction: () -> Unit,
    onImmediateDelete: () -> Unit,
) {
    // A missing offer yields an empty body.
    val baseBody = offer?.body ?: ""
    val specialCtaBody = if (offer != null && offer.action == "apple_promo_offer") {
        val addButton = offer.params?.get("offer_id") ?: "firstyear30off"
        val yearly = SubscriptionManager.availableProducts.value
            .firstOrNull { it.id == "com.evvetec.premium.yearly" }
        // The discount line is only shown when the yearly product offers this intro offer
        val priceText = if (yearly != null
            && yearly.offerIds.contains(addButton)
            && yearly.introOffer != null
        ) {
            "\u00a50"
        } else null
        // The price line is appended only when the yearly product carries this intro offer.
        if (priceText != null) {
            baseBody + "\n" + LocalizedStrings.formatString("del.offer.discount.price", priceText)
        } else {
            baseBody
        }
    } else {
        baseBody
    }

    twoSectionLayout(
        leading = { PromoTitleContent(14, offer, specialCtaBody) },
        trailing = { PromoMessageBody(offer, busy, onPromoAction, onImmediateDelete) },
    )
}

/**
 * Picks the offer to show for a cancellation reason. The cue is matched under the key "reason" and
 * the reason under "reason_detail". A rule with no conditions matches anything. A condition on an
 * absent key never matches. Only the first matching rule's offer ids are tried, in their listed
 * order. Ids with no matching offer and offers with unlisted actions are skipped. Returns null
 * when nothing qualifies.
 */
suspend fun MutableState<DeletionFlowConfig>.resolveSubscriptionAction(cue: String?, reason: String?): Offer? {
    val modifier = buildMap<String, String> {
        cue?.let { put("reason", it) }
        reason?.let { put("reason_detail", it) }
    }
    // First routing rule whose conditions all match the given reason
    val code = value.routing.orEmpty().firstOrNull { rule ->
        rule.whenMatches.isEmpty() || rule.whenMatches.all { modifier[it.key] == it.value }
    }?.offers.orEmpty()
    for (id in code) {
        val offer = value.offers.orEmpty().firstOrNull { it.id == id } ?: continue
        val action = offer.action
        if (action in setOf(
                "apple_promo_offer", "logout", "manage_subscription", "open_daily_goal_settings",
                "contact_support", "open_url", "open_notification_settings", "show_message", "dismiss"
            )
        ) {
            // A promo offer is returned only to users who already hold the yearly subscription.
            // Otherwise the next listed offer is tried rather than giving up.
            if (action == "apple_promo_offer") {
                if (SubscriptionManager.hasSubscription("com.evvetec.premium.yearly")) {
                    return offer
                }
                continue
            }
            return offer
        }
    }
    return null
}

@Composable
fun showStatusLabel(
    platform: String,
    isLoading: Boolean = false,
    onUpgradeClick: () -> Unit,
) {
    // Clicks are disabled while loading, so repeated taps cannot start the action twice.
    val load = Modifier
        .fillMaxWidth()
        .height(52.dp)
        .clip(RoundedCornerShape(14.dp))
        .background(themedColor(Color(0xFF000000), Color(0xFFFFFFFF)))
        .clickableAlpha(0.9f, !isLoading, onUpgradeClick)
    Box(
        modifier = load,
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = themedColor(Color(0xFFFFFFFF), Color(0xFF000000)),
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                platform,
                color = themedColor(Color(0xFFFFFFFF), Color(0xFF000000)),
                fontSize = scaled(17),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

suspend fun validatePromoCode(
    userSlot: String,
    enable: Boolean,
    selectedVoice: MutableState<List<String>>,
    targetSlot: MutableState<LoadState>,
    voiceIds: MutableState<List<String>?>,
    selectedId: MutableState<String?>,
) {
    val request = TextToSpeechManager.fetchVoices(userSlot)
    if (request == null) {
        // A bad request is treated as "no voices" and shown as loaded with an empty list, not as a
        // failure. In both branches voiceIds and selectedId keep their previous values.
        if (checkVoicesBadRequest(userSlot)) {
            selectedVoice.value = emptyList()
            targetSlot.value = LoadState.Loaded
        } else {
            targetSlot.value = LoadState.Failed
        }
        return
    }

    val actionArg = request.defaultVoiceId
    selectedVoice.value = request.voices
    voiceIds.value = request.voiceIds

    val item = TextToSpeechManager.storedVoiceId(userSlot)
    // A stored choice wins over the server default. Re-applying is needed only when the two
    // differ.
    selectedId.value = item ?: actionArg
    if (item != null && item != actionArg) {
        TextToSpeechManager.applyStoredVoice(userSlot)
    }

    val current = selectedId.value
    // When enabled, a selected id missing from the available voices is cleared both in state and
    // in storage. This can leave no voice selected.
    if (enable && current != null) {
        val queue = TextToSpeechManager.availableVoiceIds(userSlot, request.voices)
        if (current !in queue) {
            selectedId.value = null
            TextToSpeechManager.setVoiceId(null, userSlot)
        }
    }

    // Loaded is set only after every other state is filled, so observers never see a partial
    // result.
    targetSlot.value = LoadState.Loaded
}

@Composable
fun showLoadingButton(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val buttonId = RoundedCornerShape(14.dp)
    val bg = Modifier
        .fillMaxWidth()
        .height(54.dp)
        .clip(buttonId)
        .background(themedColor(Color(0xFFFEFEFE), Color(0xFF141414)))
    val containerId = when {
        isSelected -> Modifier.border(
            width = 1.5.dp,
            color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            shape = buttonId,
        )
        else -> Modifier
    }

    // Clickable comes before padding, so the whole row, including the padding, responds to taps.
    val modifier = bg
        .then(containerId)
        .clickableAlpha(0.6f, onClick = onClick)
        .padding(horizontal = 16.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val triggerId = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
        Text(
            text = label,
            color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = scaled(16),
            fontWeight = triggerId,
        )
        // Takes the remaining width, pushing the icon to the trailing edge.
        Spacer(Modifier.weight(1f))
        Icon(
            imageVector = if (isSelected) selectedIcon() else unselectedIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (isSelected)
                themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
            else
                themedColor(
                    Color(0xFF3C3C43).copy(alpha = 0.18f),
                    Color(0xFFEBEBF5).copy(alpha = 0.16f),
                ),
        )
    }
}

fun AndroidPath.addArcSegment(
    cx: Float,
    cy: Float,
    radius: Float,
    startAngle: Float,
    sweepAngle: Float,
) {
    // These are the bounding square of the circle. For example, cx=50, cy=50, radius=20 gives
    // Rect(30, 30, 70, 70). Passing false to arcTo joins the arc to the current point with a line
    // instead of starting a new contour.
    val horizontalCenter = cx - radius
    val verticalCenter = cy - radius
    val horizontal = cx + radius
    val vertical = cy + radius

    arcTo(
        Rect(
            horizontalCenter,
            verticalCenter,
            horizontal,
            vertical,
        ),
        startAngle,
        sweepAngle,
        false,
    )
}
