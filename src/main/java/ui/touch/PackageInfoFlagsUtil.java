/*
 * Builds a PackageInfoFlags with no bits set, for PackageManager calls that take the flags object,
 * available from API 33.
 */
package ui.touch;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsUtil {
  public static PackageManager.PackageInfoFlags zeroPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0);
  }
}
