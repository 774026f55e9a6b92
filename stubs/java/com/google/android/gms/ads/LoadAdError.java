// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError: only the members this project calls.
package com.google.android.gms.ads;

public class LoadAdError {
}
