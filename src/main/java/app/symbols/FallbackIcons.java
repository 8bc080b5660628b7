package app.symbols;

/** The icon that a symbol missing from the registry falls back to (IntakeChannels' "other" option): the registry's default, made once. */
public final class FallbackIcons {
    public static final kotlin.Lazy fallbackIcon = kotlin.LazyKt.lazy(() -> app.theme.AppIcons.named(null));

    private FallbackIcons() {
    }
}
