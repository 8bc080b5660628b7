package app.result;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.elvitix.SerializerFactory;

/** A composition local whose value outside a provider is null (SerializerFactory 15 reads it). */
public final class UnitResultHolder {
    public static final StaticProvidableCompositionLocal INSTANCE = new StaticProvidableCompositionLocal(new SerializerFactory(15));
}
