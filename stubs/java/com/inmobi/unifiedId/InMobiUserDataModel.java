// Stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUserDataModel: only the members this project calls.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
