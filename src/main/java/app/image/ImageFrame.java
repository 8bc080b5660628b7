/*
 * Wraps a Bitmap in an ImageFrame and, through submit, hands a telemetry payload about that
 * construction off for submission. submit builds the frame and obtains a FirelogRecord from the
 * ResourceCache kept in LocalizedStrings.loggerCache. It then checks a per-event timestamp map on
 * that record, so at most one INPUT_IMAGE_CONSTRUCTION event goes out per 30 seconds. When an
 * event is due, size, byte count and latency go into a FirelogPayload that
 * BackgroundExecutor.INSTANCE receives with a version string; the frame is returned either way.
 */
package app.image;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.pager.RequestConfig;

import telemetry.TelemetryBuilder;

import firelog.FirelogSubmitTask;

import java.util.HashMap;

import cache.ResourceCache;

import payload.FirelogPayload;

import common.Preconditions;
import common.VersionLookup;

import app.compat.FirelogEventBuilder;
import support.FirelogEventType;
import app.compat.FirelogRecord;
import app.compat.ImageFormat;
import app.compat.ImageSource;
import app.compat.ImageTelemetry;
import app.compat.LocalizedStrings;

import settings.ClientSettings;

import app.cyredor.BackgroundExecutor;

/** Wraps a bitmap and logs its construction. */
public final class ImageFrame {
  /**
   * Copied from the bitmap once, at construction, so they keep the original size even if the
   * volatile bitmap field is later reassigned.
   */
  public final int width;
  public final int height;
  public final int rotation;
  public volatile Bitmap bitmap;

  public ImageFrame(Bitmap bitmap) {
    Preconditions.checkNotNull(bitmap);
    this.bitmap = bitmap;
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    // Frames built from a Bitmap carry rotation -1, while the telemetry below reports 0 degrees
    // regardless of this field.
    this.rotation = -1;
  }

  // The construction is logged at most once every 30 seconds.
  public static ImageFrame submit(Bitmap inputBitmap) {
    // Latency starts here, so it covers frame construction and the logger lookup, not the building
    // or submission of the payload.
    long start = SystemClock.elapsedRealtime();
    ImageFrame inputImageFrame = new ImageFrame(inputBitmap);
    int bitmapHeight = inputBitmap.getHeight();
    int bitmapWidth = inputBitmap.getWidth();
    int numBytes = inputBitmap.getAllocationByteCount();
    Class<LocalizedStrings> lock = LocalizedStrings.class;
    FirelogRecord inputImageTelemetryLogger;
    synchronized (lock) {
      byte setFlags = (byte) ((byte) 1 | 2);
      if (setFlags != 3) {
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
          missing.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
          missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      FirelogEventBuilder options = new FirelogEventBuilder();
      // Re-entering the monitor this thread already holds does not block, because Java locks are
      // reentrant; the null check and assignment under the lock mean the cache is created only
      // once.
      synchronized (lock) {
        if (LocalizedStrings.loggerCache == null) {
          LocalizedStrings.loggerCache = new ResourceCache(1);
        }
        inputImageTelemetryLogger = (FirelogRecord) LocalizedStrings.loggerCache.get(options);
      }
    }
    long latencyMs = SystemClock.elapsedRealtime() - start;
    FirelogEventType eventType = FirelogEventType.INPUT_IMAGE_CONSTRUCTION;
    ClientSettings versionSettings = inputImageTelemetryLogger.versionSettings;
    long now = SystemClock.elapsedRealtime();
    HashMap lastLogTimes = inputImageTelemetryLogger.lastLogTimes;
    boolean shouldLog;
    // Check and update share the map's lock, so two threads cannot both see an expired entry and
    // both log. Example: last log at 10000 ms and now 35000 gives 25000, not above 30000, so
    // nothing is sent; at 40001 the gap is 30001, the event goes out and 40001 is stored.
    synchronized (lastLogTimes) {
      shouldLog =
          lastLogTimes.get(eventType) == null
              || now - (Long) lastLogTimes.get(eventType) > 30000L;
      if (shouldLog) {
        lastLogTimes.put(eventType, now);
      }
    }
    if (shouldLog) {
      TelemetryBuilder telemetry = new TelemetryBuilder();
      telemetry.source = ImageSource.BITMAP;
      telemetry.format = ImageFormat.BITMAP;
      // Masking with 0x7fffffff clears the sign bit, so non-negative values pass unchanged.
      telemetry.byteCount = numBytes & 0x7fffffff;
      telemetry.heightPx = bitmapHeight & 0x7fffffff;
      telemetry.widthPx = bitmapWidth & 0x7fffffff;
      telemetry.elapsedMs = 0x7fffffffffffffffL & latencyMs;
      telemetry.rotationDegrees = 0;
      ImageTelemetry imageTelemetry = new ImageTelemetry(telemetry);
      RequestConfig config = new RequestConfig(17, false);
      config.imageTelemetry = imageTelemetry;
      FirelogPayload payload = new FirelogPayload(config);
      // A version from the settings wins; otherwise it is looked up by the logger's library name.
      String version =
          versionSettings.isAvailable()
              ? (String) versionSettings.getValue()
              : VersionLookup.INSTANCE.getVersion(inputImageTelemetryLogger.libraryName);
      BackgroundExecutor.INSTANCE.execute(
          new FirelogSubmitTask(inputImageTelemetryLogger, payload, version));
      return inputImageFrame;
    }
    return inputImageFrame;
  }
}
