/*
 * Deferred call to ImageComposables.ImageCard that keeps the modifier, image bytes, description,
 * four paddings and enabled flag. invoke passes them on with the composer from its first argument.
 * The byte array is kept by reference, not copied.
 */
package app.error;

public final class ImageContent implements ub.p_2 {
    public final float $bottomPadding;
    public final float $endPadding;
    public final String $description;
    public final boolean $enabled;
    public final n1.r_2 $modifier;
    public final byte[] $imageBytes;
    public final float $startPadding;
    public final float $topPadding;

    public ImageContent(n1.r_2 modifier, byte[] imageBytes, String description, float startPadding, float topPadding, float endPadding, float bottomPadding, boolean enabled, int flags) {
        this.$modifier = modifier;
        this.$imageBytes = imageBytes;
        this.$description = description;
        this.$startPadding = startPadding;
        this.$topPadding = topPadding;
        this.$endPadding = endPadding;
        this.$bottomPadding = bottomPadding;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The flags constructor argument is never stored. Each call passes the fixed word 196609
        // (0x30001) through y0.q_2.P instead, and the second argument is ignored.
        int changedFlags = y0.q_2.P(196609);
        ImageComposables.ImageCard(this.$modifier, this.$imageBytes, this.$description, this.$startPadding, this.$topPadding, this.$endPadding, this.$bottomPadding, this.$enabled, (y0.p_2) composerObj, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
