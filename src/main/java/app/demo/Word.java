/*
 * Immutable value holder for a word's text, phonetic, definition list, level and two integer
 * counters, with equality, hashing and printing over all six fields.
 */
package app.demo;

import a2.g0_2;

import com.evvetec.app.model.CEFRLevel;

import java.util.List;

import m.f0_2;

public final class Word {
    public final String text;
    public final String phonetic;
    public final List defs;
    public final CEFRLevel level;
    public final int reps;
    public final int state;

    public Word(String text, String phonetic, List defs, CEFRLevel level, int reps, int state) {
        // Rejects a null level up front with a NullPointerException; the other reference fields
        // are not checked here but are dereferenced by equals and hashCode.
        level.getClass();
        this.text = text;
        this.phonetic = phonetic;
        this.defs = defs;
        this.level = level;
        this.reps = reps;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == (other)) return true;
        if (!(other instanceof Word)) return false;
        Word local = (Word) other;
        if (!text.equals(local.text)) return false;
        if (!phonetic.equals(local.phonetic)) return false;
        if (!defs.equals(local.defs)) return false;
        // level is compared by identity rather than equals.
        if (!(level == local.level)) return false;
        if (!(reps == local.reps)) return false;
        if (!(state == local.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text, phonetic and defs with multiplier 31, then adds level's hash and multiplies
        // by 31 before folding reps and adding state's hash.
        int hash = g0_2.c(f0_2.d(text.hashCode() * 31, 31, phonetic), 31, defs);
        int i = (level.hashCode() + hash) * 31;
        hash = f0_2.b(reps, i, 31);
        return Integer.hashCode(state) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = g0_2.m("DemoWord(text=", text, ", phonetic=", phonetic, ", defs=");
        builder.append(defs);
        builder.append(", level=");
        builder.append(level);
        builder.append(", reps=");
        builder.append(reps);
        builder.append(", state=");
        builder.append(state);
        builder.append(")");
        return builder.toString();
    }
}
