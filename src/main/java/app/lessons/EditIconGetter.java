package app.lessons;

/** R8's outline of the Filled.Edit icon getter: the wordbook menu's edit entry when no symbol icon is found. */
public final class EditIconGetter {
    private EditIconGetter() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return (androidx.compose.ui.graphics.vector.ImageVector) androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
