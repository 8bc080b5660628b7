/*
 * Builds the subscription paywall screen in Jetpack Compose, plus the plain helpers it uses for
 * analytics, prices and plan choice. PaywallScreen keeps all screen state in remembered
 * MutableState holders and hands those holders to separately defined action and coroutine objects,
 * which read and write them, while the composable mainly derives what to draw. sceneConfig picks
 * the headline and perks from the trigger scene. The store and web product flows feed the plan
 * cards, and the chosen plan and payment channel drive the call-to-action, the checkout overlays
 * and the dialogs. The tracking helpers shown here all start from analyticsProperties, so their
 * events share the same base keys.
 */
@file:JvmName("PaywallUiKt")

package app.compat

import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewParent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.Job
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.WebProductsTask
import app.study.SuspendTask as DefaultPlanTask
import app.study.PaywallExitTracker
import app.study.PaywallFlowCoroutine as PaywallImpressionTask
import app.study.ModeAction as PaywallLifecycleEffect
import app.study.ShrinkOnOverflow
import app.ui.localizedFormat
import com.evvetec.app.R
import fa.PlanOrderComparator
import app.billing.PaymentChannel
import app.billing.Platform
import app.demo.UsageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import la.appFont
import la.checkIcon
import la.chevronDownIcon
import la.chevronUpIcon
import la.closeIcon
import la.displayFont
import app.lessons.rememberFlowState
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.AppHelper
import app.service.SessionManager as DiscountManager
import app.service.ProductId
import app.service.SubscriptionManager
import app.service.SubscriptionPlan
import app.battle.SyncSubscriptionCoroutine as WebPlanSyncTask
import app.error.AlertButton
import app.error.AppAlertDialog
import app.error.AppSheet
import app.error.SwitchDefaults
import app.ui.iconSize
import app.error.ButtonStyle
import app.practice.ActionDispatcher as BenefitsToggleAction
import app.practice.AnswerSubmitHandler as ChannelSelectAction
import app.paywall.VibrationToggleAction as CheckoutCancelAction
import app.paywall.CheckoutConfirmContinuation
import app.paywall.RefreshPricesAction as CheckoutRefreshAction
import app.paywall.FooterLinkClick as LegalLinkAction
import app.paywall.PaywallClickAction
import app.paywall.PaywallEntry
import app.paywall.PaywallLaunchAction as PaywallStoreAction
import app.paywall.PerkType
import app.paywall.PurchaseClickAction as PurchaseAction
import app.paywall.RedeemClickAction as RedeemAction
import app.paywall.PaywallSectionContent as RedeemSheetContent

/** Paywall screen composables and helpers. */

fun secondsSince(openedAt: MutableState<Long>): Int =
    ((System.currentTimeMillis() - openedAt.value) / 1000L).toInt()

/**
 * Starts waiting for a checkout of plan on the given channel, with the shared state holders passed
 * in so the waiting overlay, timeout dialog and success dialog react without this function
 * returning anything.
 */
fun startCheckout(
    scope: CoroutineScope,
    checkoutJob: MutableState<kotlinx.coroutines.Job?>,
    checkoutPlan: MutableState<SubscriptionPlan?>,
    showCheckoutTimeout: MutableState<Boolean>,
    awaitingCheckout: MutableState<Boolean>,
    channel: PaymentChannel,
    purchased: MutableState<Boolean>,
    scene: AnalyticsEvent,
    entry: PaywallEntry,
    seenCount: Int,
    showSuccess: MutableState<Boolean>,
    plan: SubscriptionPlan,
    extra: Map<String, Any>,
    startedAt: Long,
) {
    // Cancels any earlier checkout coroutine first, so a second call replaces the running wait
    // instead of running two side by side that both write awaitingCheckout and showSuccess.
    checkoutJob.value?.cancel()
    // The plan is recorded before waiting starts, so a later refresh of a timed-out checkout can
    // tell which plan was in progress.
    checkoutPlan.value = plan
    // A leftover timeout dialog from an earlier attempt is cleared before awaitingCheckout turns
    // true, so the new waiting overlay never appears together with the old timeout prompt.
    showCheckoutTimeout.value = false
    awaitingCheckout.value = true
    // The launched Job is kept in checkoutJob, which is how the next startCheckout call and the
    // cancel action passed the same holder can stop it.
    checkoutJob.value = scope.launch(
        block = {
            CheckoutConfirmContinuation(
                startedAt, extra, plan, channel, awaitingCheckout, showSuccess, purchased, showCheckoutTimeout,
                scene, entry, seenCount,
            )
        },
    )
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Sends one analytics event whose properties are the shared paywall base map merged with extra.
 * Kotlin's Map plus lets the right side win, so a key in extra overrides the base: an extra of
 * seen_count to 0 replaces the real seen count.
 */
fun trackPaywallEventWithExtras(
    scene: AnalyticsEvent,
    entry: PaywallEntry,
    seenCount: Int,
    event: String,
    extra: Map<String, Any>,
) {
    AnalyticsTracker.track(
        event,
        analyticsProperties(scene, entry, seenCount) + extra,
    )
}

fun trackPaywallEvent(
    scene: AnalyticsEvent,
    entry: PaywallEntry,
    seenCount: Int,
    event: String,
) {
    // Same event with no extra properties, so only the six base keys from analyticsProperties are
    // sent.
    trackPaywallEventWithExtras(scene, entry, seenCount, event, emptyMap())
}

/**
 * Draws a small rounded label. Its background and text come from opposite ends of the light and
 * dark pairs, Black with near-white and White with near-black, so the text keeps contrast
 * whichever value adaptiveColor picks.
 */
@Composable
fun PaywallCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .background(adaptiveColor(Color.Black, Color.White))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = adaptiveColor(hexColor("#F5F5F5"), hexColor("#191919")),
        style = appFont(10).copy(fontWeight = FontWeight.SemiBold),
    )
}

