package app.ui3;

import java.util.List;

/**
 * The avatar's colour targets, in the order AvatarEditContent labels its colour rows by ordinal
 * (background, hair, skin, clothes, stroke, bottom); id is the target's key in a stored avatar's
 * colours ("background" is passed on apart from the others).
 */
public enum StyleTarget {
    background("background"),
    hair("hair"),
    skin("skin"),
    clothes("clothes"),
    stroke("stroke"),
    bottom("bottom");

    public static final mb.b_2 entries = (mb.b_2) kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final List<StyleTarget> all = List.of(values());

    public final String id;

    StyleTarget(String id) {
        this.id = id;
    }
}
