/*
 * Error state that carries a message. Equality and hashing use only that message, and toString
 * builds the form Error(message=...) through OverscrollUtils.concat3.
 */
package app.service;

import app.tasks.OverscrollUtils;

public final class ErrorMessage extends BaseState {
    public final String message;

    public ErrorMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ErrorMessage with an equal message counts as equal.
        return (obj instanceof ErrorMessage) && this.message.equals(((ErrorMessage) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return OverscrollUtils.concat3("Error(message=", this.message, ")");
    }
}
