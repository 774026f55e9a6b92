/*
 * Describes the device for analytics payloads, with Gson @SerializedName mapping each property to
 * a short JSON key such as os_v or advid. Four values come from the constructor. The other three
 * are fixed per instance. equals and hashCode both cover all seven properties, so logs that are
 * equal also hash alike.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

class DeviceLog constructor(
    @SerializedName("os_v") val osVersion: Float,
    @SerializedName("advid") val advId: String,
    @SerializedName("dm") val dm: String,
    @SerializedName("os") val os: String
) {
    /**
     * browser, browserVersion and platform cannot be set through the constructor, yet they are
     * still part of toString, equals and hashCode.
     */
    @SerializedName("browser") val browser: String = ""
    @SerializedName("browser_v") val browserVersion: Int = 0
    @SerializedName("platform") val platform: String = "android"

    override fun toString(): String {
        return "DeviceLog(browser=$browser, browserVersion=$browserVersion, osVersion=$osVersion, advId=$advId, platform=$platform, dm=$dm, os=$os)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceLog) return false
        if (browser != other.browser) return false
        if (browserVersion != other.browserVersion) return false
        // osVersion is a Float, so it is compared with compareTo rather than ==.
        if (osVersion.compareTo(other.osVersion) != 0) return false
        if (advId != other.advId) return false
        if (platform != other.platform) return false
        if (dm != other.dm) return false
        return os == other.os
    }

    /**
     * Folds the properties in the same order as equals, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = browser.hashCode()
        result = 31 * result + browserVersion
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + advId.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + dm.hashCode()
        result = 31 * result + os.hashCode()
        return result
    }
}
