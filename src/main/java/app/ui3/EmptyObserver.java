package app.ui3;

/** Dispose handle that releases nothing. */
public final class EmptyObserver implements y0.e0_2 {
    /**
     * Does nothing, so calling it once, twice or never has the same effect.
     */
    @Override
    public final void a() {}
}
