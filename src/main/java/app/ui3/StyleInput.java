package app.ui3;

import java.util.List;

/**
 * The avatar editor's part slots in tab order (AvatarEditorUi labels them by ordinal: head,
 * body, item, glasses, bottom); id is the slot's key in a stored avatar's selections.
 */
public enum StyleInput {
    head("head"),
    body("body"),
    item("item"),
    glasses("glasses"),
    bottom("bottom");

    public static final mb.b_2 entries = (mb.b_2) kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final List<StyleInput> all = List.of(values());

    public final String id;

    StyleInput(String id) {
        this.id = id;
    }
}
