/*
 * Robolectric end-to-end checks of the profile tab's pages, run against a local BackendStub. Each
 * test launches MainActivity, signs a user in, taps through rows by their visible text, and then
 * checks two things: the server's stored user record and the app's own stores (userSettingsFlow,
 * UserPrefs, LanguageRepository, the avatar stores). Most tests go through launchProfile, which
 * waits for the tab bar, logs in by email code off the main thread, opens the profile tab and taps
 * the given rows in order. Tests that need a paid member launch directly, sign in as a returning
 * user and sync the subscription first. The settings and session objects are static, so several
 * tests restore what they changed in their own body, and stop() resets the subscription,
 * languages, theme, custom scenarios and tokens after every test.
 */
package app.ui3

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.content.DialogInterface
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.demo.UserPrefs
import app.demo.updateUserSettings
import app.demo.userSettingsFlow
import app.language.LanguageManager
import app.service.AccountDeletionRepo
import app.service.ApiClient
import app.service.LanguageRepository
import app.service.SessionManager
import app.service.TextToSpeechManager
import app.service.WordBookSyncService
import app.lessons.SignInSteps
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.reportedEvents
import com.evvetec.app.signInReturningUser
import com.evvetec.app.waitFor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsOff
import stubs.server.BackendStub
import stubs.server.invitationCodes
import stubs.server.s

