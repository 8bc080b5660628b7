/*
 * Provides three composable bodies for the voice settings, chosen by mode. Mode 0 shows a scrim,
 * passing changed flag 1 through updateChangedFlags. Modes 1 and 2 draw full-width 13sp footer and
 * hint texts in a fixed color. Any other mode composes nothing and just returns Unit.
 */
package app.ui3;

import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functional.Function2;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.SizeModifiers;
import app.ui.core.TextComponent;
import app.ui.graphics.Color2;
import app.ui.text.TextAlignment;
import kotlin.Unit;

/**
 * Composable content of the voice settings, chosen by {@link #mode}.
 */
public final class VoiceLambda implements Function2 {

    /**
     * Selects the content. 0 renders fixed content and never reads p2. Values 1 and 2 render
     * footer text.
     */
    public final int mode;

    public VoiceLambda(int mode) {
        this.mode = mode;
    }

    // The first argument is not used.
    public VoiceLambda(int ignored, int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                // Mode 0 casts only p1 and never consults shouldExecute, so it composes every time
                // it is called.
                AccountDeletionKt.showScrim(ComposerUtils.updateChangedFlags(1), composer);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // Skips only when bit 0 is clear and bit 1 is set, as with flags 2. Flags 0, 1 or
                // 3 run the body.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String text = LocalizedStrings.getString("voice.autoPronounce.footer");
                    app.ui.modifier.Modifier modifier = LayoutModifiers.symmetricPaddingDefault(SizeModifiers.fillWidth(app.ui.modifier.ModifierCompanion.INSTANCE, 1.0f), 32, 0.0f, 2);
                    long fontSize = TextSizes.sp(13);
                    TextComponent.text(text, modifier, Color2.fromArgb(4287532691L), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String text = LocalizedStrings.getString("voice.hint");
                    // Builds on mode 1's padded full-width modifier by wrapping it in one more
                    // side padding of 8. The text call also adds TextAlignment(3).
                    app.ui.modifier.Modifier modifier = LayoutModifiers.sidePaddingDefault(LayoutModifiers.symmetricPaddingDefault(SizeModifiers.fillWidth(app.ui.modifier.ModifierCompanion.INSTANCE, 1.0f), 32, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
                    long fontSize = TextSizes.sp(13);
                    TextComponent.text(text, modifier, Color2.fromArgb(4287532691L), fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
