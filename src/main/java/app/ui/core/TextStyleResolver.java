/*
 * Resolves a TextRole to a Shape taken from the ErrorKind value the composer supplies for local.
 * That local's default comes from DefaultProvider kind 0, which is a new material3 Shapes. Most
 * roles return one shape from that set unchanged. A few return a copy with some corners set to
 * DefaultPercents.zeroCorner, and two return fixed shapes from ShapeDefaults and Color2.
 */
package app.ui.core;

import app.check.CoroutineErrors;

import app.compose.state.Composer;
import androidx.compose.runtime.CompositionLocal;

import graphics.Color2;
import graphics.TextStyle;

import androidx.compose.ui.graphics.Shape;
import shapes.ShapeDefaults;

import tokens.TextRole;

public abstract class TextStyleResolver {
    public static final CompositionLocal local;

    static {
        DefaultProvider provider = new DefaultProvider(0);
        local = new CompositionLocal(provider);
    }

    /**
     * Leaves the first two corner arguments null, sets the last two to zeroCorner and passes 3 as
     * the final argument; cases 3, 5 and 11 use it.
     */
    public static Shape withZeroCorners(Shape shape) {
        return Shape.copyCorners(shape, null, null, DefaultPercents.zeroCorner, DefaultPercents.zeroCorner, 3);
    }

    public static final Shape styleOf(TextRole role, Composer composer) {
        ErrorKind shapeSet = (ErrorKind)composer.consume(TextStyleResolver.local);
        switch(role.ordinal()) {
            case 0: {
                return shapeSet.extraExtraLarge;
            }
            case 1: {
                return shapeSet.extraLarge;
            }
            case 2: {
                return shapeSet.extraLargeIncreased;
            }
            case 3: {
                return TextStyleResolver.withZeroCorners(shapeSet.extraLarge);
            }
            case 4: {
                return shapeSet.extraSmall;
            }
            case 5: {
                return TextStyleResolver.withZeroCorners(shapeSet.extraSmall);
            }
            case 6: {
                return ShapeDefaults.circle;
            }
            case 7: {
                return shapeSet.large;
            }
            case 8: {
                // Unlike withZeroCorners, this puts zeroCorner in the first and fourth corner
                // positions and passes 6 as the final argument.
                return Shape.copyCorners(shapeSet.large, DefaultPercents.zeroCorner, null, null, DefaultPercents.zeroCorner, 6);
            }
            case 9: {
                return shapeSet.largeIncreased;
            }
            case 10: {
                // Here zeroCorner fills the second and third positions, with 9 as the final
                // argument; this copy and the one in case 8 both start from shapeSet.large.
                return Shape.copyCorners(shapeSet.large, null, DefaultPercents.zeroCorner, DefaultPercents.zeroCorner, null, 9);
            }
            case 11: {
                return TextStyleResolver.withZeroCorners(shapeSet.large);
            }
            case 12: {
                return shapeSet.medium;
            }
            case 13: {
                return Color2.rectangle;
            }
            case 14: {
                return shapeSet.small;
            }
            default: {
                CoroutineErrors.throwNoBranch();
                return null;
            }
        }
    }
}
