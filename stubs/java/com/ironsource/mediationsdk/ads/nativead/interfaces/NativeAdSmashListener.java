// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener: only the members this project calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
