/*
 * Re-encodes image bytes as JPEG at quality 80, either as a coroutine block or through the static
 * compressImage helper. h builds a fresh instance with the same bytes and variant for a new
 * continuation, invoke runs it at once, and k does the work. Every variant returns null for bytes
 * that do not decode. Variants 0 and 1 catch any throwable into a marker value that is then
 * returned as null, while other variants catch it directly and return null.
 */
package app.dictionary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 画像を JPEG（品質 80）で再圧縮する。デコードや圧縮に失敗した場合は null を返す。
 */
public final class ImageCompressor extends lb.i_2 implements ub.p_2 {
    public final int variant;
    public final byte[] $imageBytes;

    public ImageCompressor(byte[] bArr, jb.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$imageBytes = bArr;
    }

    /** The image as JPEG (quality 80), or null when it does not decode (WordbookEditSuspend runs it on Dispatchers.IO). */
    public static byte[] compressImage(byte[] bytes) {
        // Calls k directly with Unit and a null continuation, so the encoding runs on the calling
        // thread.
        return (byte[]) new ImageCompressor(bytes, null, 0).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (variant) {
            case 0:
                return new ImageCompressor($imageBytes, continuation, 0);
            case 1:
                return new ImageCompressor($imageBytes, continuation, 1);
            default:
                return new ImageCompressor($imageBytes, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageCompressor) h((fc.y_2) coroutineScope, (jb.c_2) continuation)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object $result) {
        byte[] bArr = $imageBytes;
        switch (variant) {
            case 0:
            case 1: {
                fb.a_2.e($result);
                Object value;
                try {
                    // decodeByteArray returns null rather than throwing for data it cannot decode,
                    // so that case is checked apart from the catch.
                    Bitmap localBitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                    if (localBitmap == null) {
                        return null;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try {
                        localBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                        value = bos.toByteArray();
                    } catch (Throwable th) {
                        // The stream and the throwable go to n8.v1_2.a, and the throwable is
                        // rethrown so the outer catch turns it into null.
                        n8.v1_2.a(bos, th);
                        throw th;
                    }
                    // Reached only after a successful compress. Closing a ByteArrayOutputStream
                    // has no effect, so the bytes already taken stay valid.
                    bos.close();
                } catch (Throwable th2) {
                    value = new fb.k_2(th2);
                }
                // A caught throwable leaves the marker in value, so the caller gets null for
                // exceptions just as for undecodable input.
                return !(value instanceof fb.k_2) ? value : null;
            }
            default: {
                fb.a_2.e($result);
                byte[] compressed = null;
                try {
                    Bitmap localBitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                    if (localBitmap != null) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        localBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                        compressed = bos.toByteArray();
                    }
                } catch (Throwable ignored) {}
                // Any throwable leaves compressed at null, which is the same result as for
                // undecodable bytes.
                return compressed;
            }
        }
    }
}
