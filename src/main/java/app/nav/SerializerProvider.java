/*
 * Acts as a zero-argument function whose index, fixed at construction, picks one branch on each
 * invoke. Most indexes return a serializer by calling a class's static factory. Index 21 returns a
 * y0.q_2.E result, index 23 returns NavStack.EMPTY, and any index outside 0–28 changes a pending
 * flag instead. Instances are handed to Lazy holders; About uses 0 and MyInvitationCodes uses 22.
 */
package app.nav;

import app.service.SessionManager;
import kotlin.Unit;
import ub.Function0;

public final class SerializerProvider implements Function0 {

    /**
     * The index is positional: callers pass literal numbers, so renumbering or reordering cases
     * silently changes what each caller gets back.
     */
    public final int index;

    public SerializerProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return About.provideSerializer();
            case 1:
                return AccountDeletionFlow.access$_init_$lambda$0();
            case 2:
                return Acknowledgements.access$_init_$lambda$0();
            case 3:
                return AcquisitionIntake.access$_init_$lambda$0();
            case 4:
                return AllWordBooks.createSerializer();
            case 5:
                return BattleHistory.initSerializer();
            case 6:
                return ChromeExtension.newSerializer();
            case 7:
                return ConversationStyleSettings.initSerializer();
            case 8:
                return DailyGoalSetting.initSerializer();
            case 9:
                return DisplayPage.access$_init_$lambda$0();
            case 10:
                return EmailBindFlow.createSerializer();
            case 11:
                return FavoriteSentencesList.createSerializer();
            case 12:
                return FontSizeSetting.initSerializer();
            case 13:
                return HelpAndFeedback.access$_init_$lambda$0();
            case 14:
                return InvitationCodeSerializer.buildSerializer();
            case 15:
                return LanguageOnboardingSerializer.buildSerializer();
            case 16:
                return LanguageSettingsSerializer.buildSerializer();
            case 17:
                return LearningLanguageSettings.newSerializer();
            case 18:
                return LearningPage.newSerializer();
            case 19:
                return LoginRoute.createSerializer();
            case 20:
                return MainTabRoute.createSerializer();
            case 21:
                return y0.q_2.E(Boolean.FALSE);
            case 22:
                return MyInvitationCodes.provideSerializer();
            case 23:
                {
                    // read for its class-initialization side effect
                    y0.o2 local = NavDefaults.navState;
                    return NavStack.EMPTY;
                }
            case 24:
                return NewWordSetting.createSerializer();
            case 25:
                return NotificationPermissionSerializer.serializerFactory();
            case 26:
                return ProfileAvatarEdit.access$_init_$lambda$0();
            case 27:
                return ProfileEdit.access$_init_$lambda$0();
            case 28:
                return ReminderSettingsSerializer.buildSerializer();
            default:
                {
                    // Reached for 29 and above and for negative indexes. It passes Boolean.FALSE
                    // to state.i on SessionManager.acquisitionIntakePending and returns Unit
                    // rather than a serializer, so no Lazy that casts to KSerializer may use these
                    // indexes.
                    ic.c0_2 state = (ic.c0_2) SessionManager.acquisitionIntakePending;
                    Boolean b = Boolean.FALSE;
                    state.i(null, b);
                    return Unit.INSTANCE;
                }
        }
    }
}
