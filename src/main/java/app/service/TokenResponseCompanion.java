/*
 * Gives callers the single TokenResponseSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class TokenResponseCompanion {
    public final qc.a_2 serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
