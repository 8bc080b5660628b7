package app.ui3;

/**
 * The conversation partner's avatar beside their bubbles (ChatFlow.chatContent): the generated avatar
 * keyed by the partner's id, in the given colour, size dp wide; a modifier default (bit 4) is none.
 */
public final class HeaderText {
    private HeaderText() {
    }

    public static void render(String key, int size, n1.r_2 modifier, u1.u_2 color, y0.p_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 4) != 0 || modifier == null ? n1.o_2.b : modifier;
        app.share.ShareSheetParts.generatedAvatar(key == null ? "" : key, color.a, x.u1_2.m(base, (float) size), composer, 0);
    }
}
