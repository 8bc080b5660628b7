package util;

/** R8's outlined data-class hash step as FrostBranchSpec calls it under this name. */
public final class Helpers {
    private Helpers() {
    }

    /** One analytics event with one property (m.HashUtils.logEvent), as StudyViewAction calls it. */
    public static void trackEvent(String key, String value, String event) {
        m.HashUtils.logEvent(key, value, event);
    }

    /** One step of a data class hashCode for a float field, as m.f0_2.a. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return m.f0_2.a(value, hash, multiplier);
    }
}
