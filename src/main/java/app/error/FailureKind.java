package app.error;

public enum FailureKind {
    Network,
    Server,
    Generate;

    /**
     * Created once when the enum class initializes.
     */
    public static final CoverImageListener companion = new CoverImageListener();

    /** The kind of failure a thrown error stands for: connectivity problems are Network, the rest Server. */
    public static FailureKind from(Throwable t) {
        return CoverImageListener.classifyError(t);
    }

    public static FailureKind classifyError(Throwable t) {
        return CoverImageListener.classifyError(t);
    }
}
