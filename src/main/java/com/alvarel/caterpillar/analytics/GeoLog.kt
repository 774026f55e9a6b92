package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/** Geo context attached to a batch. */
data class GeoLog(
    @SerializedName("tz") val timezone: String,
    @SerializedName("ip") val ip: String = "",
)
