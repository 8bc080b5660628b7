/*
 * Maps a ColorRole to a long colour value taken from a LengthComparator scheme. The scheme either
 * comes from the caller or, through colorFromLocals, is whatever the composer supplies for
 * schemeLocal, so code inside a composition needs no scheme in hand. The static block builds
 * schemeLocal and companionLocal once, each with its own default source, before either method can
 * run.
 */
package app.ui.core;

import app.check.CoroutineErrors;

import app.compose.state.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.service.ObjectFactory;

import tokens.ColorRole;

public abstract class ColorResolver {
    /**
     * colorFromLocals reads this to find the active scheme, and the static block sets it before
     * any call can happen.
     */
    public static final CompositionLocal schemeLocal;
    public static final CompositionLocal companionLocal;

    static {
        // Each local gets its own ObjectFactory, built with a distinct argument, as the source of
        // its default value.
        ObjectFactory schemeFactory = new ObjectFactory(23);
        schemeLocal = new CompositionLocal(schemeFactory);
        ObjectFactory companionFactory = new ObjectFactory(24);
        companionLocal = new CompositionLocal(companionFactory);
    }

    /**
     * Picks a field by the role's ordinal, so the case numbers depend on ColorRole's declaration
     * order. Reordering or inserting enum constants shifts every later mapping unless these cases
     * are updated in step.
     */
    public static final long colorFromScheme(LengthComparator scheme, ColorRole role) {
        switch(role.ordinal()) {
            // For example, ordinal 0 returns scheme.background, ordinal 25 returns scheme.primary
            // and ordinal 47 returns scheme.tertiaryFixedDim.
            case 0: {
                return scheme.background;
            }
            case 1: {
                return scheme.error;
            }
            case 2: {
                return scheme.errorContainer;
            }
            case 3: {
                return scheme.inverseOnSurface;
            }
            case 4: {
                return scheme.inversePrimary;
            }
            case 5: {
                return scheme.inverseSurface;
            }
            case 6: {
                return scheme.onBackground;
            }
            case 7: {
                return scheme.onError;
            }
            case 8: {
                return scheme.onErrorContainer;
            }
            case 9: {
                return scheme.onPrimary;
            }
            case 10: {
                return scheme.onPrimaryContainer;
            }
            case 11: {
                return scheme.onPrimaryFixed;
            }
            case 12: {
                return scheme.onPrimaryFixedVariant;
            }
            case 13: {
                return scheme.onSecondary;
            }
            case 14: {
                return scheme.onSecondaryContainer;
            }
            case 15: {
                return scheme.onSecondaryFixed;
            }
            case 16: {
                return scheme.onSecondaryFixedVariant;
            }
            case 17: {
                return scheme.onSurface;
            }
            case 18: {
                return scheme.onSurfaceVariant;
            }
            case 19: {
                return scheme.onTertiary;
            }
            case 20: {
                return scheme.onTertiaryContainer;
            }
            case 21: {
                return scheme.onTertiaryFixed;
            }
            case 22: {
                return scheme.onTertiaryFixedVariant;
            }
            case 23: {
                return scheme.outline;
            }
            case 24: {
                return scheme.outlineVariant;
            }
            case 25: {
                return scheme.primary;
            }
            case 26: {
                return scheme.primaryContainer;
            }
            case 27: {
                return scheme.primaryFixed;
            }
            case 28: {
                return scheme.primaryFixedDim;
            }
            case 29: {
                return scheme.scrim;
            }
            case 30: {
                return scheme.secondary;
            }
            case 31: {
                return scheme.secondaryContainer;
            }
            case 32: {
                return scheme.secondaryFixed;
            }
            case 33: {
                return scheme.secondaryFixedDim;
            }
            case 34: {
                return scheme.surface;
            }
            case 35: {
                return scheme.surfaceBright;
            }
            case 36: {
                return scheme.surfaceContainer;
            }
            case 37: {
                return scheme.surfaceContainerHigh;
            }
            case 38: {
                return scheme.surfaceContainerHighest;
            }
            case 39: {
                return scheme.surfaceContainerLow;
            }
            case 40: {
                return scheme.surfaceContainerLowest;
            }
            case 41: {
                return scheme.surfaceDim;
            }
            case 42: {
                return scheme.surfaceTint;
            }
            case 43: {
                return scheme.surfaceVariant;
            }
            case 44: {
                return scheme.tertiary;
            }
            case 45: {
                return scheme.tertiaryContainer;
            }
            case 46: {
                return scheme.tertiaryFixed;
            }
            case 47: {
                return scheme.tertiaryFixedDim;
            }
            // Reached only for an ordinal above 47, meaning ColorRole has a constant with no case
            // here. It calls CoroutineErrors.throwNoBranch, and 0L is returned only if that call
            // comes back.
            default: {
                CoroutineErrors.throwNoBranch();
                return 0L;
            }
        }
    }

    /**
     * The scheme is read through composer.consume(schemeLocal), so the result follows whatever
     * scheme the surrounding composition provides before it is handed to colorFromScheme.
     */
    public static final long colorFromLocals(ColorRole role, Composer composer) {
        LengthComparator scheme = (LengthComparator)composer.consume(schemeLocal);
        return ColorResolver.colorFromScheme(scheme, role);
    }
}