/**
 * Draws one selectable price card that takes an equal share of the row. The selected flag animates
 * the fill, border colour and border width together over 150 ms. A floating badge is added when
 * the plan has a free trial.
 */
@Composable
fun RowScope.PlanCard(
    plan: SubscriptionPlan,
    displayPrice: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val productId = plan.id
    // An unselected card has a transparent fill, so only the border marks it out against the
    // screen background.
    val fillColor = animateColorAsState(
        if (selected) adaptiveColor(hexColor("#FEFEFE"), hexColor("#1C1C1E")) else Color.Transparent,
        tween(150, easing = FastOutSlowInEasing),
        label = "price-fill",
    )
    val strokeColor = animateColorAsState(
        if (selected) {
            adaptiveColor(hexColor("#1A1A1A"), Color.White)
        } else {
            adaptiveColor(hexColor("#DFDFE2"), hexColor("#3A3A3E"))
        },
        tween(150, easing = FastOutSlowInEasing),
        label = "price-stroke",
    )
    // The border grows from 1 dp to 2 dp when selected. The width is animated as well as the
    // colour, so the card does not jump when the choice changes.
    val strokeWidth = animateDpAsState(
        (if (selected) 2 else 1).dp,
        tween(150, easing = FastOutSlowInEasing),
        label = "price-stroke-width",
    )

    // ProductId.find can return null for an id it does not know. The checks below then depend only
    // on the literal id strings.
    val knownProduct = ProductId.find(productId)
    // The label is picked by the first match in order: lifetime, then one month, then year. For
    // example, an id that matches neither literal and is unknown to ProductId gets the year label,
    // and so does a known product with 6 months.
    val tag = when {
        productId == "com.evvetec.premium.lifetime"
                || knownProduct == ProductId.lifetime -> localized("paywall.plan.life")
        productId == "com.evvetec.premium.monthly"
                || knownProduct?.months == 1 -> localized("paywall.plan.month")
        else -> localized("paywall.plan.year")
    }

    // weight(1f) splits the row width evenly, so three plans in the row each get a third, less the
    // 9 dp gaps the caller sets.
    Box(modifier = Modifier.weight(1f)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(fillColor.value)
                .border(strokeWidth.value, strokeColor.value, RoundedCornerShape(16.dp))
                .pressable(onClick = onClick)
                .padding(start = 12.dp, top = 18.dp, end = 12.dp, bottom = 13.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The plan label may shrink only to 80 percent, so 13.5 sp stops at 10.8 sp before it
            // overflows instead.
            AutoShrinkText(
                text = tag,
                style = appFont(13.5).copy(fontWeight = FontWeight.Medium),
                color = adaptiveColor(hexColor("#666666"), hexColor("#ABABAB")),
                minScale = 0.8f,
            )
            // The price may shrink further, to 60 percent, so 20 sp can fall to 12 sp. Localized
            // prices with long currency text still fit on one line that way.
            AutoShrinkText(
                text = displayPrice,
                style = appFont(20).copy(fontWeight = FontWeight.SemiBold),
                color = adaptiveColor(hexColor("#3C3C3E"), hexColor("#D8D8DC")),
                minScale = 0.6f,
            )
        }
        // The badge is placed outside the Column, at the Box's top-start, and shifted up 9 dp, so
        // it overlaps the card's top edge instead of pushing the price down.
        if (plan.hasFreeTrial) {
            Text(
                text = localizedFormat("paywall.trialBadge %d", plan.freeTrialDays),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(10.dp, (-9).dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(adaptiveColor(Color.Black, Color.White))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                color = adaptiveColor(hexColor("#F5F5F5"), hexColor("#191919")),
                maxLines = 1,
                style = appFont(10).copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/** Single-line text that shrinks its font, down to [minScale], while it overflows. */
@Composable
fun AutoShrinkText(
    text: String,
    style: TextStyle,
    color: Color,
    minScale: Float,
    modifier: Modifier = Modifier,
) {
    // The scale restarts at 1 whenever the text or the base font size changes, so new content is
    // first measured at full size and only then shrunk.
    val fontScale = remember(text, style.fontSize) { mutableFloatStateOf(1f) }
    // TextUnit times Float keeps the unit, so a 20 sp style at scale 0.75 is drawn at 15 sp.
    val scaledStyle = style.copy(fontSize = style.fontSize * fontScale.floatValue)
    // The layout callback is remembered with the scale holder, so each layout pass reports to the
    // same callback, which gets that holder and the minimum scale.
    val onTextLayout = remember(fontScale, minScale) { ShrinkOnOverflow(minScale, fontScale, 1) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = scaledStyle,
    )
}

/**
 * Returns the view's real parent, or if it has none, a ViewParent stored on the view as a tag
 * under R.id.view_tree_disjoint_parent. A missing tag, or a tag of any other type, gives null.
 */
fun parentOrDisjointParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    // This branch is reached only for a view with no parent, so an attached view's real parent
    // always wins over the tag.
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

/**
 * Chooses the paywall copy and perk lists from the position of scene in its enum, not from its
 * name. Reordering or inserting AnalyticsEvent entries therefore changes which copy each scene
 * gets, and any position not listed falls through to the refresh copy.
 */
fun sceneConfig(scene: AnalyticsEvent): PaywallEntry = when (scene.ordinal) {
    // Positions 9 and 10 share one entry. Only the 21 and 24 cases below pass a second heading
    // string, and all the others pass null in that slot.
    9, 10 -> PaywallEntry(
        localized("paywall.scene.plans.h1"),
        null,
        PerkType.plans,
        localized("paywall.scene.plans.featureTitle"),
        localized("paywall.scene.plans.featureSub"),
        listOf(PerkType.multiWord, PerkType.sentences, PerkType.challenges),
    )
    13 -> PaywallEntry(
        localized("paywall.scene.practice.h1"),
        null,
        PerkType.practice,
        localized("paywall.scene.practice.featureTitle"),
        localized("paywall.scene.practice.featureSub"),
        listOf(PerkType.multiWord, PerkType.challenges, PerkType.sentences),
    )
    14 -> PaywallEntry(
        localized("paywall.scene.scenario.h1"),
        null,
        PerkType.plans,
        localized("paywall.scene.scenario.featureTitle"),
        localized("paywall.scene.scenario.featureSub"),
        listOf(PerkType.multiWord, PerkType.sentences, PerkType.challenges),
    )
    15, 16, 17 -> PaywallEntry(
        localized("paywall.scene.challenge.h1"),
        null,
        PerkType.challenges,
        localized("paywall.scene.challenge.featureTitle"),
        localized("paywall.scene.challenge.featureSub"),
        listOf(PerkType.multiWord, PerkType.sentences, PerkType.practice),
    )
    18 -> PaywallEntry(
        localized("paywall.scene.generation.h1"),
        null,
        PerkType.generation,
        localized("paywall.scene.generation.featureTitle"),
        localized("paywall.scene.generation.featureSub"),
        listOf(PerkType.multiWord, PerkType.sentences, PerkType.challenges),
    )
    20 -> PaywallEntry(
        localized("paywall.scene.drill.h1"),
        null,
        PerkType.drill,
        localized("paywall.scene.drill.featureTitle"),
        localized("paywall.scene.drill.featureSub"),
        listOf(PerkType.practice, PerkType.sentences, PerkType.challenges),
    )
    21 -> PaywallEntry(
        localized("paywall.scene.patterns.h1"),
        localized("paywall.scene.patterns.h2"),
        PerkType.patterns,
        localized("paywall.scene.patterns.featureTitle"),
        localized("paywall.scene.patterns.featureSub"),
        listOf(PerkType.sentences, PerkType.practice, PerkType.multiWord),
    )
    22 -> PaywallEntry(
        localized("paywall.scene.tts.h1"),
        null,
        PerkType.tts,
        localized("paywall.scene.tts.featureTitle"),
        localized("paywall.scene.tts.featureSub"),
        listOf(PerkType.multiWord, PerkType.sentences, PerkType.challenges),
    )
    // This case reuses the generic multi-word perk title and subtitle keys instead of
    // scene-specific feature keys.
    23 -> PaywallEntry(
        localized("paywall.scene.multiword.h1"),
        null,
        PerkType.multiWord,
        localized("paywall.perk.multiWord.title"),
        localized("paywall.perk.multiWord.sub"),
        listOf(PerkType.sentences, PerkType.challenges, PerkType.practice),
    )
    // This case pairs the onboarding headings with the refresh feature strings, which the else
    // branch also uses.
    24 -> PaywallEntry(
        localized("paywall.scene.onboarding.h1"),
        localized("paywall.scene.onboarding.h2"),
        PerkType.sentences,
        localized("paywall.scene.refresh.featureTitle"),
        localized("paywall.scene.refresh.featureSub"),
        listOf(PerkType.multiWord, PerkType.challenges, PerkType.plans),
    )
    else -> PaywallEntry(
        localized("paywall.scene.refresh.h1"),
        null,
        PerkType.sentences,
        localized("paywall.scene.refresh.featureTitle"),
        localized("paywall.scene.refresh.featureSub"),
        listOf(PerkType.multiWord, PerkType.patterns, PerkType.challenges),
    )
}

/** The image type the photo pickers ask for (LauncherLambda kinds 1 to 4): the file picker's (h.a_2 kind 2, GetContent) one MIME type. */
fun supportedMimeTypes(): String = "image/*"

/**
 * False whenever AppHelper.appContext is null.
 */
fun isDebuggable(): Boolean {
    // With no application context yet, the short-circuit returns false before applicationInfo is
    // read.
    val context = AppHelper.appContext
    // Tests a single bit. For example, flags with FLAG_DEBUGGABLE set give a non-zero AND and
    // true, whatever other bits are set.
    return context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/**
 * Draws one perk line: a check icon, a title with an optional badge, and a subtitle. The
 * highlighted flag raises the title to bold 16.5 and the subtitle to 13.5 with a darker colour.
 */
@Composable
fun PerkRow(title: String, subtitle: String, highlighted: Boolean, badge: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon box is a fixed 17 dp wide, nudged down 2 dp, so check marks line up in one
        // column whatever the title length.
        Box(
            modifier = Modifier
                .width(17.dp)
                .padding(top = 2.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                checkIcon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = adaptiveColor(hexColor("#1A1A1A"), Color.White),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = adaptiveColor(hexColor("#1A1A1A"), Color.White),
                    style = if (highlighted) appFont(16.5).copy(fontWeight = FontWeight.Bold) else appFont(16),
                )
                // A null badge draws nothing, so the title row is then the title alone with no
                // trailing gap.
                if (badge != null) {
                    PaywallCaption(text = badge)
                }
            }
            Text(
                text = subtitle,
                color = if (highlighted) {
                    adaptiveColor(hexColor("#666666"), hexColor("#ABABAB"))
                } else {
                    adaptiveColor(hexColor("#8A8A8E"), hexColor("#8E8E93"))
                },
                style = appFont(if (highlighted) 13.5 else 13),
            )
        }
    }
}

/**
 * Draws the featured perk, then the other perks, then a toggle row. The caller owns the expanded
 * flag, and onFeatureToggle is the only way this section asks to change it. animateContentSize
 * animates the height change over 220 ms.
 */
@Composable
fun PerksSection(
    entry: PaywallEntry,
    expanded: Boolean,
    onFeatureToggle: () -> Unit,
    modifier: Modifier,
) {
    // Expanded shows every PerkType except the featured one, in enum order. Collapsed shows only
    // the entry's own short list. So adding a PerkType entry also adds a row to every expanded
    // paywall.
    val visiblePerks = if (expanded) PerkType.entries.filter { it != entry.featuredPerk } else entry.perks
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(tween(220, easing = FastOutSlowInEasing))
            .clip(RoundedCornerShape(20.dp))
            .background(adaptiveColor(hexColor("#FEFEFE"), hexColor("#1C1C1E")))
            .padding(horizontal = 22.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // The featured perk always comes first and highlighted, using the entry's own strings
        // rather than perk keys.
        PerkRow(title = entry.featureTitle, subtitle = entry.featureSub, highlighted = true, badge = null)
        for (perk in visiblePerks) {
            // Keying each row by perk value keeps a row's composition tied to its perk when the
            // list switches between the short and full forms.
            key(perk.value) {
                // The string keys are built from perk.value, so every PerkType shown here needs
                // both a .title and a .sub entry. Only PerkType.browser gets the Beta badge.
                PerkRow(
                    title = localized("paywall.perk." + perk.value + ".title"),
                    subtitle = localized("paywall.perk." + perk.value + ".sub"),
                    highlighted = false,
                    badge = if (perk == PerkType.browser) "Beta" else null,
                )
            }
        }
        // The start padding of 29 dp equals the 17 dp icon column plus the 12 dp row spacing, so
        // the toggle text lines up with the perk titles above it.
        Row(
            modifier = Modifier
                .padding(start = 29.dp)
                .pressable(onClick = onFeatureToggle),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and chevron both follow expanded: up with the collapse text when open,
            // down with the more text when closed.
            val moreKey = if (expanded) "paywall.benefits.collapse" else "paywall.benefits.more"
            Text(
                text = localized(moreKey),
                color = adaptiveColor(hexColor("#8A8A8E"), hexColor("#8E8E93")),
                style = appFont(15),
            )
            Icon(
                if (expanded) chevronUpIcon else chevronDownIcon,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = adaptiveColor(hexColor("#8A8A8E"), hexColor("#8E8E93")),
            )
        }
    }
}

/**
 * Draws a segmented control with one equal-width segment per channel, in list order. Fill and text
 * colour animate towards the selected look, and a tap only reports the channel through onSelect;
 * selection changes when the caller passes a new selected value.
 */
@Composable
fun ChannelSwitcher(
    channels: List<PaymentChannel>,
    selected: PaymentChannel,
    onSelect: (PaymentChannel) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(adaptiveColor(hexColor("#E7E7E9"), hexColor("#1C1C1E")))
            .padding(3.dp)
            .testTag("paywall.channelSwitcher"),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // Each segment gets a test tag made from its channelId, so UI tests can find segments even
        // though the labels are localized.
        for (channel in channels) {
            val isSelected = channel == selected
            val fill = animateColorAsState(
                if (isSelected) adaptiveColor(hexColor("#F0F0F0"), hexColor("#000000")) else Color.Transparent,
                tween(150, easing = FastOutSlowInEasing),
                label = "channel-fill",
            )
            val textColor = animateColorAsState(
                if (isSelected) {
                    adaptiveColor(hexColor("#1A1A1A"), Color.White)
                } else {
                    adaptiveColor(hexColor("#666666"), hexColor("#ABABAB"))
                },
                tween(150, easing = FastOutSlowInEasing),
                label = "channel-text",
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp)
                    .clip(RoundedCornerShape(9.dp))
                    .background(fill.value)
                    .selectableClick(true) { onSelect(channel) }
                    .testTag("paywall.channel." + channel.channelId),
                contentAlignment = Alignment.Center,
            ) {
                // The when covers all three PaymentChannel values with no else, so adding a
                // channel to the enum stops this from compiling until it gets a label.
                val label = when (channel) {
                    PaymentChannel.card -> localized("paywall.channel.card")
                    PaymentChannel.alipay -> localized("paywall.channel.alipay")
                    PaymentChannel.wechat -> localized("paywall.channel.wechat")
                }
                AutoShrinkText(
                    text = label,
                    style = appFont(13).copy(fontWeight = FontWeight.SemiBold),
                    color = textColor.value,
                    minScale = 0.75f,
                )
            }
        }
    }
}

/**
 * A small middle-dot separator in the muted footer colour, placed between footer links.
 */
@Composable
fun DotSeparator() {
    Text(
        text = "\u00b7",
        color = adaptiveColor(hexColor("#8A8A8E"), hexColor("#8E8E93")),
        style = appFont(11),
    )
}

/**
 * A single-line footer link that may shrink to 80 percent. The underline flag only changes the
 * text decoration; the whole text stays tappable either way.
 */
@Composable
fun FooterLink(text: String, underline: Boolean, onClick: () -> Unit) {
    AutoShrinkText(
        text = text,
        style = appFont(13.5).copy(
            textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None,
        ),
        color = adaptiveColor(hexColor("#666666"), hexColor("#ABABAB")),
        minScale = 0.8f,
        modifier = Modifier.pressable(onClick = onClick),
    )
}

/**
 * Shows the full paywall for the trigger scene and calls onBack on the exits wired here. State
 * lives in remembered holders that are given to separately defined actions and effects. Plans come
 * from the store flow, or from the web product list when a web non-card channel is active. The
 * checkout wait, processing overlay and dialogs are stacked over the scrolling content in one Box.
 */
@Composable
fun PaywallScreen(
    scene: AnalyticsEvent,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val productsState = rememberFlowState(SubscriptionManager.getOwnedProductsState())
    val loadingState = rememberFlowState(SubscriptionManager.getLoadingState())
    val errorDetailState = rememberFlowState(SubscriptionManager.lastErrorFlow)
    val purchasingState = rememberFlowState(SubscriptionManager.getPurchasingState())
    val checkoutStarted = remember { mutableStateOf(false) }
    // Purchasing from the manager's flow or a checkout this screen started both count as
    // processing, and that one flag drives the spinner, the disabled CTA and the full-screen
    // overlay.
    val processing = purchasingState.value || checkoutStarted.value
    val discountState = rememberFlowState(DiscountManager.activeDiscount)
    val selectedPlan = remember { mutableStateOf<SubscriptionPlan?>(null) }
    val showError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    val showSuccess = remember { mutableStateOf(false) }
    val benefitsExpanded = remember { mutableStateOf(false) }
    val closeVisible = remember { mutableStateOf(false) }
    val closeAnimated = remember { mutableStateOf(false) }
    val openedAt = remember { mutableStateOf(System.currentTimeMillis()) }
    val viewTracked = remember { mutableStateOf(false) }
    val purchased = remember { mutableStateOf(false) }
    val planSwitchCount = remember { mutableStateOf(0) }
    val benefitsViewed = remember { mutableStateOf(false) }
    // Starts as the fallback exit method; the close button's action receives this holder, and the
    // exit tracker reads its latest value.
    val exitMethod = remember { mutableStateOf("swipe_or_other") }
    val redeemInBrowser = remember { mutableStateOf(false) }
    val isWeb = SubscriptionManager.getPlatform() == Platform.web
    val regionState = rememberFlowState(SubscriptionManager.getPromoStatusState())
    // The region code is only used on web, so a non-web platform is never treated as mainland
    // whatever the flow reports.
    val isMainland = isWeb && regionState.value == "CHN"
    val selectedChannel = remember { mutableStateOf(PaymentChannel.card) }
    val webProducts = remember { mutableStateOf<List<SubscriptionPlan>>(emptyList()) }
    val awaitingCheckout = remember { mutableStateOf(false) }
    val checkoutJob = remember { mutableStateOf<kotlinx.coroutines.Job?>(null) }
    val checkoutPlan = remember { mutableStateOf<SubscriptionPlan?>(null) }
    val showCheckoutTimeout = remember { mutableStateOf(false) }
    val showRedeem = remember { mutableStateOf(false) }

    val entry = sceneConfig(scene)
    // Incremented once when the screen first enters composition, and the same count is sent with
    // every event from this screen. Recompositions do not bump it again.
    val seenCount = remember { UsageStore.increment("paywall_seen_count") }

    val discount = discountState.value
    // Folds the discount into one key so that a changed percentage or offer codes recompute
    // sortedProducts even when the product list is equal. For example, 20 percent and offers {yearly=X}
    // give "20:{yearly=X}", and no discount gives null.
    val discountKey = if (discount != null) "${discount.discountPercent}:${discount.offers}" else null
    val sortedProducts = remember(productsState.value, discountKey) {
        productsState.value.sortedWith(PlanOrderComparator(12))
    }
    // Store products only count once loading is done, so a list left over during a reload does not
    // show the channel switcher.
    val hasStoreProducts = !loadingState.value && productsState.value.isNotEmpty()

    // On web, the card channel is offered only outside the mainland region, and it comes last. Off
    // web the list stays empty.
    var channels: List<PaymentChannel> = emptyList()
    if (isWeb) {
        channels = if (isMainland) {
            listOf(PaymentChannel.alipay, PaymentChannel.wechat)
        } else {
            listOf(PaymentChannel.alipay, PaymentChannel.wechat, PaymentChannel.card)
        }
    }
    // Decides the channel that is actually used, which can differ from the stored choice. For
    // example, on web in the mainland region a stored card choice becomes alipay. Outside it, card
    // is forced while no store products are loaded. Off web, it is always card.
    val activeChannel = if (isWeb) {
        if (isMainland) {
            if (selectedChannel.value != PaymentChannel.card) selectedChannel.value else PaymentChannel.alipay
        } else if (!hasStoreProducts) {
            PaymentChannel.card
        } else {
            selectedChannel.value
        }
    } else {
        PaymentChannel.card
    }
    // The switcher needs loaded store products. Without them only card would be usable outside the
    // mainland, so there would be nothing to switch between.
    val showChannelSwitcher = isWeb && hasStoreProducts

    val sortedWebProducts = remember(webProducts.value) {
        webProducts.value.sortedWith(PlanOrderComparator(13))
    }
    // Card on web and every non-web case use the store plans; only alipay and wechat on web show
    // the web product list.
    val displayedPlans = if (isWeb && activeChannel != PaymentChannel.card) sortedWebProducts else sortedProducts

    val loadWebProducts = remember(isWeb) { WebProductsTask(null, webProducts, isWeb) }
    // Keyed on isWeb, the load task restarts only when the platform answer changes, and the
    // remembered task is rebuilt with the same key.
    LaunchedEffect(isWeb, block = loadWebProducts)

    val syncWebPlan = remember(isMainland, sortedWebProducts) {
        WebPlanSyncTask(isMainland, sortedWebProducts, selectedPlan, null, 2) as suspend CoroutineScope.() -> Unit
    }
    // Restarts whenever the region flag, the sorted web list or the store product list changes, so
    // the plan sync runs again against the newest lists.
    LaunchedEffect(isMainland, sortedWebProducts, productsState.value, block = syncWebPlan)

    // Tries the yearly id first, then the first sorted plan, then the first raw product. A null
    // result means there are no products at all.
    val defaultPlan = sortedProducts.firstOrNull { it.id == "com.evvetec.premium.yearly" }
        ?: sortedProducts.firstOrNull()
        ?: productsState.value.firstOrNull()

    val impressionTask = remember(scene, entry) {
        PaywallImpressionTask(
            seenCount, viewTracked, openedAt, scene, entry, selectedPlan, closeAnimated, closeVisible,
        )
    }
    // Keyed on Unit, this effect runs once while the screen stays in composition; the task gets
    // the holders for the close button's visibility and animation.
    LaunchedEffect(Unit, block = impressionTask)

    val defaultPlanTask = remember(productsState, defaultPlan) {
        DefaultPlanTask(defaultPlan, selectedPlan, productsState, null, 13) as suspend CoroutineScope.() -> Unit
    }
    // Restarts each time the store product list changes, with a task holding the default plan
    // computed for that list.
    LaunchedEffect(productsState.value, block = defaultPlanTask)

    // These holders are updated on every recomposition without restarting anything. The exit
    // tracker, created once, can then read the latest plan, exit method, switch count, outcome and
    // properties when the screen leaves composition.
    val planInfoState = rememberUpdatedState(
        Triple(selectedPlan.value, exitMethod.value, planSwitchCount.value),
    )
    val outcomeState = rememberUpdatedState(purchased.value to viewTracked.value)
    val benefitsViewedState = rememberUpdatedState(benefitsViewed.value)
    val openedAtState = rememberUpdatedState(openedAt.value)
    val propertiesState = rememberUpdatedState(analyticsProperties(scene, entry, seenCount))
    val exitTracker = remember(outcomeState, planInfoState, propertiesState, openedAtState, benefitsViewedState) {
        PaywallExitTracker(outcomeState, planInfoState, propertiesState, openedAtState, benefitsViewedState)
    }
    // Keyed on Unit, the tracker is set up once and disposed once when the screen leaves, which is
    // when the holders above are read.
    DisposableEffect(Unit, effect = exitTracker)

    val lifecycleEffect = remember(scope, scene, entry, onBack, lifecycleOwner) {
        PaywallLifecycleEffect(
            lifecycleOwner, scope as fc.y_2, awaitingCheckout, redeemInBrowser, scene, entry, seenCount, onBack, purchased,
        ) as DisposableEffectScope.() -> DisposableEffectResult
    }
    // Keyed on lifecycleOwner, the effect is disposed and set up again if the owner changes, so it
    // never stays registered on an old owner.
    DisposableEffect(lifecycleOwner, effect = lifecycleEffect)

    val currentPlan = selectedPlan.value
    // Checked in order: no plan, lifetime, intro offer, then trial. A plan with both an intro
    // offer and a trial gets "subscribeNow". This reads offersTrial and trialLengthDays, while the
    // card badge reads hasFreeTrial and freeTrialDays.
    val ctaLabel = if (currentPlan == null) {
        localized("paywall.selectPlan")
    } else if (currentPlan.id == "com.evvetec.premium.lifetime") {
        localized("paywall.lifetime.cta")
    } else if (SubscriptionManager.entitlementFor(currentPlan) != null) {
        localized("paywall.subscribeNow")
    } else if (currentPlan.hasFreeTrial) {
        // For example, a 7-day trial fills the %d in the generic CTA key with 7.
        localizedFormat("paywall.cta.generic %d", currentPlan.freeTrialDays)
    } else {
        localized("paywall.subscribeNow")
    }

    // When closeAnimated is false, snap() makes the button appear or hide at once; otherwise it
    // fades linearly over 300 ms.
    val closeAlpha = animateFloatAsState(
        if (closeVisible.value) 1f else 0f,
        if (closeAnimated.value) tween(300, easing = LinearEasing) else snap(),
        label = "paywall-close",
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(screenBackground())
            .testTag("paywall.screen"),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // The close action gets exitMethod and selectedPlan as holders, so it records the
                // values current at the time of the tap.
                val onClose = remember(scene, entry, onBack) {
                    PaywallClickAction(onBack, exitMethod, openedAt, selectedPlan, scene, entry, seenCount, 0)
                }
                // Besides being faded to alpha 0, the box turns off pressable while hidden, so an
                // invisible close button cannot be tapped.
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .alpha(closeAlpha.value)
                        .pressable(enabled = closeVisible.value, onClick = onClose)
                        .testTag("paywall.close"),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        closeIcon,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(16, closeIcon)),
                        tint = primaryInk(),
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = entry.headline,
                    color = adaptiveColor(hexColor("#1A1A1A"), Color.White),
                    textAlign = TextAlign.Center,
                    style = displayFont(28).copy(fontWeight = headlineWeight(), lineHeight = 37.4.sp),
                )
                // An empty second heading is treated like null, so no blank line takes up space
                // under the headline.
                val subheadline = entry.subheadline?.takeIf { it.isNotEmpty() }
                if (subheadline != null) {
                    Text(
                        text = subheadline,
                        color = adaptiveColor(hexColor("#1A1A1A"), Color.White),
                        textAlign = TextAlign.Center,
                        style = displayFont(28).copy(fontWeight = headlineWeight(), lineHeight = 37.4.sp),
                    )
                }
            }

            Text(
                text = localized("paywall.freeBadge"),
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clip(CircleShape)
                    .background(badgeBackground())
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = primaryInk(),
                style = appFont(13).copy(fontWeight = emphasisWeight()),
            )

            // Rebuilt only when scene or entry changes. The expanded and viewed flags are passed
            // as holders, so the action flips the live values.
            val toggleBenefits = remember(scene, entry) {
                BenefitsToggleAction(benefitsExpanded, benefitsViewed, openedAt, scene, entry, seenCount) as () -> Unit
            }
            PerksSection(
                entry = entry,
                expanded = benefitsExpanded.value,
                onFeatureToggle = toggleBenefits,
                modifier = Modifier.padding(bottom = 26.dp),
            )

            // Also checks that the list is non-empty, since channels stays empty off web.
            if (showChannelSwitcher && channels.isNotEmpty()) {
                // Keyed on both product lists, so after either list changes the select action
                // works with the current plans for the new channel.
                val selectChannel = remember(sortedProducts, sortedWebProducts, scene, entry) {
                    ChannelSelectAction(
                        sortedProducts, sortedWebProducts, selectedChannel, selectedPlan, scene, entry, seenCount,
                    )
                }
                ChannelSwitcher(
                    channels = channels,
                    selected = activeChannel,
                    onSelect = selectChannel,
                    modifier = Modifier.padding(bottom = 6.dp),
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 9.dp, bottom = 16.dp),
            ) {
                // Three states, checked in order: a spinner while loading, a retry panel when the
                // store list is empty, and otherwise one card per displayed plan.
                if (loadingState.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = primaryInk(),
                            strokeWidth = 2.dp,
                        )
                    }
                } else if (productsState.value.isEmpty()) {
                    // Emptiness is judged from the store products, not displayedPlans, so with a
                    // non-card web channel an empty web list still reaches the card row and draws
                    // no cards.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = localized("paywall.noProducts"),
                            color = primaryInk(),
                            style = appFont(14),
                        )
                        // The store error is only shown in debuggable builds.
                        val debugError = errorDetailState.value?.takeIf { isDebuggable() }
                        if (debugError != null) {
                            Text(
                                text = debugError,
                                modifier = Modifier.padding(horizontal = 24.dp),
                                color = Color(0xFFFF3B30),
                                textAlign = TextAlign.Center,
                                style = appFont(11),
                            )
                        }
                        // The retry action is built with the coroutine scope and openedAt; it is a
                        // different argument list from the restore action below, which uses the
                        // same type.
                        val retry = remember(scope, scene, entry) {
                            PaywallStoreAction(scope as app.coroutines.CoroutineScope, openedAt, scene, entry, seenCount) as () -> Unit
                        }
                        Text(
                            text = localized("paywall.tapToRetry"),
                            modifier = Modifier.pressable(onClick = retry),
                            color = adaptiveColor(hexColor("#1A1A1A"), Color.White),
                            style = appFont(15).copy(fontWeight = emphasisWeight()),
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                    ) {
                        // Plans show in the sorted order of whichever list is active, and each
                        // gets its own remembered select action.
                        for (plan in displayedPlans) {
                            val price = displayPrice(scene, plan)
                            // Selection matches by id, not by object, so a web plan and a store
                            // plan with the same id show as the same choice after a channel
                            // switch.
                            val isSelected = selectedPlan.value?.id == plan.id
                            // Keyed by plan, so each card keeps its own action object across
                            // recompositions as long as its plan value is unchanged.
                            val onSelect = remember(plan, scene, entry) {
                                PaywallClickAction(
                                    plan, selectedPlan, planSwitchCount, openedAt, scene, entry, seenCount, 1,
                                )
                            }
                            PlanCard(
                                plan = plan,
                                displayPrice = price,
                                selected = isSelected,
                                onClick = onSelect,
                            )
                        }
                    }
                }
            }

            // The one-time payment note appears only for wechat on web, because activeChannel can
            // only be wechat there.
            if (isWeb && activeChannel == PaymentChannel.wechat) {
                Text(
                    text = localized("paywall.onetime.note"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 2.dp, end = 2.dp, bottom = 16.dp),
                    color = adaptiveColor(hexColor("#8A8A8E"), hexColor("#8E8E93")),
                    style = appFont(12.5).copy(lineHeight = 18.75.sp),
                )
            }

            // All three conditions must hold. For example, a selected plan while a checkout wait
            // is still open leaves the button disabled even though nothing is processing.
            val ctaEnabled = selectedPlan.value != null && !processing && !awaitingCheckout.value
            // Keyed on activeChannel and isWeb, so switching channel rebuilds the action with the
            // new channel. Plan, flags and dialogs are passed as holders and read at tap time.
            val purchase = remember(scene, entry, scope, activeChannel, isWeb) {
                PurchaseAction(
                    scope as app.coroutines.CoroutineScope, activeChannel, selectedPlan, openedAt, planSwitchCount, benefitsViewed, scene, entry,
                    seenCount, checkoutStarted, purchased, showSuccess, isWeb, checkoutJob, checkoutPlan,
                    showCheckoutTimeout, awaitingCheckout, errorText, showError,
                ) as () -> Unit
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(CircleShape)
                    .background(adaptiveColor(Color.Black, Color.White))
                    .pressable(enabled = ctaEnabled, onClick = purchase)
                    .testTag("paywall.cta"),
                contentAlignment = Alignment.Center,
            ) {
                // With no plan selected, the button shows a spinner rather than text, the same
                // look as while processing.
                if (!processing && selectedPlan.value != null) {
                    Text(
                        text = ctaLabel,
                        color = adaptiveColor(hexColor("#F5F5F5"), hexColor("#191919")),
                        style = appFont(17).copy(fontWeight = emphasisWeight()),
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = adaptiveColor(hexColor("#F5F5F5"), hexColor("#191919")),
                        strokeWidth = 2.dp,
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Restore is built with the purchased holder, so its outcome can be recorded in
                // the same flag the exit tracker reports.
                val restore = remember(scope, scene, entry) {
                    PaywallStoreAction(scope as app.coroutines.CoroutineScope, scene, entry, seenCount, purchased) as () -> Unit
                }
                FooterLink(localized("paywall.footer.restore"), false, restore)
                DotSeparator()
                // Redeem gets both showRedeem and redeemInBrowser, along with isWeb and the
                // context; the redeem sheet below opens from showRedeem.
                val redeem = remember(scene, entry, isWeb, context) {
                    RedeemAction(isWeb, context, scene, entry, seenCount, showRedeem, redeemInBrowser) as () -> Unit
                }
                FooterLink(localized("paywall.footer.redeem"), false, redeem)
                DotSeparator()
                val openTerms = remember(scene, entry, context) {
                    LegalLinkAction(openedAt, scene, entry, seenCount, context, 0) as () -> Unit
                }
                FooterLink(localized("paywall.footer.terms"), true, openTerms)
                DotSeparator()
                val openPrivacy = remember(scene, entry, context) {
                    LegalLinkAction(openedAt, scene, entry, seenCount, context, 1) as () -> Unit
                }
                FooterLink(localized("paywall.footer.privacy"), true, openPrivacy)
            }
        }

        // Drawn after the scrolling Column inside the same Box, so it sits on top, with a 40
        // percent black scrim over everything.
        if (processing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .blockTouches {},
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(hexColor("#2C2C2E"))
                        .padding(30.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(28.dp)
                            .scale(1.2f),
                        color = Color.White,
                        strokeWidth = 2.5.dp,
                    )
                    Text(
                        text = localized("paywall.processing"),
                        color = Color.White,
                        style = appFont(15),
                    )
                }
            }
        }

        // Shown only while not processing, so the waiting overlay and the processing overlay never
        // stack on each other.
        if (awaitingCheckout.value && !processing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .blockTouches {}
                    .testTag("paywall.checkoutWaiting"),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(hexColor("#2C2C2E"))
                        .padding(30.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(28.dp)
                            .scale(1.2f),
                        color = Color.White,
                        strokeWidth = 2.5.dp,
                    )
                    Text(
                        text = localized("paywall.checkout.waiting"),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = appFont(15).copy(fontWeight = emphasisWeight()),
                    )
                    Text(
                        text = localized("paywall.checkout.waitingHint"),
                        color = hexColor("#ABABAB"),
                        textAlign = TextAlign.Center,
                        style = appFont(13),
                    )
                    // The cancel action gets the checkoutJob holder, the same one startCheckout
                    // fills, along with awaitingCheckout.
                    val cancelWaiting = remember(scene, entry) {
                        CheckoutCancelAction(checkoutJob, awaitingCheckout, scene, entry, seenCount) as () -> Unit
                    }
                    Text(
                        text = localized("common.cancel"),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .pressable(onClick = cancelWaiting),
                        color = hexColor("#ABABAB"),
                        style = appFont(14).copy(fontWeight = mediumWeight()),
                    )
                }
            }
        }

        // Keyed on activeChannel among others, so a refresh after a timeout uses the channel
        // active at that moment together with the checkoutPlan holder.
        val refreshCheckout = remember(entry, scene, scope, activeChannel) {
            CheckoutRefreshAction(
                showCheckoutTimeout, checkoutPlan, selectedPlan, scene, entry, seenCount, openedAt, scope,
                checkoutJob, awaitingCheckout, activeChannel, purchased, showSuccess,
            ) as () -> Unit
        }
        // Its cancel button and outside dismiss only hide the dialog, leaving checkoutJob and
        // awaitingCheckout as they were.
        AppAlertDialog(
            visible = showCheckoutTimeout.value,
            onDismiss = { showCheckoutTimeout.value = false },
            title = localized("paywall.checkout.timeoutTitle"),
            message = localized("paywall.checkout.timeoutMessage"),
            buttons = listOf(
                AlertButton(localized("common.cancel"), ButtonStyle.Cancel) { showCheckoutTimeout.value = false },
                AlertButton(localized("paywall.checkout.refresh"), ButtonStyle.Default, refreshCheckout),
            ),
        )

        // The sheet is open while showRedeem is true, and dismissing it sets the flag back to
        // false.
        AppSheet(showRedeem.value, { showRedeem.value = false }, Modifier, SwitchDefaults.standard, false) {
            // R8's sheet content lambda (scope, composer, changed): its scope goes unread.
            RedeemSheetContent(seenCount, scope as app.coroutines.CoroutineScope, scene, onBack, entry, showRedeem, purchased)
                .invoke(null, currentComposer, 0)
        }

        // The message is read from errorText at composition, so whatever writes the error should
        // set the text before showError turns true.
        AppAlertDialog(
            visible = showError.value,
            onDismiss = { showError.value = false },
            title = localized("common.error"),
            message = errorText.value,
            buttons = listOf(
                AlertButton(localized("common.confirm"), ButtonStyle.Cancel) { showError.value = false },
            ),
        )

        // With cancelable false, the button is the only way out, so a successful purchase always
        // ends by leaving the paywall.
        AppAlertDialog(
            visible = showSuccess.value,
            onDismiss = { showSuccess.value = false },
            title = localized("paywall.successTitle"),
            message = localized("paywall.successMessage"),
            buttons = listOf(
                AlertButton(localized("paywall.successButton"), ButtonStyle.Default) {
                    // The dialog is hidden before onBack runs, so it is not left visible on the
                    // way out.
                    showSuccess.value = false
                    onBack()
                },
            ),
            cancelable = false,
        )
    }
}

