package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The study screens as the decompiled code calls them, with the composer passed in, which a
 * Kotlin caller can't hand to a composable: this class hands the calls on.
 */
public final class StudyScreens {
    private StudyScreens() {
    }

    /**
     * MainTabs' study-request card (its request dialog, opened by a "start_study" notification):
     * the title, default "Time to study", and a button that calls onClick. The two flags of the
     * R8 shape are passed as false and read by none of its callers' content.
     */
    public static void studyAction(String title, Function0<Unit> onClick, Modifier modifier, boolean checked, boolean enabled,
            Composer composer, int changed, int defaults) {
        StudyRequestCardKt.StudyRequestCard(title, onClick, modifier, composer, changed & 0x3FF, defaults & 7);
    }
}
