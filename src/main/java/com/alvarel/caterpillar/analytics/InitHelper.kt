/*
 * Gathers the device, time zone and app facts for a new analytics session. newDeviceLog picks the
 * id: it uses the lookup when collection is allowed, and otherwise the stored fallback.
 * getCreateSessionRequest then joins that device log with a GeoLog and an AppInfo into a
 * SessionInfo.
 */
package com.alvarel.caterpillar.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.await
import java.util.TimeZone
import java.util.UUID

/**
 * Stores a random UUID the first time the store is empty; later calls return that stored value
 * unchanged.
 */
internal fun getOrCreateAdvId(advIdStore: AdvIdStore): String {
    if (advIdStore.getAdvId().isEmpty()) advIdStore.setAdvId(UUID.randomUUID().toString())
    return advIdStore.getAdvId()
}

internal suspend fun newDeviceLog(context: Context, canCollectAdvId: Boolean, advIdStore: AdvIdStore): DeviceLog {
    // Falls back to the locally stored id when the advertising id can't be read
    val advertisingId = if (canCollectAdvId) {
        // Any Throwable from the lookup falls back to the stored id, so a failed read still yields
        // an id.
        try {
            s.b_2.a(h.a_2(context.applicationContext)).await().a()
        } catch (e: Throwable) {
            getOrCreateAdvId(advIdStore)
        }
    } else {
        getOrCreateAdvId(advIdStore)
    }

    // The SDK level becomes a Float, so 34 is sent as 34.0, and the device text joins maker and
    // model with a hyphen, as in maker-model.
    return DeviceLog(
        Build.VERSION.SDK_INT.toFloat(),
        advertisingId,
        "${Build.MANUFACTURER}-${Build.MODEL}",
        Build.VERSION.RELEASE
    )
}

internal suspend fun getCreateSessionRequest(context: Context, canCollectAdvId: Boolean, advIdStore: AdvIdStore): SessionInfo {
    val packageName = context.packageName
    // The device log is built first and may suspend on the id lookup before any package data is
    // read.
    val deviceLog = newDeviceLog(context, canCollectAdvId, advIdStore)
    // Uses the default zone's long display name in the default locale, not a zone ID.
    val geoLog = GeoLog(TimeZone.getDefault().displayName)
    val packageInfo = context.packageManager.getPackageInfo(
        context.packageName,
        PackageManager.GET_ACTIVITIES
    )
    val appInfo = AppInfo(packageInfo.versionCode, packageInfo.versionName, context.packageName)
    return SessionInfo.SessionInfoFactory.create(packageName, deviceLog, geoLog, appInfo)
}
