package app.nav

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import app.ui.PatternScreenContentDispatcher

/**
 * The routes' pages as the decompiled entry contents draw them: NavComposeBlockRenderer and
 * PatternScreenContentDispatcher, one kind per route (their casts name the route of each kind).
 * The root NavDisplay's entry provider (RootNavDisplay) registers them.
 */
fun EntryProviderScope<NavKey>.routeEntries() {
    block<FontSizeSetting>(0)
    block<TargetWordStyleSetting>(1)
    block<SwipePreferenceSetting>(2)
    block<StudyCompletion>(3)
    block<TTSSpeedSetting>(4)
    block<ReminderSettingsSerializer>(5)
    block<MyInvitationCodes>(6)
    block<SystemDictionaryWords>(7)
    block<AccountDeletionFlow>(8)
    block<EmailBindFlow>(9)
    block<ChromeExtension>(10)
    block<HelpAndFeedback>(11)
    block<About>(12)
    block<Acknowledgements>(13)
    block<StudyConsolidationChoice>(14)
    block<Tutorial>(15)
    block<BattlePrep>(16)
    block<BattleSessionFlow>(17)
    block<BattleConversation>(18)
    block<SystemDictionaryImportFlow>(19)
    block<BattleResult>(20)
    block<BattleHistory>(21)
    block<BattleChallengeReview>(22)
    block<BattleSessionReplay>(23)
    block<PlanGenerating>(24)
    block<ConsolidationPager>(25)
    block<PlanDisplay>(26)
    block<MilestoneCompletion>(27)
    block<NewWordBookPicker>(28)
    block<LoginRoute>(29)
    pattern<WordBookDetail>(11)
    pattern<FavoriteSentenceDetail>(12)
    pattern<AllWordBooks>(13)
    pattern<FavoritePracticeResult>(14)
    pattern<FavoriteDrillSession>(15)
    pattern<ProfileEdit>(16)
    pattern<ProfileAvatarEdit>(17)
    pattern<LanguageSettingsSerializer>(18)
    pattern<LearningLanguageSettings>(19)
    pattern<DisplayPage>(20)
    pattern<LearningPage>(21)
    pattern<FinalTestResult>(22)
    pattern<DailyGoalSetting>(23)
    pattern<WordsPerSessionSettingRoute>(24)
    pattern<SystemDictionaryListObject>(25)
    pattern<NewWordSetting>(26)
    pattern<ScenarioSetting>(27)
    pattern<EditCustomScenario>(28)
    pattern<ThemeSetting>(29)
    entry<FavoriteSentencesList> { app.favorites.ui.FavoriteSentencesScreen(null) }
    entry<ConversationStyleSettings> { app.study.ConversationStyleSettings(Modifier) }
}

private inline fun <reified K : NavKey> EntryProviderScope<NavKey>.block(kind: Int) =
    entry<K> { key -> entryContent(NavComposeBlockRenderer(kind)).invoke(key, currentComposer, 0) }

private inline fun <reified K : NavKey> EntryProviderScope<NavKey>.pattern(kind: Int) =
    entry<K> { key -> entryContent(PatternScreenContentDispatcher(kind)).invoke(key, currentComposer, 0) }

/**
 * The renderer as the Function3 it is: called through Function3.invoke, as the entry's own lambda
 * class (which names no alias and so is not rewritten) can't call R8's b.
 */
@Suppress("UNCHECKED_CAST")
fun entryContent(renderer: Any): Function3<Any?, Any?, Any?, Any?> = renderer as Function3<Any?, Any?, Any?, Any?>
