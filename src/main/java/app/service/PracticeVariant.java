/*
 * Offers four shared ScreenEvent instances, FIRST to FOURTH, that hold no data and are told apart
 * only by identity.
 */
package app.service;

public final class PracticeVariant extends ScreenEvent {
    public static final PracticeVariant FIRST = new PracticeVariant();
    public static final PracticeVariant SECOND = new PracticeVariant();
    public static final PracticeVariant THIRD = new PracticeVariant();
    public static final PracticeVariant FOURTH = new PracticeVariant();
}
