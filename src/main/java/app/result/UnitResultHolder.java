package app.result;

import app.compose.state.UnitResult;
import app.elvitix.SerializerFactory;

/** A composition local whose value outside a provider is null (SerializerFactory 15 reads it). */
public final class UnitResultHolder {
    public static final UnitResult INSTANCE = new UnitResult(new SerializerFactory(15));
}
