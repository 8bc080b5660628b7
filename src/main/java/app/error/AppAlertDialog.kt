/*
 * Shows a modal alert over the whole area it is given, built from two layers that animate on their
 * own: a backdrop and a card, both driven by the same visible flag. Every colour is a light and
 * dark pair picked through adaptiveColor. The backdrop comes from AlertBackdrop and each button
 * from AlertButtonLabel. The dialog never hides itself: it only calls onDismiss or a button's
 * onClick, so the caller must set visible to false to close it.
 */
package app.error

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor

/**
 * The app's alert (ButtonComponents.ActionButtons in the decompiled code, with the same parameters):
 * a dimmed backdrop that fades, and a 270 dp card that fades and scales in with the title, the
 * optional message and the buttons. Two buttons sit side by side, any other count is stacked. Back
 * calls onDismiss; a tap on the backdrop does so only when cancelable.
 */
@Composable
fun AppAlertDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    buttons: List<AlertButton>,
    cancelable: Boolean = true
) {
    // Back is handled only while the alert is visible, so other back handlers get the press when
    // it is hidden; it calls onDismiss even when cancelable is false.
    BackHandler(enabled = visible, onBack = onDismiss)
    // One divider colour serves every hairline, both the one under the text and the ones between
    // buttons.
    val dividerColor = adaptiveColor(Color.Black.copy(alpha = 0.12f), Color.White.copy(alpha = 0.18f))
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The backdrop and the card each have their own AnimatedVisibility, so only the card
        // scales; both run for 250 ms, so they finish together.
        AnimatedVisibility(visible = visible, enter = fadeIn(tween(250)), exit = fadeOut(tween(250))) {
            AlertBackdrop(cancelable, onDismiss)
        }
        // On entry the card shrinks from 1.2 to its real size while fading in; on exit it grows
        // back to 1.2 while fading out.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(250)) + scaleIn(tween(250), initialScale = 1.2f),
            exit = fadeOut(tween(250)) + scaleOut(tween(250), targetScale = 1.2f)
        ) {
            // The clip comes before the background, so the fill is drawn with the rounded corners.
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(adaptiveColor(Color(0xFFF2F2F2), Color(0xFF2C2C2E))),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val textColor = adaptiveColor(Color.Black, Color.White)
                    Text(title, color = textColor, textAlign = TextAlign.Center, style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold))
                    // A null or empty message is skipped, so spacedBy leaves no 4 dp gap under the
                    // title.
                    if (!message.isNullOrEmpty()) {
                        Text(message, color = textColor, textAlign = TextAlign.Center, style = TextStyle(fontSize = 13.sp, lineHeight = 17.sp))
                    }
                }
                // With no buttons, no divider is drawn and the card ends after the text.
                if (buttons.isNotEmpty()) {
                    Spacer(Modifier.fillMaxWidth().height(0.5.dp).background(dividerColor))
                    // Exactly two buttons share one 44 dp row, each weighted 1f, so they take
                    // equal halves on either side of a 0.5 dp divider; one button, or three or
                    // more, go to the stacked branch.
                    if (buttons.size == 2) {
                        Row(Modifier.fillMaxWidth().height(44.dp)) {
                            AlertButtonLabel(buttons[0], Modifier.weight(1f).fillMaxHeight())
                            Spacer(Modifier.width(0.5.dp).fillMaxHeight().background(dividerColor))
                            AlertButtonLabel(buttons[1], Modifier.weight(1f).fillMaxHeight())
                        }
                    } else {
                        buttons.forEachIndexed { index, button ->
                            if (index > 0) {
                                // Dividers go only between stacked buttons, because the one above
                                // the first is already drawn.
                                Spacer(Modifier.fillMaxWidth().height(0.5.dp).background(dividerColor))
                            }
                            AlertButtonLabel(button, Modifier.fillMaxWidth().height(44.dp))
                        }
                    }
                }
            }
        }
    }
}

/** The alert's dimmed backdrop (theme.ContentLambda kind 2): a tap dismisses only when cancelable. */
@Composable
fun AlertBackdrop(cancelable: Boolean, onDismiss: () -> Unit) {
    // The ripple indication is null, so a tap on the backdrop shows no ripple.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null, enabled = cancelable, onClick = onDismiss)
    )
}

/** One alert button (ButtonComponents.TitleLabel): Cancel is semibold, Destructive is red. */
@Composable
fun AlertButtonLabel(button: AlertButton, modifier: Modifier) {
    // The button's onClick runs directly; closing the alert is up to that callback.
    Box(modifier = modifier.clickable(onClick = button.onClick), contentAlignment = Alignment.Center) {
        Text(
            button.title,
            color = if (button.style == ButtonStyle.Destructive) {
                adaptiveColor(Color(0xFFFF3B30), Color(0xFFFF453A))
            } else {
                adaptiveColor(Color(0xFF007AFF), Color(0xFF0A84FF))
            },
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = if (button.style == ButtonStyle.Cancel) FontWeight.SemiBold else FontWeight.Normal
            )
        )
    }
}
