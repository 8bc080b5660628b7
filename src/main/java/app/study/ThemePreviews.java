package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The conversation style's bubble preview as the decompiled code calls it, composer passed in (ScreenContent kinds 1 and 2). */
public final class ThemePreviews {
    private ThemePreviews() {
    }

    /** framed: the large preview on a card (kind 1); otherwise a row's thumbnail (kind 2). */
    public static void preview(ItemKey theme, boolean framed, Modifier modifier, Composer composer, int changed) {
        ChatFlowKt.BubblePreview(theme, framed, modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }
}
