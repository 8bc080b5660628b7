/*
 * An LruCache of bitmaps whose cost per entry depends on sizingMode: mode 0 charges wrapped
 * bitmaps by pixel count, and any other mode charges plain Bitmaps by their byte count.
 */
package app.elvitix;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class ElvitixBitmapCache extends LruCache {
   public final int sizingMode;

   public ElvitixBitmapCache(int sizeBytes, int sizingMode) {
      super(sizeBytes);
      this.sizingMode = sizingMode;
   }

   @Override
   public final int sizeOf(Object key, Object value) {
      // Each cost is at least 1, so no entry counts as free; a 10x10 bitmap in mode 0 gives
      // 400/1024 = 0, which is clamped up to 1.
      switch (this.sizingMode) {
         case 0:
            String petKey = (String) key;
            u1.f_2 bmp = (u1.f_2) value;
            Bitmap bmp2 = bmp.a;
            // Size in kilobytes, assuming 4 bytes per pixel.
            return (int) app.compat.RangeUtils.clamp(
                  (long) bmp2.getWidth() * bmp2.getHeight() * 4L / 1024L, 1L, Integer.MAX_VALUE);
         default:
            String partKey = (String) key;
            Bitmap bm = (Bitmap) value;
            return Math.max(1, bm.getByteCount());
      }
   }
}
