package app.battle;

import cc.PatternMatcher;
import app.compat.MediaTypeFactory;
import yc.AnalyticsKeys;

public abstract class MediaTypes {
    public static final AnalyticsKeys jsonMediaType;

    static {
        PatternMatcher companion = AnalyticsKeys.Companion;
        // Parsed once when the class loads and shared by every reader.
        jsonMediaType = MediaTypeFactory.parse("application/json; charset=utf-8");
    }
}
