package app.error;

public enum FailureKind {
    Network,
    Server,
    Generate;

    /**
     * Created once when the enum class initializes.
     */
    public static final CoverImageListener companion = new CoverImageListener();
}
