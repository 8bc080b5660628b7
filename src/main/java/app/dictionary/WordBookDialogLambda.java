package app.dictionary;

import app.lessons.AsyncImageView;

// Restartable Compose lambdas for the cover preview and an async image.
public final class WordBookDialogLambda
        implements ub.p_2 {
    /**
     * Fields take different meanings in each mode, so read the constructors to see what each
     * holds. Mode 0 comes from the first constructor and mode 1 from the second.
     */
    public final int mode;
    public final Object data;
    public final Object title;
    public final Object subtitle;
    public final Object spacing;
    public final Object shape;
    public final Object modifier;
    public final boolean visible;
    public final int padding;
    public final float size;

    /**
     * Mode 0: spacing, shape and modifier hold the edit, delete and dismiss callbacks. padding
     * holds themeId and size holds the cover size in dp.
     */
    public WordBookDialogLambda(byte[] imageData, String coverEmoji, String coverText, boolean visible, int themeId, float coverSizeDp, ub.a_2 editClicked, ub.a_2 deleteClicked, ub.a_2 dismiss, int flags) {
        this.mode = 0;
        this.data = imageData;
        this.title = coverEmoji;
        this.subtitle = coverText;
        this.visible = visible;
        this.padding = themeId;
        this.size = coverSizeDp;
        this.spacing = editClicked;
        this.shape = deleteClicked;
        this.modifier = dismiss;
    }

    /**
     * Mode 1: title holds the modifier and subtitle the content description. spacing, shape and
     * modifier hold the three painters, visible holds useCrossfade and padding holds flags.
     */
    public WordBookDialogLambda(o5.r_2 data, n1.r_2 modifier, z1.b_2 contentDescription, n1.e_2 fallbackPainter, k2.i_2 errorPainter, float contentScale, u1.v_2 placeholderPainter, boolean useCrossfade, int flags) {
        this.mode = 1;
        this.data = data;
        this.title = modifier;
        this.subtitle = contentDescription;
        this.spacing = fallbackPainter;
        this.shape = errorPainter;
        this.size = contentScale;
        this.modifier = placeholderPainter;
        this.visible = useCrossfade;
        this.padding = flags;
    }

    @Override
    public final Object invoke(Object composer, Object params) {
        switch (this.mode) {
            case 0: {
                y0.p_2 composer2 = (y0.p_2) composer;
                WordbookScreensKt.CoverPreview((byte[]) this.data, (String) this.title, (String) this.subtitle, this.visible, this.padding, this.size, (ub.a_2) this.spacing, (ub.a_2) this.shape, (ub.a_2) this.modifier, composer2, y0.q_2.P(12582913));
                break;
            }
            default: {
                y0.p_2 composer2 = (y0.p_2) composer;
                // Bit 1 is set on the stored flags before P, e.g. 4 becomes 5.
                AsyncImageView.render((o5.r_2) this.data, (n1.r_2) this.title, (z1.b_2) this.subtitle, (n1.e_2) this.spacing, (k2.i_2) this.shape, this.size, (u1.v_2) this.modifier, this.visible, composer2, y0.q_2.P(this.padding | 1));
                break;
            }
        }
        return fb.z_2.a;
    }
}
