package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor
import app.demo.userSettingsFlow
import app.nav.LocalRootNavigator
import app.nav.MyInvitationCodes
import app.nav.OnboardingContainer
import app.service.AppUpdater
import app.service.AuthRepository
import app.service.SessionManager
import app.ui.AppStartupCoroutine
import kotlinx.coroutines.CoroutineScope

/** The profile tab: its title over the profile list. */
@Composable
fun ProfileTabScreen(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize()) {
        Text(
            LocalizedStrings.getString("tab.profile"),
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        )
        ProfileContent(Modifier.fillMaxWidth().weight(1f))
    }
}

/**
 * The profile list (ProfileContent's rows: the account card, subscription, preferences,
 * extensions, about and sign-out) and the sign-out confirmation it opens.
 */
@Composable
fun ProfileContent(modifier: Modifier = Modifier) {
    val navigator = LocalRootNavigator.current
    val context = LocalContext.current
    val settings = userSettingsFlow.collectAsState()
    // The account's name as the session holds it (sign-in, the settings sync, a saved edit), else the stored nickname.
    val userName = SessionManager.appleUserNameFlow.collectAsState()
    val avatarUrl = SessionManager.userAvatarUrlFlow.collectAsState()
    val trialActive = SessionManager.isTrialActiveFlow.collectAsState()
    val emailBound = AuthRepository.emailBoundFlow.collectAsState()
    val authenticated = SessionManager.authenticatedFlow.collectAsState()
    val email = AuthRepository.errorMessageFlow.collectAsState()
    val availableUpdate = AppUpdater.availableUpdate.collectAsState()
    // Read so that a refreshed subscription status redraws the subscription row.
    val subscribed = SessionManager.isSubscribedFlow.collectAsState()
    val paywallShown = remember { mutableStateOf(false) }
    val tutorialShown = remember { mutableStateOf(false) }
    val updateDialogShown = remember { mutableStateOf(false) }
    val signOutAsked = remember { mutableStateOf(false) }
    val versionName = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
    val rows = ProfileContent(
        navigator, userName.value?.takeUnless { isBlankName(it) } ?: settings.value.nickname, email.value ?: "", avatarUrl as y0.u0_2, settings as y0.u0_2,
        subscribed.value.let { SessionManager.hasActiveSubscription() }, Color(0xFF8E8E93).value.toLong(), authenticated.value,
        LocalizedStrings.getString("profile.version") + " " + versionName, trialActive as y0.u0_2, emailBound as y0.u0_2, context,
        paywallShown as y0.u0_2, tutorialShown as y0.u0_2, availableUpdate as y0.u0_2, updateDialogShown as y0.u0_2,
        signOutAsked as y0.u0_2,
    )
    val canGenerateCodes = SessionManager.canGenerateCodes.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState())) {
        @Suppress("UNCHECKED_CAST")
        (rows as @Composable ColumnScope.() -> Unit)(this)
        // Two pages that no row opened: the reminders (NavigationAction 6, which nothing built) and the user's own
        // invitation codes (the MyInvitationCodes route), the latter for an account that may create them.
        SettingsSection {
            ProfileRow("bell", LocalizedStrings.getString("profile.reminderSettings"), onClick = { NavigationAction(navigator, 6).invoke() })
            if (canGenerateCodes.value) {
                ProfileRow("gift", LocalizedStrings.getString("invitationCode.title"), onClick = { navigator.push(MyInvitationCodes.INSTANCE) })
            }
        }
    }
    // settings_viewed, with the profile's reload (the account's email for the edit page).
    LaunchedEffect(Unit, block = AppStartupCoroutine(2, null, 17) as suspend CoroutineScope.() -> Unit)
    // The tutorial row (ProfileClickAction 18) sets tutorialShown: the onboarding replays in tutorial mode.
    LaunchedEffect(tutorialShown.value) {
        if (tutorialShown.value) {
            tutorialShown.value = false
            navigator.push(OnboardingContainer(isTutorialMode = true))
        }
    }
    if (signOutAsked.value) {
        AlertDialog(
            onDismissRequest = { ProfileClickAction(signOutAsked, 24).invoke() },
            title = { Text(LocalizedStrings.getString("common.signOut")) },
            confirmButton = {
                TextButton(onClick = { ProfileClickAction(signOutAsked, 23).invoke() }) {
                    Text(LocalizedStrings.getString("common.signOut"))
                }
            },
            dismissButton = {
                TextButton(onClick = { ProfileClickAction(signOutAsked, 24).invoke() }) {
                    Text(LocalizedStrings.getString("common.cancel"))
                }
            },
        )
    }
}
