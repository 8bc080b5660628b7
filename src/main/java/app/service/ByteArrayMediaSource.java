/*
 * Serves an in-memory byte array to Android media code through MediaDataSource: the size is the
 * array length and each read copies a slice of it.
 */
package app.service;

import android.media.MediaDataSource;

public final class ByteArrayMediaSource extends MediaDataSource {
   public final byte[] data;

   public ByteArrayMediaSource(byte[] data) {
      super();
      // Throws NullPointerException at construction when data is null.
      data.getClass();
      this.data = data;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long getSize() {
      return (long)this.data.length;
   }

   @Override
   public final int readAt(long position, byte[] buffer, int offset, int size) {
      buffer.getClass();
      byte[] data = this.data;
      // A position at or past the end returns -1, which signals end of data.
      if (position >= (long)data.length) {
         return -1;
      } else {
         // Clamps the copy to what remains. For example, a 10-byte array read at position 8 with
         // size 5 copies 2 bytes and returns 2.
         int count = (int)Math.min(size, (long)data.length - position);
         System.arraycopy(data, (int)position, buffer, offset, count);
         return count;
      }
   }
}
