/*
 * Immutable value that pairs a list of picked items with a correctness flag, and is compared and
 * hashed by both fields.
 */
package app.service;

import java.util.ArrayList;

public final class Compose extends ServiceBase {


    public final ArrayList picked;
    public final boolean correct;


    public Compose(ArrayList picked, boolean correct) {
        this.picked = picked;
        this.correct = correct;
    }


    /**
     * Equal only to another Compose whose picked list matches element by element, in order, under
     * ArrayList.equals, and whose flag matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Compose) {
            Compose compose = (Compose) other;
            return picked.equals(compose.picked) && correct == compose.correct;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the list hash plus the Boolean hash, which is 1231 for
        // true and 1237 for false.
        int result = picked.hashCode() * 31;
        return Boolean.hashCode(correct) + result;
    }


    @Override
    public final String toString() {
        return "Compose(picked=" + picked + ", correct=" + correct + ")";
    }
}
