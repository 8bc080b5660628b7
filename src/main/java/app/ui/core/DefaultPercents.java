/*
 * Exposes the material3 corner shapes from ShapeTokens as static constants, one for each size from
 * extra small to extra-extra large. It also holds the zero-size corner that TextStyleResolver uses
 * to square off selected corners.
 */
package app.ui.core;

import shapes.Alignment;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.tokens.ShapeTokens;

import validation.Startup;

public abstract class DefaultPercents {
    public static final Shape extraSmall;
    public static final Shape small;
    public static final Shape medium;
    public static final Shape large;
    public static final Shape largeIncreased;
    public static final Shape extraLarge;
    public static final Shape extraLargeIncreased;
    public static final Shape extraExtraLarge;
    public static final Alignment zeroCorner;

    static {
        extraSmall = ShapeTokens.cornerExtraSmall;
        small = ShapeTokens.cornerSmall;
        medium = ShapeTokens.cornerMedium;
        large = ShapeTokens.cornerLarge;
        largeIncreased = ShapeTokens.cornerLargeIncreased;
        extraLarge = ShapeTokens.cornerExtraLarge;
        extraLargeIncreased = ShapeTokens.cornerExtraLargeIncreased;
        extraExtraLarge = ShapeTokens.cornerExtraExtraLarge;
        zeroCorner = ShapeTokens.cornerNone;
        float percent = 100;
        // A percent of 100 lies inside [0, 100], so this check passes and Startup.fail is not
        // called while the class initialises.
        if(percent < 0.0f || percent > 100.0f) {
            Startup.fail("The percent should be in the range of [0, 100]");
        }
    }
}
