package app.nav;

import app.service.SessionManager;
import fb.Unit;
import ub.Function0;

/**
 * One Function0 type shared by many lazy holders. The index picks the result, and callers
 * hard-code it: About passes 0 and MyInvitationCodes passes 22. Renumbering a case silently hands
 * a holder the wrong value.
 */
public final class SerializerProvider implements Function0 {

    public final int index;

    public SerializerProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Not every case yields a serializer. Cases 21 and 23 return other values, and the default
        // has a side effect.
        switch (this.index) {
            case 0:
                // provideSerializer builds a new serializer per call; the caller's lazy holder
                // does the caching.
                return About.provideSerializer();
            case 1:
                return AccountDeletionFlow.provideSerializer();
            case 2:
                return Acknowledgements.provideSerializer();
            case 3:
                return AcquisitionIntake.provideSerializer();
            case 4:
                return AppRoute.provideSerializer();
            case 5:
                return BattleHistory.provideSerializer();
            case 6:
                return ChromeExtension.provideSerializer();
            case 7:
                return ConversationStyleSettings.provideSerializer();
            case 8:
                return DailyGoalSetting.provideSerializer();
            case 9:
                return DisplayPage.provideSerializer();
            case 10:
                return EmailBindFlow.provideSerializer();
            case 11:
                return FavoriteSentencesList.provideSerializer();
            case 12:
                return FontSizeSetting.provideSerializer();
            case 13:
                return HelpAndFeedback.provideSerializer();
            case 14:
                return InvitationCodeSerializer.provideSerializer();
            case 15:
                return LanguageOnboardingSerializer.provideSerializer();
            case 16:
                return LanguageSettingsSerializer.provideSerializer();
            case 17:
                return LearningLanguageSettings.provideSerializer();
            case 18:
                return LearningPage.provideSerializer();
            case 19:
                return LoginRoute.provideSerializer();
            case 20:
                return MainTabRoute.provideSerializer();
            case 21:
                return y0.q_2.E(Boolean.FALSE);
            case 22:
                return MyInvitationCodes.provideSerializer();
            case 23:
                {
                    // read for its class-initialization side effect
                    y0.o2 local = NavDefaults.LOCAL;
                    return DefaultNavValue.VALUE;
                }
            case 24:
                return NewWordSetting.provideSerializer();
            case 25:
                return NotificationPermissionSerializer.provideSerializer();
            case 26:
                return ProfileAvatarEdit.provideSerializer();
            case 27:
                return ProfileEdit.provideSerializer();
            case 28:
                return ReminderSettingsSerializer.provideSerializer();
            // Any index above 28 lands here. It writes FALSE into SessionManager.flagState on
            // every invoke and returns Unit.
            default:
                {
                    ic.c0_2 state = SessionManager.flagState;
                    Boolean b = Boolean.FALSE;
                    state.i(null, b);
                    return Unit.INSTANCE;
                }
        }
    }
}
