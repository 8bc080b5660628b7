/*
 * Value object holding a definition, translation, note and a map of words, with field-wise
 * equality, hashing and string form.
 */
package app.model;

import java.util.Map;

public final class OnboardingCardTrans {
    public final String definition;
    public final String translation;
    public final String note;
    /**
     * Declared as Object, but only ever assigned the Map passed to the constructor. Equality and
     * hashing therefore use the map's own equals and hashCode.
     */
    public final Object words;

    public OnboardingCardTrans(String definition, String translation, String note, Map words) {
        this.definition = definition;
        this.translation = translation;
        this.note = note;
        this.words = words;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnboardingCardTrans)) return false;
        OnboardingCardTrans other = (OnboardingCardTrans) obj;
        // No field is null-checked, so a null definition, translation, note or words makes equals
        // and hashCode throw NullPointerException.
        if (!this.definition.equals(other.definition)) return false;
        if (!this.translation.equals(other.translation)) return false;
        if (!this.note.equals(other.note)) return false;
        return this.words.equals(other.words);
    }

    @Override
    public final int hashCode() {
        int result = this.definition.hashCode();
        result = result * 31 + this.translation.hashCode();
        result = result * 31 + this.note.hashCode();
        return result * 31 + this.words.hashCode();
    }

    @Override
    public final String toString() {
        String def = this.definition;
        String trans = this.translation;
        String note = this.note;
        // The labels def and trans are used here in place of the field names definition and
        // translation.
        return "OnboardingCardTrans(def=" + def + ", trans=" + trans + ", note=" + note + ", words=" + this.words + ")";
    }
}
