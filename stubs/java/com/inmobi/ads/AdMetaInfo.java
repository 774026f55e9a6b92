// Stand-in for the InMobi SDK class com.inmobi.ads.AdMetaInfo: only the members this project calls.
package com.inmobi.ads;

public class AdMetaInfo {
}
