/*
 * Fixed list of four paintings in a set order, each with a distinct id, focalY between 0.35 and
 * 0.5, and maskOpacity between 0.45 and 0.6.
 */
package app.share;

import java.util.List;

public abstract class SharePaintingCatalog {
    public static final List paintings = gb.m_2.i(new SharePainting[]{
            new SharePainting("starry_night", "The Starry Night", "Vincent van Gogh, 1889", 0.4f, 0.45f),
            new SharePainting("great_wave", "The Great Wave off Kanagawa", "Katsushika Hokusai, 1831", 0.5f, 0.5f),
            new SharePainting("pearl_earring", "Girl with a Pearl Earring", "Johannes Vermeer, 1665", 0.35f, 0.45f),
            new SharePainting("impression_sunrise", "Impression, Sunrise", "Claude Monet, 1872", 0.45f, 0.6f)
        });
}
