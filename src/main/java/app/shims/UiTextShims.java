package app.shims;

/** Shims for ui-text members that R8 reshaped and that Java must call (their Kotlin forms are composable). */
public final class UiTextShims {
    private UiTextShims() {
    }

    /** x2.e0_2.j(composer): rememberTextMeasurer() with its default cache size (R8 dropped the argument and the masks). */
    public static androidx.compose.ui.text.TextMeasurer rememberTextMeasurer(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
