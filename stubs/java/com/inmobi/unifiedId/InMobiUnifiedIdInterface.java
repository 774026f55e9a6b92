// Stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUnifiedIdInterface: only the members this project calls.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
