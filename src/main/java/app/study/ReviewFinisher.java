package app.study;

public final class ReviewFinisher implements y0.e0_2 {
    /**
     * Disposal only releases HistoryScreen resources; nothing else is torn down here.
     */
    @Override
    public final void a() {
        HistoryScreen.releaseResources();
    }
}
