/*
 * Draws the screen for one navigation destination: a renderer is built with a fixed id, and
 * b(destination, composer, flags) uses that id to pick both the destination type it casts to and
 * the screen function it calls, and it returns kotlin.Unit. Every branch first calls getClass() on
 * the destination, then derives a value from the flag bits and asks composer.W whether to draw; if
 * W returns false, it calls composer.Z instead. Branches whose screen reads data from the
 * destination, such as a session, plan or challenge id, first fold the result of composer.g on
 * that destination into the flags.
 */
package app.nav;

import app.lessons.LoginScreenKt;
import app.ui3.EmailBindScreens;
import app.ui3.AccountDeletionKt;
import app.ui3.FontSizeSettings;
import app.study.CompletionScreens;
import app.dictionary.DictionaryScreens;
import app.dictionary.WordbookOnboardingKt;
import app.battle.BattleAnimations;
import app.plan.MilestoneScreenKt;
import app.plan.PlanComposablesKt;
import app.study.ChatFlowKt;

public final class NavComposeBlockRenderer implements ub.q_2 {
    /**
     * Set once in the constructor; ids 0 to 28 select named destinations, and any other value,
     * negative ones included, falls to the LoginRoute branch.
     */
    public final int id;

    public NavComposeBlockRenderer(int i) {
        this.id = i;
    }

