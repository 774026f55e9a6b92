/*
 * Holds the app's build number, build version and package name, serialized by Gson under short
 * keys bn, bv, pn.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("bn")
    val buildNumber: Int,
    @SerializedName("bv")
    val buildVersion: String,
    @SerializedName("pn")
    val packageName: String,
)
