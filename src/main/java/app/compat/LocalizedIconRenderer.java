/*
 * Composable-style function that turns the requested size into a pixel size and builds a cache key
 * from the avatar state and that size. It then looks up a bitmap in ElvitixRenderer.bitmapCache
 * and draws it in a box of the given size once the bitmap state holds a value. The pixel size, the
 * key and the AvatarBitmapLoader are each kept in composer slots. When the change bits show that
 * nothing changed, the whole body is passed over.
 */
package app.compat;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.elvitix.AvatarBitmapLoader;
import app.elvitix.ComposeLambdaFunction;
import app.elvitix.ElvitixAvatarState;
import app.elvitix.ElvitixRenderer;
import m8.y5_2;

public abstract class LocalizedIconRenderer {

    /**
     * Shows the bitmap for the given avatar state at the given size, taken from the
     * renderer's cache or loaded in the background.
     */
    public static final void renderLocalizedIcon(final ElvitixAvatarState avatarState, float size, final n1.r_2 modifier, long backgroundColor, y0.p_2 $composer, int $dirty) {
        $composer.g0(-806008718);
        int $dirty1 = $dirty;
        // Each parameter owns a bit pair in $dirty, which is filled only when the caller left it
        // at 0: 4 or 2 for avatarState, 0x20 or 16 for size, and 256 or 128 for modifier. For
        // example, $dirty 0 with $composer.i true yields 4.
        if (($dirty1 & 6) == 0) {
            $dirty1 |= $composer.i(avatarState) ? 4 : 2;
        }
        if (($dirty1 & 0x30) == 0) {
            $dirty1 |= $composer.d(size) ? 0x20 : 16;
        }
        if (($dirty1 & 0x180) == 0) {
            $dirty1 |= $composer.g(modifier) ? 256 : 128;
        }
        final int changed = $dirty1;
        // 0x36c00 sets fixed bits above the three parameter pairs; when W returns false, Z runs
        // instead of the body.
        int $dirty2 = changed | 0x36c00;
        if (!$composer.W($dirty2 & 1, (0x12493 & $dirty2) != 74898)) {
            $composer.Z();
        } else {
            backgroundColor = u1.u_2.h;
            final Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            final j3.c_2 density = (j3.c_2) $composer.k(n2.g1_2.h);
            boolean densityChanged = ($dirty2 & 0x70) == 0x20 | $composer.g(density);
            // Each slot value below is reused unless its key check is true or it equals the marker
            // y0.l_2.a, and in that case it is rebuilt and passed to o0.
            Object it = $composer.R();
            final y0.e_2 empty = y0.l_2.a;
            // pixel size of the icon, kept between 1 and 1024
            if (densityChanged || it == empty) {
                it = y5_2.d(wb.a_2.b(density.s(size)), 1, 1024);
                $composer.o0(it);
            }
            int pixelSize = ((Number) it).intValue();
            boolean keyChanged = $composer.g(avatarState) | $composer.e(pixelSize);
            it = $composer.R();
            if (keyChanged || it == empty) {
                // A null avatarState gives a null key, which also leaves cachedBitmap null.
                it = avatarState != null ? ElvitixRenderer.cacheKey(avatarState, pixelSize) : null;
                $composer.o0(it);
            }
            final String cacheKey = (String) it;
            final u1.f_2 cachedBitmap = cacheKey != null ? (u1.f_2) ElvitixRenderer.bitmapCache.get(cacheKey) : null;
            boolean loaderChanged = $composer.i(avatarState) | $composer.g(cacheKey) | $composer.i(context) | $composer.e(pixelSize);
            it = $composer.R();
            if (loaderChanged || it == empty) {
                it = new AvatarBitmapLoader(avatarState, cacheKey, context, pixelSize, null);
                $composer.o0(it);
            }
            final androidx.compose.runtime.State bitmapState = y0.q_2.G(cachedBitmap, cacheKey, context, (ub.p_2) it, $composer, 0);
            n1.r_2 sizedModifier = x.u1_2.m(modifier, size);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            n1.r_2 materializedModifier = n1.a_2.c(sizedModifier, $composer);
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, $composer);
            y0.q_2.M(localMap, m2.f_2.e, $composer);
            y0.q_2.y($composer, hashCode, m2.f_2.g);
            y0.q_2.I($composer, m2.f_2.h);
            y0.q_2.M(materializedModifier, m2.f_2.d, $composer);
            u1.f_2 bitmap = (u1.f_2) bitmapState.getValue();

            // Each branch calls f0 with its own key and then r(false); only the non-null branch
            // draws, using a fixed size modifier and flags taken from the shifted $dirty2 bits
            // plus 0x6000.
            if (bitmap != null) {
                $composer.f0(1201985818);
                r.p_2.c(bitmap, x.u1_2.m(n1.o_2.b, size), k2.h_2.a, $composer, $dirty2 >> 12 & 0x70 | 0x6000);
                $composer.r(false);
            } else {
                $composer.f0(-1392690410);
                $composer.r(false);
            }

            $composer.r(true);
        }
        y0.n1_2 scope = $composer.v();

        // The lambda receives the same arguments and the caller's original $dirty, not the widened
        // $dirty1 or $dirty2.
        if (scope != null) {
            scope.d = new ComposeLambdaFunction(avatarState, size, modifier, backgroundColor, $dirty);
        }
    }
}