    /**
     * All three arguments are typed Object. The destination must be an instance of the type the id
     * expects, or the cast throws ClassCastException. composerArg must be a y0.p_2, and flags must
     * be a Number whose int value holds the bit flags. A null destination reaches getClass() and
     * throws NullPointerException before anything is drawn.
     */
    @Override
    public final Object b(Object destination, Object composerArg, Object flags) {
        // Each id renders the screen of one navigation destination.
        switch (this.id) {
            // Id 0 shows the check used when the screen reads nothing from the destination. W gets
            // flags & 1 and whether flags & 17 (bits 16 and 1) differs from 16. Worked: flags 16
            // gives 16, so the second argument is false; flags 17 gives 17 and flags 0 gives 0,
            // both true. FontSizeSection then gets null, the composer and 0.
            case 0: {
                FontSizeSetting fontSizeSetting = (FontSizeSetting) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                fontSizeSetting.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    FontSizeSettings.FontSizeSection(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 1 uses the id 0 flag check and calls
            // AccountDeletionKt.targetWordStyleSettingScreen, so this setting screen is drawn by a
            // function in that class rather than in FontSizeSettings.
            case 1: {
                TargetWordStyleSetting targetWordStyleSetting = (TargetWordStyleSetting) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                targetWordStyleSetting.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.targetWordStyleSettingScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 2 uses the same check, with AccountDeletionKt.swipePreferenceSettingScreen as the
            // screen; nothing from the SwipePreferenceSetting singleton is passed on.
            case 2: {
                SwipePreferenceSetting swipePreferenceSetting = (SwipePreferenceSetting) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                swipePreferenceSetting.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.swipePreferenceSettingScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 3 reads three values from the destination, so it uses the wider check, which also
            // looks at bits 2 and 4.
            case 3: {
                StudyCompletion studyCompletion = (StudyCompletion) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                studyCompletion.getClass();
                // Only when the caller left bits 2 and 4 both clear is composer.g consulted,
                // adding 4 if it returns true and 2 otherwise; a caller that already set either
                // bit skips that call.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(studyCompletion) ? 4 : 2;
                }
                // 19 masks bits 16, 2 and 1, and drawing is skipped only when exactly 16 and 2 are
                // set among them. Worked: flags 16 with g false becomes 18, and 18 & 19 is 18, so
                // Z runs; with g true it becomes 20, and 20 & 19 is 16, so the screen is drawn;
                // flags 17 becomes 19 or 21, which mask to 19 or 17, so it is drawn.
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    // The session id, review-mode flag and first-study flag go to completionScreen
                    // in that order, followed by null, the composer and the fixed 0 and 8.
                    CompletionScreens.completionScreen(studyCompletion.getSessionIdValue(), studyCompletion.isLaunchReviewModeValue(), studyCompletion.isFirstStudyOnboardingValue(), null, composer, 0, 8);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 4 uses the id 0 check and calls AccountDeletionKt.ttsSpeedSettingScreen with
            // null, the composer and 0.
            case 4: {
                TTSSpeedSetting ttsSpeedSetting = (TTSSpeedSetting) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                ttsSpeedSetting.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.ttsSpeedSettingScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 5 casts the destination to ReminderSettingsSerializer, so the object routed here
            // must be of that type, and it draws AccountDeletionKt.reminderSettingsScreen.
            case 5: {
                ReminderSettingsSerializer reminderSettingsSerializer = (ReminderSettingsSerializer) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                reminderSettingsSerializer.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.reminderSettingsScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 6 draws AccountDeletionKt.myInvitationCodesScreen; like the other branches that
            // read no data, it never calls composer.g.
            case 6: {
                MyInvitationCodes myInvitationCodes = (MyInvitationCodes) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                myInvitationCodes.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.myInvitationCodesScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 7 uses the id 3 flag folding; getDictionaryIdAlias() is the second argument of
            // renderSystemWordsSection, after a leading fixed 0 and before null and the composer.
            case 7: {
                SystemDictionaryWords systemDictionaryWords = (SystemDictionaryWords) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                systemDictionaryWords.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(systemDictionaryWords) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    DictionaryScreens.renderSystemWordsSection(0, systemDictionaryWords.getDictionaryIdAlias(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 8 uses the id 0 check but passes the composer last, after 0, 3 and two nulls, to
            // accountDeletionFlowScreen.
            case 8: {
                AccountDeletionFlow accountDeletionFlow = (AccountDeletionFlow) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                accountDeletionFlow.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.accountDeletionFlowScreen(0, 3, null, null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 9 passes 0, 7, two nulls, the composer and false to emailBindFlowScreen, so here
            // the composer is not the last argument.
            case 9: {
                EmailBindFlow emailBindFlow = (EmailBindFlow) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                emailBindFlow.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    EmailBindScreens.emailBindFlowScreen(0, 7, null, null, composer, false);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 10 draws AccountDeletionKt.chromeExtensionScreen for the ChromeExtension
            // singleton, using the same null, composer, 0 argument shape as id 0.
            case 10: {
                ChromeExtension chromeExtension = (ChromeExtension) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                chromeExtension.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.chromeExtensionScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 11 draws helpAndFeedbackScreen and reads no data from the destination.
            case 11: {
                HelpAndFeedback helpAndFeedback = (HelpAndFeedback) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                helpAndFeedback.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.helpAndFeedbackScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 12 draws aboutScreen; the About cast fails for any other destination type.
            case 12: {
                About about = (About) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                about.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.aboutScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 13 draws acknowledgementsScreen under the id 0 check.
            case 13: {
                Acknowledgements acknowledgements = (Acknowledgements) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                acknowledgements.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.acknowledgementsScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 14 folds composer.g into the flags as id 3 does, then passes only the session id
            // to ChatFlowKt.ConsolidationContent, followed by five nulls, the composer, 0 and 62.
            case 14: {
                StudyConsolidationChoice studyConsolidationChoice = (StudyConsolidationChoice) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                studyConsolidationChoice.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(studyConsolidationChoice) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    ChatFlowKt.ConsolidationContent(studyConsolidationChoice.getSessionId(), null, null, null, null, null, composer, 0, 62);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 15 needs no data: it uses the id 0 check and calls tutorialScreen with 0, 3, two
            // nulls and the composer, the same argument shape as id 8.
            case 15: {
                Tutorial tutorial = (Tutorial) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                tutorial.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    AccountDeletionKt.tutorialScreen(0, 3, null, null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 16 reads the challenge id after the id 3 flag folding and passes it second to
            // battlePrepScreen.
            case 16: {
                BattlePrep battlePrep = (BattlePrep) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battlePrep.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battlePrep) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battlePrepScreen(0, battlePrep.getChallengeId(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 17 is the one battle branch that passes two values, the challenge id and then the
            // session id, followed by null, the composer and 0.
            case 17: {
                BattleSessionFlow battleSessionFlow = (BattleSessionFlow) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleSessionFlow.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battleSessionFlow) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battleSessionFlowScreen(battleSessionFlow.getChallengeIdValue(), battleSessionFlow.getSessionIdValue(), null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 18 passes getSessionIdAlias() to battleConversationScreen after a leading 0.
            case 18: {
                BattleConversation battleConversation = (BattleConversation) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleConversation.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battleConversation) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battleConversationScreen(0, battleConversation.getSessionIdAlias(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 19 reads the dictionary id through readDictionaryId() and passes it first to
            // SystemDictionaryPicker, followed by three nulls, the composer, 0 and 14.
            case 19: {
                SystemDictionaryImportFlow systemDictionaryImportFlow = (SystemDictionaryImportFlow) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                systemDictionaryImportFlow.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(systemDictionaryImportFlow) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    WordbookOnboardingKt.SystemDictionaryPicker(systemDictionaryImportFlow.readDictionaryId(), null, null, null, composer, 0, 14);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 20 draws battleResultScreen for the session id read from BattleResult.
            case 20: {
                BattleResult battleResult = (BattleResult) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleResult.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battleResult) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battleResultScreen(0, battleResult.getSessionId(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 21 is the only battle branch with no data to read, so it keeps the id 0 check and
            // never calls composer.g.
            case 21: {
                BattleHistory battleHistory = (BattleHistory) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleHistory.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    BattleAnimations.battleHistoryScreen(null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 22 passes the challenge id from getChallengeIdAlias() to
            // battleChallengeReviewScreen.
            case 22: {
                BattleChallengeReview battleChallengeReview = (BattleChallengeReview) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleChallengeReview.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battleChallengeReview) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battleChallengeReviewScreen(0, battleChallengeReview.getChallengeIdAlias(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 23 passes getSessionIdValue() second to battleSessionReplayScreen.
            case 23: {
                BattleSessionReplay battleSessionReplay = (BattleSessionReplay) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                battleSessionReplay.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(battleSessionReplay) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    BattleAnimations.battleSessionReplayScreen(0, battleSessionReplay.getSessionIdValue(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 24 passes the plan id first to planGenerationScreen, then null, the composer, 0
            // and 2.
            case 24: {
                PlanGenerating planGenerating = (PlanGenerating) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                planGenerating.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(planGenerating) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    PlanComposablesKt.planGenerationScreen(planGenerating.getPlanId(), null, composer, 0, 2);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 25 casts to ConsolidationPager and draws ChatFlowKt.conversationBubble with the
            // session id as its second argument.
            case 25: {
                ConsolidationPager consolidationPager = (ConsolidationPager) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                consolidationPager.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(consolidationPager) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    ChatFlowKt.conversationBubble(0, consolidationPager.getSessionId(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 26 passes the plan id second, after a fixed 0, to planDisplayScreen.
            case 26: {
                PlanDisplay planDisplay = (PlanDisplay) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                planDisplay.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(planDisplay) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    PlanComposablesKt.planDisplayScreen(0, planDisplay.getPlanId(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 27 reads both the stage index and the plan id only after the flag check has
            // chosen to draw.
            case 27: {
                MilestoneCompletion milestoneCompletion = (MilestoneCompletion) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                milestoneCompletion.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(milestoneCompletion) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    // The stage index is read first and passed before a fixed 0 and the plan id.
                    int stageIndex = milestoneCompletion.getStageIndex();
                    MilestoneScreenKt.MilestoneRoute(stageIndex, 0, milestoneCompletion.getPlanId(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Id 28 passes the language code read from NewWordBookPicker second to
            // newWordBookPickerScreen.
            case 28: {
                NewWordBookPicker newWordBookPicker = (NewWordBookPicker) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                newWordBookPicker.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(newWordBookPicker) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    AccountDeletionKt.newWordBookPickerScreen(0, newWordBookPicker.getLanguageCode(), null, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every id not matched above lands here, so an unexpected id treats the destination as
            // LoginRoute and throws ClassCastException for any other type; LoginContent is drawn
            // under the id 0 check.
            default: {
                LoginRoute loginRoute = (LoginRoute) destination;
                y0.p_2 composer = (y0.p_2) composerArg;
                int intValue = ((Number) flags).intValue();
                loginRoute.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    LoginScreenKt.LoginContent(null, composer, 0);
                } else {
                    composer.Z();
                }
                // Every branch returns kotlin.Unit.INSTANCE, so callers get the same value whether
                // the screen was drawn or Z ran.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
