// Stand-in for the AppLovin SDK internal com.applovin.impl.p0_2: only the members this project calls.
package com.applovin.impl;

public class p0_2 {
    public static void e(android.net.Uri uri, android.content.DialogInterface dialog, int which) {}
}
