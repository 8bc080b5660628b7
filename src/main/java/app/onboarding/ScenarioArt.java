/*
 * Defines an immutable record for one backdrop artwork and a fixed list of them. ImageTextPainter
 * picks an entry by run index and uses its source size, focus point and zoom to size and place the
 * art behind the text.
 */
package app.onboarding;

import java.util.List;

/**
 * Backdrop artwork for an onboarding scenario: asset name, source size,
 * focus point, zoom, backdrop provider and the tag key it belongs to.
 */
public final class ScenarioArt {
    /**
     * A scenario's list position is the run index that other code looks up, so reordering entries
     * swaps art between runs. Focus values are fractions of the scaled width and height, with 0.5
     * the middle.
     */
    public static final List scenarios = gb.m_2.i(new ScenarioArt[]{
            new ScenarioArt("wanderer_fog.webp", 1093.0F, 1400.0F, 0.5F, 0.36F, 1.0F, new v0.NoOpLambda(11), "scenario.travel"),
            new ScenarioArt("parasol.webp", 1127.0F, 1400.0F, 0.36F, 0.2F, 1.2F, new v0.NoOpLambda(12), "welcome.carousel.tag.daily"),
            new ScenarioArt("the_kiss.webp", 1395.0F, 1400.0F, 0.5F, 0.42F, 1.0F, new v0.NoOpLambda(13), "scenario.social"),
            new ScenarioArt("impression_sunrise.jpg", 1080.0F, 1920.0F, 0.72F, 0.31F, 1.3F, new v0.NoOpLambda(14),
                    "scenario.business"),
            new ScenarioArt("starry_night.jpg", 1080.0F, 1920.0F, 0.48F, 0.3F, 1.15F, new v0.NoOpLambda(15), "scenario.academic"),
            new ScenarioArt("sunflowers.webp", 1109.0F, 1400.0F, 0.45F, 0.36F, 1.0F, new v0.NoOpLambda(16), "scenario.health"),
            new ScenarioArt("hunters_snow.webp", 1400.0F, 996.0F, 0.4F, 0.42F, 1.0F, new v0.NoOpLambda(17),
                    "welcome.carousel.tag.news"),
            new ScenarioArt("water_lilies.webp", 1400.0F, 1345.0F, 0.5F, 0.5F, 1.0F, new v0.NoOpLambda(18), "scenario.entertainment"),
            new ScenarioArt("temeraire.webp", 1400.0F, 1040.0F, 0.78F, 0.5F, 1.0F, new v0.NoOpLambda(19), "scenario.technology"),
            new ScenarioArt("almond_blossom.webp", 1400.0F, 1106.0F, 0.5F, 0.42F, 1.0F, new v0.NoOpLambda(20), "scenario.general")});
    public final String assetName;
    public final float imageWidth;
    public final float imageHeight;
    public final float focusX;
    public final float focusY;
    /**
     * Multiplies the cover scale. Every entry uses 1.0 or more, which keeps the scaled art at
     * least as large as the canvas in both directions.
     */
    public final float zoom;
    public final ub.a_2 backdrop;
    public final String tagKey;

    public ScenarioArt(String assetName, float imageWidth, float imageHeight, float focusX, float focusY, float zoom, ub.a_2 backdrop, String tagKey) {
        this.assetName = assetName;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.focusX = focusX;
        this.focusY = focusY;
        this.zoom = zoom;
        this.backdrop = backdrop;
        this.tagKey = tagKey;
    }
}
