package app.study;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import com.evvetec.app.model.TargetWordStyle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ArticleKt's composables as the lowered final test (FinalTestScreen) calls them: with one changed
 * mask, where the Kotlin composables of more than ten parameters take two.
 */
public final class ArticleBridge {
    private ArticleBridge() {
    }

    /** The article card (ArticleParagraphs, height in dp, colours packed). */
    public static void ArticleParagraphs(List paragraphs, float height, ScrollState scrollState, boolean scrollEnabled, long backgroundColor,
            float fontSize, int currentSentence, long activeColor, long inactiveColor, TargetWordStyle targetStyle, Function2 onContainerPositioned,
            Function2 onSentencePositioned, Function2 onWordTap, Function1 isTargetWord, Function2 onWordLongPress, Function1 onSentenceDoubleTap,
            Composer composer, int changed) {
        ArticleKt.ArticleParagraphs(paragraphs, height, scrollState, scrollEnabled, backgroundColor, fontSize, currentSentence, activeColor,
                inactiveColor, targetStyle, onContainerPositioned, onSentencePositioned, onWordTap, isTargetWord, onWordLongPress,
                onSentenceDoubleTap, composer, changed, 0);
    }

    /** The word panel under the card (FinalTestFooter, padding in dp, colours packed). */
    public static void FinalTestFooter(float horizontalPadding, String translation, String word, String lookupKey, boolean isVocabulary,
            long wordColor, String phonetic, String definition, long panelColor, long textColor, long hintColor, boolean hyphenate,
            Composer composer, int changed) {
        ArticleKt.FinalTestFooter(horizontalPadding, translation, word, lookupKey, isVocabulary, wordColor, phonetic, definition, panelColor,
                textColor, hintColor, hyphenate, composer, changed, 0);
    }
}