/**
 * Builds the base properties every paywall event shares. The version keys are constants, and
 * displays_intro_offer is true only for the firstMonthDiscount scene. For example, an entry whose
 * featured perk is tts sends that perk's value under featured_perk.
 */
fun analyticsProperties(
    scene: AnalyticsEvent,
    entry: PaywallEntry,
    seenCount: Int,
): Map<String, Any> = mapOf(
    "trigger" to scene.value,
    "paywall_version" to "v3_horizontal",
    "copy_version" to "c3",
    "featured_perk" to entry.featuredPerk.value,
    "displays_intro_offer" to (scene == AnalyticsEvent.firstMonthDiscount),
    "seen_count" to seenCount,
)

/**
 * Returns the store price string, except that a non-lifetime plan for which SubscriptionManager
 * reports an entitlement is shown as a zero price with the yen sign. The lifetime plan always
 * shows its real price.
 */
fun displayPrice(scene: AnalyticsEvent, plan: SubscriptionPlan): String {
    if (plan.id != "com.evvetec.premium.lifetime") {
        if (SubscriptionManager.entitlementFor(plan) != null) {
            return "\u00a50"
        }
    }
    return plan.displayPrice
}

/** Finds the plan with the same billing period, else the 12-month plan, else the first one. */
fun selectDefaultPlan(plans: List<SubscriptionPlan>, plan: SubscriptionPlan?): SubscriptionPlan? {
    // Compares nullable month counts, so null matches null. For example, with plan null, the first
    // listed plan unknown to ProductId matches; with no such plan, the 12-month plan, or else the
    // first, is chosen. An empty list gives null.
    val samePeriod = plans.firstOrNull { planPeriodMonths(it) == planPeriodMonths(plan) }
    if (samePeriod == null) {
        val yearly = plans.firstOrNull {
            val months = planPeriodMonths(it)
            months != null && months == 12
        }
        if (yearly == null) {
            return plans.firstOrNull()
        }
        return yearly
    }
    return samePeriod
}

/**
 * Returns the month count only for plans whose id ProductId recognizes. Null plans and unknown ids
 * both give null, which selectDefaultPlan treats as a period of its own.
 */
fun planPeriodMonths(plan: SubscriptionPlan?): Int? {
    if (plan != null) {
        val productId = ProductId.find(plan.id)
        if (productId != null) {
            return productId.months
        }
    }
    return null
}
