package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor
import app.compat.bounceClickable
import app.compat.localized
import app.error.PatternComposables
import app.error.Sample
import app.error.SampleCatalog
import app.error.SampleState
import app.error.WhatsNewAnalyticsTask
import app.share.ComposeLambda2
import app.ui.ScreenContent
import app.service.LanguageRepository
import app.service.PatternLibrarySnapshot
import app.service.PatternRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The whats-new page over the main tab (RootOverlays) and of the WhatsNew route: ComposeLambda2 kind 9 draws
 * PatternComposables.whatsNewPatterns for the snapshot, locked while no subscription is active.
 */
@Composable
fun WhatsNewScreen(snapshot: PatternLibrarySnapshot, onDismiss: () -> Unit) {
    ComposeLambda2(9, snapshot, onDismiss).invoke(null, currentComposer, 0)
}

/**
 * The whats-new page (PatternComposables.whatsNewPatterns): the sentence patterns of the snapshot, most seen first,
 * or while it holds none, SampleCatalog's sample patterns with their meanings. Its showing is tracked once
 * (WhatsNewAnalyticsTask). Closing it stores the seen version that checkWhatsNewVersion compares against, then calls
 * onDismiss.
 */
@Composable
fun WhatsNewPatterns(snapshot: PatternLibrarySnapshot, locked: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier, isUpdate: Boolean = false) {
    val context = LocalContext.current
    val mode = if (snapshot.stats.isEmpty()) SampleState.Samples else SampleState.Counted
    LaunchedEffect(Unit, block = WhatsNewAnalyticsTask(!LocalInspectionMode.current, snapshot, locked, mode, null) as suspend CoroutineScope.() -> Unit)
    // The patterns button opens the pattern library in the page's place; its back closes the page.
    val browsing = remember { mutableStateOf(false) }
    if (browsing.value) {
        app.ui.PatternLibraryScreen("whats_new", onDismiss)
        return
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .statusBarsPadding()
            .padding(24.dp)
            .testTag("root.whatsNew"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textColor = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
        Text(localized("whatsnew.patterns.title"), color = textColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (mode == SampleState.Samples) {
            for (sample in SampleCatalog.samples as List<Sample>) {
                Text(sample.frame, color = textColor, fontSize = 17.sp)
                Text(localized(sample.meaningKey), color = textColor.copy(alpha = 0.6f), fontSize = 14.sp)
            }
        } else {
            for (stat in snapshot.stats.take(5)) {
                Text(stat.frame, color = textColor, fontSize = 17.sp)
            }
        }
        Text(
            text = localized("whatsnew.patterns.browse"),
            modifier = Modifier
                .bounceClickable(onClick = { app.error.ToggleAction2(true, isUpdate, snapshot, context, { browsing.value = true; Unit } as ub.a_2<*>, 0).invoke() })
                .padding(12.dp)
                .testTag("whatsNew.browse"),
            color = adaptiveColor(Color(0xFF007AFF), Color(0xFF0A84FF)),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = localized("common.ok"),
            modifier = Modifier
                .bounceClickable(onClick = { app.error.DismissAction(isUpdate, context, onDismiss as ub.a_2<*>, 0).invoke() })
                .padding(12.dp)
                .testTag("whatsNew.dismiss"),
            color = adaptiveColor(Color(0xFF007AFF), Color(0xFF0A84FF)),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * The what's-new route (WhatsNew, opened from the profile): the learning language's pattern
 * snapshot, loaded on entry, in [WhatsNewScreen].
 */
@Composable
fun WhatsNewRoute(onDismiss: () -> Unit) {
    val snapshot by produceState<PatternLibrarySnapshot?>(null) {
        value = PatternRepository.load(LanguageRepository.getLearningLanguageCode())
    }
    snapshot?.let { WhatsNewScreen(it, onDismiss) }
}

/**
 * The paywall that PaywallManager presents over every screen: ScreenContent's paywall sheet (kind 9: PaywallUi with
 * the presentation's trigger, dismissed through PaywallManager's state). PaywallManager's state is untyped Java: the
 * presentation is a PaywallPresentation or null.
 */
@Composable
fun PaywallOverlayContent(presentation: Any?) {
    RootSheetContent(presentation, 9)
}

/** One of app.ui.ScreenContent's root sheets (9 paywall, 10 shared word book import, 11 QR login) over [value]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun RootSheetContent(value: Any?, kind: Int) {
    val state = remember { mutableStateOf<Any?>(null) }.apply { this.value = value }
    ScreenContent(state as y0.u0_2<*>, kind).invoke(null, currentComposer, 0)
}
