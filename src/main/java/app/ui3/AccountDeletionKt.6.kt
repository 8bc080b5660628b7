package app.ui3

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import la.CloseIcon
import app.compat.adaptiveColor
import app.compat.iconSize
import app.compat.localized
import app.compat.scaleClickable
import app.nav.LocalRouter
import app.service.ConfirmConfig
import app.ui3.ConfirmPoint
import app.service.DeletionFlowConfig
import app.ui3.DeletionSteps
import app.service.Offer
import app.ui3.OfferRule
import app.service.ReasonOption
import app.service.ReasonQuestion
import app.service.SubscriptionWarning
import app.service.TitledEntry
import app.error.AlertAction
import app.error.AlertButtonRole
import app.error.AppAlert
import app.error.AppSheet
import app.error.SheetDetent

@Composable
fun AccountDeletionScreen(modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    val router = LocalRouter.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A caller-supplied onDismiss takes precedence. The fallback is remembered per router, so the
    // lambda keeps its identity across recompositions and the keyed remembers below that capture
    // it are not rebuilt.
    val dismiss = onDismiss ?: remember(router) { { router.back() } }

    // Built-in deletion flow used until a loaded configuration replaces it.
    val flowConfig = remember {
        mutableStateOf(
            DeletionFlowConfig(
                DeletionSteps(listOf("reason", "offer", "subscription_warning", "confirm")),
                TitledEntry(localized("del.entry.title"), localized("del.entry.subtitle")),
                listOf(
                    Offer(
                        "discount_yearly",
                        "apple_promo_offer",
                        "tag",
                        localized("del.offer.discount.title"),
                        localized("del.offer.discount.body"),
                        localized("del.offer.discount.accept"),
                        localized("del.continueDelete"),
                        mapOf(
                            "product_id" to "com.evvetec.premium.yearly",
                            "offer_id" to "firstyear30off",
                        ),
                    ),
                    Offer(
                        "mute_notifications",
                        "open_notification_settings",
                        "bell.slash",
                        localized("del.offer.mute.title"),
                        localized("del.offer.mute.body"),
                        localized("del.offer.mute.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "lower_goal",
                        "open_daily_goal_settings",
                        "target",
                        localized("del.offer.goal.title"),
                        localized("del.offer.goal.body"),
                        localized("del.offer.goal.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "tell_us_whats_missing",
                        "contact_support",
                        "lightbulb",
                        localized("del.offer.feedback.title"),
                        localized("del.offer.feedback.body"),
                        localized("del.offer.feedback.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "contact_support",
                        "contact_support",
                        "bubble.left.and.bubble.right",
                        localized("del.offer.support.title"),
                        localized("del.offer.support.body"),
                        localized("del.offer.support.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "logout_keep_data",
                        "logout",
                        "rectangle.portrait.and.arrow.right",
                        localized("del.offer.logout.title"),
                        localized("del.offer.logout.body"),
                        localized("del.offer.logout.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                ),
                // Which offers to show for a chosen reason; the last rule matches everything.
                listOf(
                    OfferRule(
                        mapOf("reason" to "product", "reason_detail" to "notifications"),
                        listOf("mute_notifications"),
                    ),
                    OfferRule(mapOf("reason" to "product"), listOf("contact_support")),
                    OfferRule(mapOf("reason" to "needs"), listOf("lower_goal")),
                    OfferRule(mapOf("reason" to "price"), listOf("discount_yearly")),
                    OfferRule(mapOf("reason" to "content"), listOf("tell_us_whats_missing", "contact_support")),
                    OfferRule(mapOf("reason" to "competitor"), listOf("discount_yearly")),
                    OfferRule(mapOf("reason" to "account"), listOf("logout_keep_data")),
                    OfferRule(emptyMap(), listOf("contact_support", "logout_keep_data")),
                ),
                SubscriptionWarning(
                    localized("del.subwarn.title"),
                    localized("del.subwarn.body"),
                    localized("del.subwarn.manage"),
                    localized("del.subwarn.continue"),
                ),
                ConfirmConfig(
                    title = localized("del.confirm.title"),
                    points = listOf(
                        ConfirmPoint("book", localized("del.confirm.c1")),
                        ConfirmPoint("chart.bar", localized("del.confirm.c2")),
                        ConfirmPoint("brain", localized("del.confirm.c3")),
                    ),
                    recovery = localized("del.confirm.recovery"),
                    confirm = localized("del.confirm.confirm"),
                    cancel = localized("common.cancel"),
                ),
            )
        )
    }

    // Held in state so the loaded configuration can replace these built-in reasons along with the
    // flow.
    val reasonQuestion = remember {
        mutableStateOf(
            ReasonQuestion(
                localized("del.reason.title"),
                localized("del.reasonDetail.title"),
                listOf(
                    ReasonOption(
                        "price",
                        localized("del.reason.price"),
                        listOf(
                            ReasonOption.fromKey("too_expensive", "del.rd.too_expensive"),
                            ReasonOption.fromKey("dislike_subscription", "del.rd.dislike_subscription"),
                            ReasonOption.fromKey("found_free", "del.rd.found_free"),
                            ReasonOption.fromKey("no_budget", "del.rd.no_budget"),
                        ),
                    ),
                    ReasonOption(
                        "product",
                        localized("del.reason.product"),
                        listOf(
                            ReasonOption.fromKey("hard_to_use", "del.rd.hard_to_use"),
                            ReasonOption.fromKey("bugs", "del.rd.bugs"),
                            ReasonOption.fromKey("slow", "del.rd.slow"),
                            ReasonOption.fromKey("notifications", "del.rd.notifications"),
                            ReasonOption.fromKey("design", "del.rd.design"),
                        ),
                    ),
                    ReasonOption(
                        "content",
                        localized("del.reason.content"),
                        listOf(
                            ReasonOption.fromKey("sentence_quality", "del.rd.sentence_quality"),
                            ReasonOption.fromKey("vocab_coverage", "del.rd.vocab_coverage"),
                            ReasonOption.fromKey("ai_accuracy", "del.rd.ai_accuracy"),
                            ReasonOption.fromKey("translation", "del.rd.translation"),
                        ),
                    ),
                    ReasonOption(
                        "needs",
                        localized("del.reason.needs"),
                        listOf(
                            ReasonOption.fromKey("goal_achieved", "del.rd.goal_achieved"),
                            ReasonOption.fromKey("no_time", "del.rd.no_time"),
                            ReasonOption.fromKey("stopped_learning", "del.rd.stopped_learning"),
                            ReasonOption.fromKey("method_changed", "del.rd.method_changed"),
                        ),
                    ),
                    ReasonOption(
                        "competitor",
                        localized("del.reason.competitor"),
                        listOf(
                            ReasonOption.fromKey("duolingo", "del.rd.duolingo"),
                            ReasonOption.fromKey("maimemo", "del.rd.maimemo"),
                            ReasonOption.fromKey("baicizhan", "del.rd.baicizhan"),
                            ReasonOption.fromKey("other_app", "del.rd.other_app"),
                        ),
                    ),
                    ReasonOption(
                        "account",
                        localized("del.reason.account"),
                        listOf(
                            ReasonOption.fromKey("privacy", "del.rd.privacy"),
                            ReasonOption.fromKey("multiple_accounts", "del.rd.multiple_accounts"),
                            ReasonOption.fromKey("temporary", "del.rd.temporary"),
                        ),
                    ),
                    ReasonOption("other", localized("del.reason.other"), null, true),
                ),
            )
        )
    }

    // This starts false, so the built-in flow renders immediately. Only the refresh can switch the
    // view to the spinner.
    val isLoading = remember { mutableStateOf(false) }
    // The flow always starts at the reason step and returns to it when closed.
    val step = remember { mutableStateOf(DeleteStep.reason) }
    val selectedReason = remember { mutableStateOf<String?>(null) }
    val selectedDetail = remember { mutableStateOf<String?>(null) }
    val selectedOffer = remember { mutableStateOf<Offer?>(null) }
    val otherReasonText = remember { mutableStateOf<String?>(null) }
    // While this is true the close button is disabled, so the screen cannot be dismissed in the
    // middle of a deletion request.
    val isDeleting = remember { mutableStateOf(false) }
    val deletionDone = remember { mutableStateOf(false) }
    val showConfirmAlert = remember { mutableStateOf(false) }
    val showSupportSheet = remember { mutableStateOf(false) }
    val showDeleteFailed = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. The refresh receives the state holders so it can replace the built-in config
    // and toggle the spinner.
    LaunchedEffect(Unit) {
        refreshDeletionConfig(flowConfig, reasonQuestion, isLoading)
    }

    // The close button is offset by the status bar height plus 12 dp, so it clears the system bar
    // on any device.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFF0F0F0), Color(0xFF000000)))
            .testTag("profile.accountDeletion"),
    ) {
        // While loading, only the spinner is shown. The close button below sits outside this
        // branch and stays usable.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(28.dp),
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
                strokeWidth = 2.5.dp,
            )
        } else {
            // Any write to step animates the swap over 250 ms. The step content receives the state
            // holders themselves, so it can move the flow forward and record choices.
            Crossfade(
                targetState = step.value,
                animationSpec = tween(durationMillis = 250, easing = p.x_2.c),
                label = "deletionStep",
            ) { target ->
                DeletionStepContent(
                    target,
                    scope,
                    dismiss,
                    context,
                    flowConfig,
                    reasonQuestion,
                    selectedReason,
                    selectedDetail,
                    selectedOffer,
                    step,
                    otherReasonText,
                    isDeleting,
                    deletionDone,
                    showSupportSheet,
                    showConfirmAlert,
                )
            }
        }

        // Close button, disabled while the deletion request runs.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = topInset + 12.dp, end = 16.dp)
                .size(36.dp)
                .clip(CircleShape)
                .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414)))
                .scaleClickable(
                    enabled = !isDeleting.value,
                    onClick = remember(dismiss) {
                        {
                            // The step and done flag are reset before dismissing. If this
                            // composable stays in composition after onDismiss, its remembered
                            // state would otherwise reopen it on a later step.
                            step.value = DeleteStep.reason
                            deletionDone.value = false
                            dismiss()
                        }
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = CloseIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(15, CloseIcon)),
                tint = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
            )
        }
    }

    // The step content raises this sheet by setting showSupportSheet. Dismissing it only clears
    // that flag and does not change the step.
    AppSheet(
        isPresented = showSupportSheet.value,
        onDismiss = remember { { showSupportSheet.value = false } },
        detent = SheetDetent.Large,
    ) {
        DeletionSupportSheet(showSupportSheet)
    }

    // This is the final confirmation before the account is deleted. Cancelling it leaves every
    // selection and the current step untouched.
    AppAlert(
        isPresented = showConfirmAlert.value,
        onDismiss = remember { { showConfirmAlert.value = false } },
        title = localized("del.confirm.alertTitle"),
        message = localized("del.confirm.alertMsg"),
        actions = listOf(
            AlertAction(
                localized("common.cancel"),
                AlertButtonRole.Cancel,
                remember { { showConfirmAlert.value = false } },
            ),
            AlertAction(
                localized("del.confirm.confirm"),
                AlertButtonRole.Destructive,
                remember(scope, dismiss) {
                    {
                        // The alert is hidden before the request starts, so it is not left on
                        // screen for the whole deletion. The coroutine runs in the composition's
                        // scope, so leaving the screen mid-request cancels it.
                        showConfirmAlert.value = false
                        scope.launch {
                            isDeleting.value = true
                            // The reason and detail are read when the button is tapped. Either may
                            // still be null if no choice was made.
                            val deleted = deleteAccount(
                                flowConfig.value,
                                selectedReason.value,
                                selectedDetail.value,
                            )
                            isDeleting.value = false
                            // Only a successful deletion closes the screen. On failure the user
                            // stays on the current step and gets the failure alert, so the confirm
                            // alert can be raised again.
                            if (deleted) {
                                deletionDone.value = true
                                // deletionDone is set before dismissing, so anything observing it
                                // sees the final state before the screen goes away.
                                dismiss()
                            } else {
                                showDeleteFailed.value = true
                            }
                        }
                    }
                },
            ),
        ),
    )

    // Acknowledging the failure only closes this alert. The flow and its selections stay as they
    // were.
    AppAlert(
        isPresented = showDeleteFailed.value,
        onDismiss = remember { { showDeleteFailed.value = false } },
        title = localized("profile.deleteFailed"),
        message = localized("profile.deleteFailedMessage"),
        actions = listOf(
            AlertAction(
                localized("common.confirm"),
                AlertButtonRole.Cancel,
                remember { { showDeleteFailed.value = false } },
            ),
        ),
    )
}
