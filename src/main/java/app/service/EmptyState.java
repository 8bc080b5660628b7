/*
 * A FavoritePracticeQuestionKind case with no fields of its own, exposed as the single INSTANCE.
 */
package app.service;

public final class EmptyState extends FavoritePracticeQuestionKind {
    public static final EmptyState INSTANCE = new EmptyState();
}
