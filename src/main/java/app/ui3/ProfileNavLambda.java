package app.ui3;

import app.nav.ChromeExtension;
import app.nav.DisplayPage;
import app.nav.LearningLanguageSettings;
import app.nav.LearningPage;
import app.nav.NavStack;
import app.nav.NewWordSetting;
import app.nav.TTSSpeedSetting;

/**
 * R8's merged profile-row actions of NavScreenContent: each kind opens the settings page of its row
 * (6 learning languages, 2 new-word destination, 15 learning group, 16 display and interaction,
 * 17 voice, 19 the Chrome extension).
 */
public final class ProfileNavLambda implements kotlin.jvm.functions.Function0 {
    public final NavStack navStack;
    public final int kind;

    public ProfileNavLambda(NavStack navStack, int kind) {
        this.navStack = navStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.navStack.push(NewWordSetting.INSTANCE);
                break;
            case 6:
                this.navStack.push(LearningLanguageSettings.INSTANCE);
                break;
            case 15:
                this.navStack.push(LearningPage.INSTANCE);
                break;
            case 16:
                this.navStack.push(DisplayPage.INSTANCE);
                break;
            case 17:
                this.navStack.push(TTSSpeedSetting.INSTANCE);
                break;
            default:
                this.navStack.push(ChromeExtension.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
