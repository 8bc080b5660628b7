/*
 * Returns the one shared NewWordBookPickerSerializer instance for NewWordBookPicker values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class NewWordBookPickerCompanion {

    public final KSerializer<NewWordBookPicker> serializer() {
        return NewWordBookPickerSerializer.INSTANCE;
    }
}
