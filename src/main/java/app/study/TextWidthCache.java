/*
 * Measures single-line text width with a fixed measurer and either a regular or a bold style.
 * Results are memoized in the shared CacheHolder.cache, and every cache read and write happens
 * while holding CacheHolder.INSTANCE.
 */
package app.study;

public final class TextWidthCache {
    public final x2.m0_2 measurer;
    public final String fontKey;
    public final x2.o0_2 regularFont;
    public final x2.o0_2 boldFont;

    public TextWidthCache(x2.m0_2 measurer, x2.o0_2 regularFont, x2.o0_2 boldFont, String fontKey) {
        measurer.getClass();
        this.measurer = measurer;
        this.regularFont = regularFont;
        this.boldFont = boldFont;
        this.fontKey = fontKey;
    }

    public final float measureWidth(String text, boolean bold) {
        text.getClass();
        // For example, bold "cat" with fontKey "serif" gives the key "b|serif|cat". Including the
        // style and font key keeps widths from different fonts apart in the one shared cache.
        String key = (bold ? "b"  : "r") + "|" + this.fontKey + "|" + text;
        CacheHolder lock = CacheHolder.INSTANCE;
        FloatLruCache cache;
        Number cached;
        synchronized (lock) {
            cache = CacheHolder.cache;
            cached = (Float)cache.get(key);
        }

        // On a miss the lock is released before measuring. Two threads can then measure the same
        // key, and the later put simply stores its width over the earlier one.
        if (cached != null) {
            return cached.floatValue();
        }

        // The measured size packs the width into the upper 32 bits.
        float width = (float)Math.ceil((float)(int)(x2.m0_2.a(this.measurer, text,
                bold ? this.boldFont : this.regularFont, 0L, 996).c >> 32));
        synchronized (lock) {
            cache.put(key, width);
        }

        return width;
    }
}
