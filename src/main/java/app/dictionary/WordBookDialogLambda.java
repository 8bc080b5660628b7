package app.dictionary;

// Restart lambda of WordbookScreensKt.CoverPreview. R8 merged coil's AsyncImage content restart into this class
// (mode 1); coil keeps its own, so it is left out.
public final class WordBookDialogLambda
        implements ub.p_2 {
    /**
     * Fields take the meanings the constructor gives them (mode 0).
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

    @Override
    public final Object invoke(Object composer, Object params) {
        switch (this.mode) {
            case 0: {
                y0.p_2 composer2 = (y0.p_2) composer;
                WordbookScreensKt.CoverPreview((byte[]) this.data, (String) this.title, (String) this.subtitle, this.visible, this.padding, this.size, (ub.a_2) this.spacing, (ub.a_2) this.shape, (ub.a_2) this.modifier, composer2, y0.q_2.P(12582913));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
