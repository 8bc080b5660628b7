package app.study;

/** SenseKind's companion object: callers only null-check it before ReviewCards.nextDisplayMode. */
public final class DataPoint {
}
