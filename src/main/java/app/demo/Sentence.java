/*
 * Immutable value holder for a word with its English sentence, translation, explanation and
 * definition, comparing, hashing and printing all five string fields.
 */
package app.demo;

import a2.g0_2;

import m.f0_2;

public final class Sentence {
    public final String word;
    public final String en;
    public final String translation;
    public final String explanation;
    public final String definition;

    /**
     * All five arguments must be non-null, because equals and hashCode dereference each field.
     */
    public Sentence(String word, String en, String translation, String explanation, String definition) {
        this.word = word;
        this.en = en;
        this.translation = translation;
        this.explanation = explanation;
        this.definition = definition;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == (other)) return true;
        if (!(other instanceof Sentence)) return false;
        Sentence local = (Sentence) other;
        if (!word.equals(local.word)) return false;
        if (!en.equals(local.en)) return false;
        if (!translation.equals(local.translation)) return false;
        if (!explanation.equals(local.explanation)) return false;
        if (!definition.equals(local.definition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from word's hash times 31, folds en, translation and explanation through the
        // helper with multiplier 31, then adds definition's hash.
        int hash = f0_2.d(f0_2.d(f0_2.d(word.hashCode() * 31, 31, en), 31, translation), 31, explanation);
        return definition.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Builds a DemoSentence(...) string listing every field in declaration order.
        StringBuilder builder = g0_2.m("DemoSentence(word=", word, ", en=", en, ", translation=");
        g0_2.s(builder, translation, ", explanation=", explanation, ", definition=");
        return g0_2.k(builder, definition, ")");
    }
}
