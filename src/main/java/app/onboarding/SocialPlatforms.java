/*
 * Fills the static PLATFORMS once, at class initialisation, by passing nine fb.j_2 entries to
 * gb.v_2.c. Each entry pairs a key string with an IntakeBrand built from a name, a hex colour, an
 * optional icon name and an optional colour list; only instagram supplies the list, with five
 * colours.
 */
package app.onboarding;

public abstract class SocialPlatforms {
    public static final Object PLATFORMS;

    static {
        fb.j_2[] entries = new fb.j_2[9];
        entries[0] = new fb.j_2("xiaohongshu", new IntakeBrand("xiaohongshu", "#FF2442", null, null));
        // Key and brand name differ here (douyin to tiktok), as they do for x_twitter to x.
        entries[1] = new fb.j_2("douyin", new IntakeBrand("tiktok", "#000000", "tiktok-icon", null));
        entries[2] = new fb.j_2("instagram", new IntakeBrand("instagram", "#E4405F", null, gb.m_2.i(new String[]{"#FEDA75", "#FA7E1E", "#D62976", "#962FBF", "#4F5BD5"})));
        entries[3] = new fb.j_2("youtube", new IntakeBrand("youtube", "#FF0000", null, null));
        entries[4] = new fb.j_2("reddit", new IntakeBrand("reddit", "#FF4500", null, null));
        entries[5] = new fb.j_2("x_twitter", new IntakeBrand("x", "#000000", null, null));
        entries[6] = new fb.j_2("appstore", new IntakeBrand("appstore", "#0D96F6", null, null));
        entries[7] = new fb.j_2("google", new IntakeBrand("google", "#4285F4", "google-icon", null));
        entries[8] = new fb.j_2("chatgpt", new IntakeBrand("chatgpt", "#10A37F", null, null));
        PLATFORMS = gb.v_2.c(entries);
    }
}
