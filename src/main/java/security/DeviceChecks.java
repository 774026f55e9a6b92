/*
 * Reports the device as unsafe when the build tags contain "test-keys" or any of a fixed list of
 * su locations exists. The check is a stateless static method that returns true on the first hit.
 * false means no tag and no listed file was found.
 */
package security;

import android.os.Build;

import java.io.File;

/** Tells whether the device is rooted (an su binary) or runs a build signed with test keys. */
public final class DeviceChecks {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/bin/failsafe/su", "/system/sd/xbin/su", "/system/app/Superuser.apk"
    };

    private DeviceChecks() {
    }

    public static boolean isUnsafe() {
        // Build.TAGS can be null, which is why it is checked before contains().
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
