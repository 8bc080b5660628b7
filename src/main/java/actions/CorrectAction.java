package actions;

import app.study.ArticleKt;
import app.study.WordToken;
import java.util.Locale;
import java.util.Set;

/**
 * R8's merged one-argument check over the known words. Kind 8 is the final test's isTargetWord:
 * a word token is a target when its trimmed lowercase text is one of the known words.
 */
public final class CorrectAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Set knownWords;
    public final Object hints;

    public CorrectAction(int kind, Set knownWords, Object hints) {
        this.kind = kind;
        this.knownWords = knownWords;
        this.hints = hints;
    }

    @Override
    public Object invoke(Object arg) {
        WordToken token = (WordToken) arg;
        return token.isWord && knownWords.contains(ArticleKt.trimWordPunctuation(token.text.toLowerCase(Locale.ROOT)));
    }
}