/** The profile tab's jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * The empty rule starts no activity itself: launchMain starts it, and the rule then finds
     * whatever content that activity shows.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, stopped
     * in stop().
     */
    private val server = BackendStub()
    /**
     * start(0) returns the base URL that launchMain points the app at.
     */
    private val baseUrl = server.start(0)
    private val email = "profile@example.com"

    @After fun stop() {
        // Closes any paywall a test left open so the next launch does not start under it.
        app.service.PaywallManager.dismiss()
        // A test's own paid state ends with it (the subscription state is static across tests).
        SessionManager.isSubscribed.value = false
        // Written through to the cached copy as well, so a later launch does not read back a paid
        // state.
        SessionManager.persistSubscriptionCache()
        // The settings stores are static: the next test starts from the demo's choices.
        LanguageManager.saveLanguage("system")
        updateUserSettings { it.themePreference = "system" }
        // Empty codes clear the languages that some tests set before launching.
        LanguageRepository.setNativeLanguageCode("")
        LanguageRepository.setTargetLanguageCode("")
        app.demo.customScenarios.value = emptyList()
        // The tokens are cleared so the next test's client does not carry this account's session.
        ApiClient.clearTokens()
        server.stop()
    }

    /**
     * Matches an indeterminate progress indicator; the voice preview test waits for none to
     * remain.
     */
    private val isSpinner = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)

    /**
     * True when exactly one node has exactly this text right now. A failed assertion, whether from
     * no match or from several matches, becomes false so the result can drive the polling waits.
     */
    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    /** Launches the main tabs, signs the user in with the stand-in's email code and opens the profile tab. */
    private fun launchProfile(vararg rows: String, setUp: suspend () -> Unit = {}) = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        // The profile tab's presence shows the app has reached the main tabs; the wait gives up
        // after ten seconds.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
        // The login calls run inside callOffMain, off the main thread. setUp runs first, so a test
        // can prepare server or repository state, such as another account, before this user signs
        // in.
        callOffMain {
            setUp()
            ApiClient.sendEmailCode(email, null)
            // Logs in with the last code the server issued to this email; !! fails the test if no
            // code was sent.
            ApiClient.loginWithEmail(email, server.lastCode(email)!!)
        }
        rule.onNodeWithTag("tab.profile").performClick()
        // The rows are opened only after the profile tab is showing, so they are looked up on its
        // pages.
        open(*rows)
    }

    /** Taps each row in turn, as each page shows it. */
    private fun open(vararg rows: String) {
        for (row in rows) {
            // A row may take up to fifteen seconds to appear, since the previous tap may start a
            // navigation or a load.
            rule.waitUntil(15_000) { shown(row) }
            // The screen is small: rows below the fold are scrolled into view first.
            runCatching { rule.onNodeWithText(row).performScrollTo() }
            // The text must match a single node, so a label shown twice on a page fails here.
            rule.onNodeWithText(row).performClick()
        }
    }

    @Test fun themeChoiceIsKeptAndSynced() {
        // use closes the launched activity when the block ends, even if an assertion fails.
        launchProfile("Display & interaction", "Theme", "Dark").use {
            // The change reaches the server asynchronously, so the key is awaited before its value
            // is compared.
            rule.waitFor { server.user(email)?.settings?.get("theme_preference") != null }
            assertEquals(JsonPrimitive("dark"), server.user(email)!!.settings["theme_preference"])
            assertEquals("dark", userSettingsFlow.value.themePreference)
        }
    }

    @Test fun wordsPerSessionIsKeptAndSynced() {
        // Kept so the slider can be moved away from it and the local value restored at the end.
        val before = userSettingsFlow.value.wordsPerSession
        launchProfile("Learning", "Words per session").use { scenario ->
            rule.waitFor { rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).fetchSemanticsNodes().isNotEmpty() }
            // The first node with a SetProgress action is taken as the slider, and it is set five
            // above the stored value.
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
                .performSemanticsAction(SemanticsActions.SetProgress) { it(before + 5f) }
            // The page saves the choice when it closes.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The back press triggered the save; the key showing up on the server confirms it was
            // synced.
            rule.waitFor { server.user(email)?.settings?.get("words_per_session") != null }
            val synced = server.user(email)!!.settings["words_per_session"]!!.jsonPrimitive.int
            // The server must hold exactly the local value, whatever rounding the slider applied.
            assertEquals(userSettingsFlow.value.wordsPerSession, synced)
            assertNotEquals(before, synced)
            // Puts the local value back, since stop() does not reset it.
            updateUserSettings { it.wordsPerSession = before }
        }
    }

    @Test fun theDailyReminderIsKeptAndSynced() {
        val before = userSettingsFlow.value.reminderEnabled
        launchProfile("Reminders").use {
            // bell is a test tag on the reminder area; the switch is looked up inside it.
            rule.waitFor { runCatching { rule.onNodeWithTag("bell").assertExists() }.isSuccess }
            // The only toggleable node under the bell-tagged area is tapped, flipping the
            // reminder.
            rule.onNode(hasAnyAncestor(hasTestTag("bell")) and isToggleable()).performClick()
            rule.waitFor { server.user(email)?.settings?.get("reminder_enabled") != null }
            assertEquals(JsonPrimitive(!before), server.user(email)!!.settings["reminder_enabled"])
            // Flipping the reminder also sends a reminder_time to the server.
            assertNotNull(server.user(email)!!.settings["reminder_time"])
            assertEquals(!before, userSettingsFlow.value.reminderEnabled)
            // Restores the starting reminder state for later tests.
            updateUserSettings { it.reminderEnabled = before }
        }
    }

    @Test fun theFontSizeIsKept() {
        launchProfile("Display & interaction", "Font size", "Large").use { scenario ->
            // The size is the device's own setting: kept in the preferences, not synced.
            rule.waitFor { UserPrefs.readDouble(0.0, "study_font_scale") == 1.15 }
            assertEquals(1.15, UserPrefs.readDouble(0.0, "study_font_scale"), 0.0)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // After going back, the display page shows the chosen size and the default
            // conversation style side by side.
            rule.waitFor { shown("Large") && shown("Classic Blue") } // beside it, the conversation style's default theme
            // Removed so the next test reads the default size.
            UserPrefs.remove("study_font_scale")
        }
    }

    @Test fun theConversationStyleIsChosenKeptAndUsedByTheDialogue() {
        launchProfile("Display & interaction", "Conversation style").use {
            // All six styles must be listed before one is tapped.
            rule.waitFor { listOf("Classic Blue", "Sky Blue", "Fresh Green", "Deep Green", "Ink", "Paper Light").all(::shown) }
            open("Sky Blue")
            // Sky Blue is stored under the value skyBlue.
            rule.waitFor { UserPrefs.readString("conversation_bubble_theme") == "skyBlue" }
            // The battle dialogue's bubbles take the chosen style's colours.
            assertEquals(app.compat.AnimationUtils.parseColor("54A9EB"), app.battle.BubbleThemes.pickTheme(false).mine.background)
            // The page's back button is found by its localized content description and returns to
            // the display page.
            rule.onNodeWithContentDescription(LocalizedStrings.getString("common.back")).performClick()
            rule.waitFor { shown("Font size") && shown("Sky Blue") }
            UserPrefs.remove("conversation_bubble_theme")
        }
    }

    /** Without a session (the app's sign-in), the page shows the system voices and locks the speeds. */
    @Test fun withoutASessionTheLockedSpeedOpensThePaywall() {
        // This user has not been marked paid, so tapping Slow opens the paywall instead of
        // changing the speed.
        launchProfile("Voice", "Slow").use {
            // useUnmergedTree finds the tag even when a parent merges its children's semantics.
            rule.waitFor { runCatching { rule.onNodeWithTag("paywall.screen", useUnmergedTree = true).assertExists() }.isSuccess }
            // Reading the 0.0 default shows the speed was never written.
            assertEquals(0.0, UserPrefs.readDouble(0.0, "tts_playback_speed"), 0.0)
        }
    }

    /** The voice page has no scroll semantics: a tall screen shows its speed row below the voices. */
    @Config(qualifiers = "w640dp-h1200dp")
    @Test fun aMembersVoiceAndSpeedAreKeptAndTheVoiceSynced() {
        // launchProfile is not used because this user signs in as a returning user and must be
        // marked paid before the profile opens.
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
            server.signInReturningUser(email)
            server.markPaid(email)
            // The app learns of the paid state only through this sync; isPremium is awaited before
            // the profile is opened.
            callOffMain { SessionManager.syncSubscriptionStatus() }
            rule.waitFor { SessionManager.isPremium() }
            rule.onNodeWithTag("tab.profile").performClick()
            // Picks the voice page, then a voice, then the Slow speed, scrolling each into view
            // where possible.
            for (row in listOf("Voice", "en male", "Slow")) {
                rule.waitFor { shown(row) }
                runCatching { rule.onNodeWithText(row).performScrollTo() }
                rule.onNodeWithText(row).performClick()
            }
            rule.waitFor { shown("Easy to follow") }
            // The voice choice is synced per language: the en entry on the server becomes en-male.
            rule.waitFor { server.user(email)?.ttsVoices?.get("en") == "en-male" }
            assertEquals("en-male", server.user(email)!!.ttsVoices["en"])
            // Slow is kept locally as 0.8 and is not asserted on the server.
            assertEquals(0.8, UserPrefs.readDouble(0.0, "tts_playback_speed"), 0.0)
            UserPrefs.remove("tts_playback_speed")
            // Signs out so the next test does not start with this paid session.
            SessionManager.signOut()
        }
    }

    /** A member's newly picked speed is previewed at that speed, not at the one shown before. */
    @Config(qualifiers = "w640dp-h1200dp")
    @Test fun aPickedSpeedIsPreviewedAtThatSpeed() {
        // Every clip the fake media player opens lasts 500 ms with no preparation delay, so
        // playback finishes on its own.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Launched directly for the same reason as the previous test: the user must be a paid
        // member before the profile opens.
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
            server.signInReturningUser(email)
            server.markPaid(email)
            callOffMain { SessionManager.syncSubscriptionStatus() }
            rule.waitFor { SessionManager.isPremium() }
            rule.onNodeWithTag("tab.profile").performClick()
            for (row in listOf("Voice", "Slow")) {
                rule.waitFor { shown(row) }
                runCatching { rule.onNodeWithText(row).performScrollTo() }
                rule.onNodeWithText(row).performClick()
            }
            // The preview event must carry speed 0.8, in either key=value or JSON form, showing
            // the preview used the newly picked speed.
            rule.waitFor { server.reportedEvents().any { "$it".contains("voice_preview_played") && Regex("speed(=|\":)0\\.8").containsMatchIn("$it") } }
            UserPrefs.remove("tts_playback_speed")
            SessionManager.signOut()
        }
    }

    /** The preview plays, the button takes a tap again when the clip ends, and the second preview plays from the cache. */
    @Config(qualifiers = "w640dp-h1200dp")
    @Test fun theVoicePreviewPlaysTwice() {
        // Counts media players created, one per preview clip played.
        var clips = 0
        // Each clip reports 500 ms and no preparation delay, so it ends and frees the preview
        // button.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Incremented once for each new MediaPlayer.
        ShadowMediaPlayer.setCreateListener { _, _ -> clips++ }
        launchProfile("Voice", "Try listening").use {
            // The first preview is done when one player exists and speaking has stopped; the check
            // is polled every 200 ms.
            rule.waitFor(stepMillis = 200) { clips == 1 && !TextToSpeechManager.isSpeaking.value }
            // The button only takes a tap once its spinner is gone.
            rule.waitFor(stepMillis = 200) { rule.onAllNodes(isSpinner).fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("Try listening").performClick()
            rule.waitFor(stepMillis = 200) { clips == 2 }
            // A single stream request for two clips means the second one was played from the
            // cache.
            assertEquals(1, server.requestLog.count { it == "POST /api/v1/tts/stream" })
        }
    }

    @Test fun aCustomScenarioIsChosenItsDetailsShownAndItIsDeleted() {
        // Seeded into the demo's scenario store before launch; stop() empties the store again.
        val own = app.model.CustomScenario(name = "Job interview", scenarioDescription = "Questions an interviewer asks", icon = "doc")
        app.demo.customScenarios.value = listOf(own)
        launchProfile("Learning", "Sentence Scenario", "Job interview").use { scenario ->
            rule.waitFor { userSettingsFlow.value.customScenarioId == own.id }
            // The row swipes open its details button on the start side and its delete button on the end side.
            val row = rule.onNode(hasText("Job interview") and hasClickAction())
            // A right swipe reveals the start-side button, and the tap lands left of the row's own
            // bounds, where that button now sits.
            row.performTouchInput { swipeRight() }
            // Lets the swipe animation settle before the tap.
            rule.waitForIdle()
            row.performTouchInput { click(Offset(-37.dp.toPx(), centerY)) }
            // The detail sheet shows the scenario's name and description over the page; a tap on the dimmed page closes it.
            val sheet = rule.onNode(hasText("Questions an interviewer asks") and SemanticsMatcher("over the page") { it.boundsInRoot.top < 100f })
            // The sheet's copy of the description is told apart from other copies by a top edge
            // above 100 px.
            rule.waitFor { runCatching { sheet.assertExists() }.isSuccess }
            // A tap near the top of the screen hits the dimmed page outside the sheet, which
            // closes it.
            rule.onRoot().performTouchInput { click(Offset(centerX, 20f)) }
            // One remaining node with the description means the sheet's copy is gone.
            rule.waitFor { rule.onAllNodesWithText("Questions an interviewer asks").fetchSemanticsNodes().size == 1 }
            row.performTouchInput { swipeLeft() }
            rule.waitForIdle()
            // After the left swipe, the delete button sits past the row's end edge.
            row.performTouchInput { click(Offset(width + 37.dp.toPx(), centerY)) }
            open("Delete")
            // Deleting removes the scenario from the shared store the test seeded.
            rule.waitFor { app.demo.customScenarios.value.isEmpty() }
        }
    }

    @Test fun thePatternModeSwitchShowsWhatIsStored() {
        // The languages are set before launch; with this pair, the switch starts out on.
        LanguageRepository.setNativeLanguageCode("zh")
        LanguageRepository.setTargetLanguageCode("en")
        launchProfile("Display & interaction").use {
            // The switch is the toggleable node inside the text.quote-tagged area.
            val patternSwitch = rule.onNode(isToggleable() and hasAnyAncestor(hasTestTag("text.quote")))
            rule.waitFor { runCatching { patternSwitch.assertIsOn() }.isSuccess }
            patternSwitch.performScrollTo().performClick()
            // readBooleanOrNull tells an explicit false apart from a missing value.
            rule.waitFor { UserPrefs.readBooleanOrNull("pattern_mode_enabled") == false }
            patternSwitch.assertIsOff()
            // Removed so later tests read no stored choice.
            UserPrefs.remove("pattern_mode_enabled")
        }
    }

    @Test fun theReminderTimeIsPickedKeptAndSynced() {
        val before = userSettingsFlow.value.reminderEnabled
        // Reminders are switched on before launch, and the original value is restored at the end.
        updateUserSettings { it.reminderEnabled = true }
        launchProfile("Reminders", "Reminder time").use {
            rule.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            // The picker dialog is driven directly; 7:45 is synced as 07:45 and shown as 7:45 AM.
            picker.updateTime(7, 45)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            rule.waitFor { server.user(email)?.settings?.get("reminder_time") == JsonPrimitive("07:45") }
            assertEquals(JsonPrimitive("07:45"), server.user(email)!!.settings["reminder_time"])
            rule.waitFor { shown("7:45 AM") }
            updateUserSettings { it.reminderEnabled = before }
        }
    }

    @Test fun theNicknameIsUpdated() {
        // The nickname row, labelled with the seeded nickname, opens the edit page.
        launchProfile("Alex").use {
            rule.waitFor { runCatching { rule.onNodeWithTag("profile.edit").assertExists() }.isSuccess }
            // The first text field inside the profile.edit area is the nickname field.
            rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(hasTestTag("profile.edit"))).onFirst().performTextReplacement("Robin")
            rule.onNodeWithText("Save").performClick()
            rule.waitFor { server.user(email)?.name == "Robin" && userSettingsFlow.value.nickname == "Robin" }
            assertEquals("Robin", server.user(email)!!.name)
            assertEquals("Robin", userSettingsFlow.value.nickname)
            // Both the local nickname and the session's stored user name are reset for later
            // tests.
            updateUserSettings { it.nickname = "Alex" }
            SessionManager.appleUserName.value = null
        }
    }

    @Test fun choosingALearningLanguageIsKeptAndSynced() {
        LanguageRepository.setNativeLanguageCode("en")
        // With English as native language, the tapped row leads to the learning language code de,
        // as asserted below.
        launchProfile("Learning", "Learning languages", "德语").use {
            // The change is confirmed over a warning first.
            rule.waitUntil(15_000) { shown("OK") }
            // Confirms the warning so the change goes ahead.
            rule.onNodeWithText("OK").performClick()
            rule.waitFor { server.user(email)?.learningLanguage == "de" }
            // The new code reaches both the local repository and the server.
            assertEquals("de", LanguageRepository.targetLanguageCode.value)
            assertEquals("de", server.user(email)!!.learningLanguage)
        }
    }

    @Test fun choosingAnInterfaceLanguageChangesTheStrings() {
        launchProfile("Display & interaction", "Language", "Deutsch").use {
            // The German label appearing while the English one is gone shows the strings switched
            // without a restart.
            rule.waitUntil(15_000) { shown("App-Sprache") }
            assertEquals("de", LanguageManager.languageSettingFlow.value)
            rule.onNodeWithText("App language").assertDoesNotExist()
        }
    }

    @Test fun helpAndFeedbackShowsItsGuideFeaturesAndQuestions() {
        launchProfile("Help & Feedback").use {
            // Each text is looked up through LocalizedStrings, so the check follows the current
            // interface language.
            for (key in listOf("help.guide.addWords", "help.features.reading", "help.whyReview")) rule.waitFor { shown(LocalizedStrings.getString(key)) }
        }
    }

    @Test fun aWordBookIsChosenForNewWords() {
        LanguageRepository.setNativeLanguageCode("en")
        LanguageRepository.setTargetLanguageCode("de")
        launchProfile().use {
            // Both books are created through the sync service before navigating; !! fails the test
            // if creation returns null.
            val trip = callOffMain { WordBookSyncService.createWordBook("Trip words", null, null) }!!
            val work = callOffMain { WordBookSyncService.createWordBook("Work words", null, null) }!!
            // The preference starts on one book, so picking the other must overwrite it.
            UserPrefs.writeString(trip.id, "new_word_custom_book_id")
            open("Learning", "New word settings", "A word book I choose", "Choose a word book", "Work words")
            rule.waitFor { UserPrefs.readString("new_word_custom_book_id") == work.id }
            // Choosing a specific book also switches the mode to custom.
            assertEquals("custom", UserPrefs.readString("new_word_book_mode"))
        }
    }

    @Test fun acknowledgementsShowTheAvatarLibrarysLicence() {
        launchProfile("Acknowledgements", "View license").use {
            rule.waitFor { shown("Hide license") }
            // Matched by substring, since the licence is one long paragraph.
            rule.onNodeWithText("Permission is hereby granted", substring = true).assertExists()
        }
    }

    @Test fun chromeExtensionRowOpensItsInstallPage() {
        launchProfile("Chrome extension").use {
            rule.waitUntil(15_000) { shown("Get the extension") }
            // The install page is recognised by its test tag.
            rule.onNodeWithTag("chrome.page").assertExists()
        }
    }

    @Test fun avatarEditorSavesTheChosenPart() {
        launchProfile("Alex", "Tap the avatar to edit it", "Head Square", "Save").use {
            rule.waitFor { server.user(email)?.avatarUrl != null }
            assertNotNull(server.user(email)!!.avatarUrl)
            // The chosen head part is stored in the avatar store under its hyphenated id.
            assertEquals("head-square", (AvatarDefaults.avatarImageStore.value as StoredAvatar).selections["head"])
            rule.onNodeWithTag("profile.edit").assertExists()
            // Edited again, the saved avatar keeps its background (the template's, transparent).
            server.user(email)!!.avatarUrl = null
            open("Tap the avatar to edit it", "Save")
            rule.waitFor { server.user(email)?.avatarUrl != null }
            // The second save keeps the background colour transparent.
            assertEquals("transparent", (AvatarDefaults.avatarImageStore.value as StoredAvatar).colors["background"])
        }
    }

    /** Every tab the editor offers has parts, and each colour row sets its own part (its first swatch; a tall screen shows the rows). */
    @Config(qualifiers = "w640dp-h1200dp")
    @Test fun theAvatarEditorsTabsAndColourRowsSetTheirOwnParts() {
        launchProfile("Alex", "Tap the avatar to edit it", "Body", "Body Coat", "Item", "Item Flag", "Glasses", "Glasses Round").use {
            // The Skin label's bounds locate the colour row just below it.
            val label = rule.onNodeWithText("Skin").fetchSemanticsNode().boundsInRoot
            // The swatch is the leftmost clickable node whose top lies within 50 px below the
            // label.
            val swatch = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .filter { it.boundsInRoot.top in label.bottom..label.bottom + 50 }.minBy { it.boundsInRoot.left }
            // Matched by semantics id so exactly that node is tapped.
            rule.onNode(SemanticsMatcher("swatch") { it.id == swatch.id }).performClick()
            open("Save")
            rule.waitFor { server.user(email)?.avatarUrl != null }
            val stored = AvatarDefaults.avatarImageStore.value as StoredAvatar
            // Each tab's part survives the save under its own key.
            assertEquals(listOf("body-coat", "item-flag", "glasses-round"), listOf("body", "item", "glasses").map { stored.selections[it] })
            // The first skin swatch is stored as FFFFFF.
            assertEquals("FFFFFF", stored.colors["skin"])
        }
    }

    @Test fun aPickedPhotoIsUploadedAsTheAvatar() {
        launchProfile("Alex", "Tap the avatar to edit it", "Upload photo").use { scenario ->
            // The file picker answers with a picture of the device's.
            val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "photo.png")
            // A 64-by-64 red PNG in the cache directory serves as the picked file.
            photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                // The upload row must start a content picker for images; its result is then
                // delivered back for that same intent.
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                assertEquals("image/*", picker.intent.type)
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            }
            rule.waitFor { server.user(email)?.avatarUrl != null }
            // A successful upload switches the avatar mode to photo.
            assertEquals(AvatarMode.photo, AvatarDefaults.avatarModeStore.value)
            rule.onNodeWithTag("profile.edit").assertExists()
        }
    }

    @Test fun bindingASecondEmailShowsTheBindError() {
        launchProfile("Alex", "Email").use {
            // The Email row opens the binding flow in a sheet; this account already has its sign-in email.
            rule.waitUntil(15_000) { runCatching { rule.onNodeWithTag("emailBind.email").assertExists() }.isSuccess }
            // A second address is entered while the account still has its sign-in email.
            rule.onNodeWithTag("emailBind.email").performTextInput("second@example.com")
            rule.onNodeWithText("Send Code").performClick()
            rule.waitFor { shown("This account is already bound to another email.") }
            rule.onNodeWithText("This account is already bound to another email.").assertExists()
            // No code was issued for the second address, so the bind was refused before any code
            // was sent.
            assertEquals(null, server.lastCode("second@example.com"))
        }
    }

    @Test fun bindingTheEmailOfAnotherAccountMergesItsChosenWordBook() {
        val other = "other@example.com"
        // setUp signs the other account in first, creating it on the server before this user's
        // login.
        launchProfile("Alex", "Email", setUp = { ApiClient.sendEmailCode(other, null); ApiClient.loginWithEmail(other, server.lastCode(other)!!) }).use { scenario ->
            server.user(other)!!.table("wordbooks")["wb1"] = JsonObject(mapOf("id" to JsonPrimitive("wb1"), "name" to JsonPrimitive("Travel")))
            // An account signed in without an email (the stand-in's user loses its address) binds one.
            server.user(email)!!.email = null
            // Clearing this user's email on the server lets the Email row offer to bind one.
            rule.waitFor { runCatching { rule.onNodeWithTag("emailBind.email").assertExists() }.isSuccess }
            rule.onNodeWithTag("emailBind.email").performTextInput(other)
            rule.onNodeWithText("Send Code").performClick()
            rule.waitFor { runCatching { rule.onNodeWithTag("emailBind.code").assertExists() }.isSuccess }
            // Enters the code the server issued to the other address.
            rule.onNodeWithTag("emailBind.code").performTextInput(server.lastCode(other)!!)
            // The other account's word book is listed before the merge is offered.
            rule.waitFor { shown("Travel") }
            rule.onNodeWithText("Merge").performClick()
            rule.waitFor { shown("Merge accounts?") }
            // The last Merge node is taken as the alert's confirm button, above the sheet's own
            // Merge.
            rule.onAllNodesWithText("Merge").onLast().performClick()
            rule.waitFor { shown("Your account is now bound to $other.") }
            // After the merge both emails resolve to the same user, and the book keeps its name.
            assertEquals("Travel", server.user(other)!!.table("wordbooks")["wb1"]?.get("name")?.let { (it as JsonPrimitive).content })
            assertEquals(server.user(other)!!.id, server.user(email)!!.id)
            // The moved book is on the Learn tab at once, without a restart.
            rule.waitFor { if (rule.onAllNodesWithTag("tab.learn").fetchSemanticsNodes().isEmpty()) scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            // The wait above presses back until the tab bar shows again, then the Learn tab is
            // opened.
            rule.onNodeWithTag("tab.learn").performClick()
            rule.waitFor { shown("Travel") }
        }
    }

    @Test fun theUsersOwnInvitationCodesAreMadeWithinTheQuota() {
        val steps = SignInSteps(rule, server)
        // The returning user is given a quota of two codes.
        steps.returningUser(email).invitationQuota = 2
        // Launched with no arguments, so sign-in goes through SignInSteps' full flow.
        launchMain(baseUrl, emptyList()).use {
            steps.signIn(email, "tab.learn")
            rule.onNodeWithTag("tab.profile").performClick()
            rule.waitFor { shown("My invitation codes") }
            rule.onNodeWithText("My invitation codes").performScrollTo().performClick()
            // The codes the server holds for this user are read back; exactly two must exist and
            // each must be shown.
            val codes = invitationCodes(server.user(email)!!).map { it.s("code")!! }
            assertEquals(2, codes.size)
            for (code in codes) rule.waitFor { shown(code) }
            SessionManager.signOut()
        }
    }

    /** The edit page's footer row (redeem link, note, close-account link) leaves the link room on a wide screen only. */
    @Config(qualifiers = "w640dp-h900dp")
    @Test fun deletingTheAccountSignsOut() {
        // The edit page's prefetch of the deletion flow may still run when the flow opens, which then keeps its built-in
        // reasons (a refresh in flight is not waited for): the server's flow is loaded first.
        launchProfile("Alex", "Delete account", "Too expensive", setUp = { AccountDeletionRepo.refresh() }).use {
            // Picking a reason leads to the confirmation page.
            rule.waitUntil(15_000) { shown("Delete your account?") }
            // The Delete account button inside the deletion flow, not the profile row with the
            // same label.
            rule.onNode(hasText("Delete account") and hasAnyAncestor(hasTestTag("profile.accountDeletion"))).performClick()
            // The last question, in an alert over the flow.
            rule.waitUntil(15_000) { shown("Delete account?") }
            // The last match is taken as the alert's button.
            rule.onAllNodesWithText("Delete account").onLast().performClick()
            // Deletion marks the user deleted on the server and clears the local access token.
            rule.waitFor { server.user(email)?.deleted == true && !ApiClient.hasAccessToken() }
            assertTrue(server.user(email)!!.deleted)
            assertFalse(ApiClient.hasAccessToken())
        }
    }

    /** A subscriber who gives a reason is first warned that deleting the account does not end the subscription. */
    @Config(qualifiers = "w640dp-h900dp")
    @Test fun aSubscriberIsWarnedBeforeTheAccountIsDeleted() {
        // The deletion flow is refreshed in setUp as in the test above; the user is marked paid
        // only after the flow is open.
        launchProfile("Alex", "Delete account", setUp = { AccountDeletionRepo.refresh() }).use { // (as above)
            server.markPaid(email)
            callOffMain { SessionManager.syncSubscriptionStatus() }
            // Waits until the paid state is known and the reasons are listed.
            rule.waitFor { SessionManager.isSubscribed.value && shown("Too expensive") }
            rule.onNodeWithText("Too expensive").performClick()
            rule.waitFor { shown("You have an active subscription") && shown("Manage subscription") }
            // The last Continue node is taken as the warning's button.
            rule.onAllNodesWithText("Continue").onLast().performClick()
            // Continuing past the warning leads on to the confirmation page.
            rule.waitFor { shown("Delete your account?") }
        }
    }

    @Test fun bindingAMalformedEmailShowsTheServersReadableError() {
        launchProfile("Alex", "Email").use {
            rule.waitUntil(15_000) { runCatching { rule.onNodeWithTag("emailBind.email").assertExists() }.isSuccess }
            // An address with two @ signs and no top-level domain is rejected by the server.
            rule.onNodeWithTag("emailBind.email").performTextInput("lotte.pages@@example")
            rule.onNodeWithText("Send Code").performClick()
            // The stand-in refuses the address with a sentence, which the sheet shows as it is.
            rule.waitFor { shown("Please enter a valid email address.") }
        }
    }
}
