// Stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUnifiedIdService: only the members this project calls.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {}
    public static void a(InMobiUserDataModel model) {}
}
