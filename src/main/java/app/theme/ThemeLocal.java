package app.theme;

import app.compose.state.ProvidableLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.elvitix.SerializerFactory;

/** The composition local of the current Theme; Theme.DEFAULT outside a provider (SerializerFactory 16). */
public final class ThemeLocal {
    public static final ProvidableLocal CURRENT = (ProvidableLocal) (Object) new StaticProvidableCompositionLocal(new SerializerFactory(16));
}
