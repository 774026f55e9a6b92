// Stand-in for the OneSignal SDK internal com.onesignal.w1_2: only the members this project calls.
package com.onesignal;

public class w1_2 {
    public static String a;

    public static boolean b(String prefsName, String key, boolean defaultValue) { return defaultValue; }
}
