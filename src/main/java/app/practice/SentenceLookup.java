/*
 * Resolves the sentence pattern for a favorite practice question. It returns null when pattern
 * mode is off for the question's language, and the repository's pattern when one exists for the
 * sentence id. Otherwise it derives a pattern from the stored favorite sentence and remembers it
 * per favorite id in a shared static map.
 */
package app.practice;

import java.util.HashMap;

import app.demo.AppStoreKt;
import app.lessons.PatternMapper;
import app.model.FavoriteSentence;
import app.model.SentencePattern;
import app.service.FavoritePracticeQuestion;
import app.service.PatternRepository;

public abstract class SentenceLookup {
    public static final HashMap cache = new HashMap();

    public static SentencePattern resolveCached(FavoritePracticeQuestion question) {
        String favoriteId = question.favoriteId;
        String sentenceId = question.sentenceId;

        PatternRepository repository = PatternRepository.INSTANCE;
        String joined = question.learningLanguage;

        if (!PatternRepository.isPatternModeEnabled(joined)) {
            return null;
        }
        SentencePattern index = repository.getPatternByKey(sentenceId);
        if (index != null) {
            return index;
        }
        // containsKey is checked instead of get, so a stored null is returned as well and a
        // missing favorite is not looked up again.
        if (cache.containsKey(favoriteId)) {
            return (SentencePattern) cache.get(favoriteId);
        }
        Object tag = AppStoreKt.lock;
        FavoriteSentence sentence = AppStoreKt.findFavoriteSentence(favoriteId);
        SentencePattern derived = sentence != null ? PatternMapper.toPattern(sentence) : null;
        // Once the map holds more than 500 entries it is emptied entirely before the new entry is
        // added.
        if (cache.size() > 500) {
            cache.clear();
        }
        HashMap target = cache;
        target.put(question.favoriteId, derived);
        return derived;
    }
}
