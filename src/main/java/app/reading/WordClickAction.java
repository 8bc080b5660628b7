package app.reading;

import java.util.Map;

import androidx.compose.runtime.MutableState;
import app.service.GeneratedArticle;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on one word of an article's sentence (OnboardingScreenLambda kind 2): the word, in its cleaned form, becomes the
 * selected word and the word sheet opens on it. The article, the new-words text, the custom sources and the scope are
 * the sentence's keys, kept with the word they were built for.
 */
public final class WordClickAction implements Function0 {
    public final String word;
    public final String newWords;
    public final GeneratedArticle article;
    public final Map customSourceById;
    public final CoroutineScope scope;
    public final MutableState selectedWordState;
    public final MutableState sheetState;
    public final String secondaryText;

    public WordClickAction(String word, String newWords, GeneratedArticle article, Map customSourceById, CoroutineScope scope,
            MutableState selectedWordState, MutableState sheetState, String secondaryText) {
        this.word = word;
        this.newWords = newWords;
        this.article = article;
        this.customSourceById = customSourceById;
        this.scope = scope;
        this.selectedWordState = selectedWordState;
        this.sheetState = sheetState;
        this.secondaryText = secondaryText;
    }

    @Override
    public Object invoke() {
        selectedWordState.setValue(word);
        sheetState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
