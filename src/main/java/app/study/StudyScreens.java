package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /** The relative luminance (0 black .. 1 white, WCAG) of a "#RRGGBB" colour; the '#' may be left out. */
    public static double relativeLuminance(String hex) {
        int rgb = (int) Long.parseLong(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        double luminance = 0.0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double channel = ((rgb >> (16 - 8 * i)) & 0xFF) / 255.0;
            channel = channel <= 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
            luminance += weights[i] * channel;
        }
        return luminance;
    }

    /**
     * The study card's sentence with its target word marked (StudyCardPartsKt.CardSentence); the card passes its
     * R8 flags, which are not handed on.
     */
    public static void wordHeader(String sentence, String reading, com.evvetec.app.model.MemoryState state, java.util.Set keywords,
            Modifier modifier, com.evvetec.app.model.TargetWordStyle style, boolean bold, java.util.List tokens,
            java.util.List otherTexts, java.util.List otherStates, kotlin.jvm.functions.Function1 onWordTap,
            Composer composer, int changed, int changed1) {
        StudyCardPartsKt.CardSentence(sentence, reading, state, keywords, modifier, style, bold, tokens, otherTexts,
                otherStates, onWordTap, composer, 0, 0);
    }

    /** The study font scale, remembered in the caller's group when it first composes. */
    public static float rememberRandomFloat(Composer composer) {
        Object scale = composer.rememberedValue();
        if (scale == Composer.Companion.getEmpty()) {
            scale = StudyCardPartsKt.studyFontScale();
            composer.updateRememberedValue(scale);
        }
        return (Float) scale;
    }

    /**
     * The page step of a released card drag: 1 forward, -1 back, 0 stay. A drag past minFraction of
     * size, or a fling faster than minVelocity (px/s), in the drag's own direction takes a step.
     */
    public static int swipeDirection(float offset, float velocity, float size, float minFraction, float minVelocity) {
        if (offset > 0 && (offset > size * minFraction || velocity > minVelocity)) {
            return 1;
        }
        if (offset < 0 && (-offset > size * minFraction || -velocity > minVelocity)) {
            return -1;
        }
        return 0;
    }

    /**
     * StudyScreenContent's card pager (StudyCardPagerKt.CardPager) with the composer passed in; its
     * R8 flags are not handed on.
     */
    public static void WordPager(int pageCount, int index, Function1 onPageChanged, kotlin.jvm.functions.Function4 pageContent,
            Modifier modifier, Function1 examplesCount, kotlin.jvm.functions.Function4 exampleContent, kotlin.jvm.functions.Function2 onSync,
            Function1 onReroll, Function1 onOrientation, Function0 onSwipeAway, Function0 onFirstDrag, Function0 onPageShown,
            boolean enabled, com.evvetec.app.model.SwipePreference swipePreference, boolean verticalSwipe, Composer composer, int changed) {
        StudyCardPagerKt.CardPager(pageCount, index, onPageChanged, pageContent, modifier, examplesCount, exampleContent, onSync,
                onReroll, onOrientation, onSwipeAway, onFirstDrag, onPageShown, enabled, swipePreference, verticalSwipe, composer, 0, 0);
    }
}
