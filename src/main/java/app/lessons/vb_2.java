package app.lessons;

/** R8's outline of the Filled.Edit icon getter: the wordbook menu's edit entry when no symbol icon is found. */
public final class vb_2 {
    private vb_2() {
    }

    public static a2.g_2 a() {
        return (a2.g_2) androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
