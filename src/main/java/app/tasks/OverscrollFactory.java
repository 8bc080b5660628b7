/*
 * Reports whether overscroll is enabled and builds an effect for a given view and density.
 */
package app.tasks;

import android.view.View;
import app.unit.Density;

public interface OverscrollFactory {
    public boolean isEnabled();

    public ContinuationImpl3 createEffect(View view, Density density);
}
