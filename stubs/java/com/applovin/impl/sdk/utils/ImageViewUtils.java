// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.utils.ImageViewUtils: only the members this project calls.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {}
}
