/*
 * Bundles the module, device, geo and app details under one session id for Gson serialization. The
 * constructor is private, so outside code builds instances through the companion's create, which
 * makes the id.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SessionInfo private constructor(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("module")
    val module: String,
    @SerializedName("device")
    val deviceLog: DeviceLog,
    @SerializedName("geo")
    val geoLog: GeoLog,
    @SerializedName("app")
    val appInfo: AppInfo
) {
    companion object SessionInfoFactory {
        fun create(
            module: String,
            deviceLog: DeviceLog,
            geoLog: GeoLog,
            appInfo: AppInfo
        ): SessionInfo {
            // Each call makes a new random UUID, so two sessions built from equal inputs still get
            // different ids.
            return SessionInfo(
                sessionId = UUID.randomUUID().toString(),
                module = module,
                deviceLog = deviceLog,
                geoLog = geoLog,
                appInfo = appInfo
            )
        }

    }
}
