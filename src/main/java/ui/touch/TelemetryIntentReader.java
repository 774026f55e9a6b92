/*
 * Reads the lpTelemetryControlInfo extra through the typed getParcelableExtra from API 33,
 * returning null when the extra is absent.
 */
package ui.touch;

import android.content.Intent;

import com.inmobi.media.Z5;

public final class TelemetryIntentReader {
  public static Object getTelemetryControlInfo(Intent intent) {
    return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
  }
}
