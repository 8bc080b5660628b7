package app.study;

import app.lessons.IdGenerator;
import java.util.List;
import java.util.Set;

/**
 * One review card: its sentence and translation, the pattern it practises, the highlighted words,
 * its target words, an optional note, its tier, whether it is revealed, how many answer options it
 * offers and which sense face it shows. Every card gets a fresh stateId.
 */
public final class ReviewCard {
    public final String stateId;
    public final String sentence;
    public final String translation;
    public final String patternDescription;
    public final Set highlightedWords;
    public final List targets;
    public final String note;
    public final int tier;
    public final boolean revealed;
    public final int optionCount;
    public final SenseKind face;

    /** The trailing int is the caller's defaults mask; the values it stands for arrive resolved. */
    public ReviewCard(String sentence, String translation, String patternDescription, Set highlightedWords, List targets,
            String note, int tier, boolean revealed, int optionCount, SenseKind face, int defaults) {
        this.stateId = IdGenerator.newId();
        this.sentence = sentence;
        this.translation = translation;
        this.patternDescription = patternDescription;
        this.highlightedWords = highlightedWords;
        this.targets = targets;
        this.note = note;
        this.tier = tier;
        this.revealed = revealed;
        this.optionCount = optionCount;
        this.face = face;
    }
}
