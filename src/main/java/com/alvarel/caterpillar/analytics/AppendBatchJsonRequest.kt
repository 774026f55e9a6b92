package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/** Request body whose payload is already a string. */
data class AppendBatchJsonRequest(
    @SerializedName("job_id") val jobId: String,
    @SerializedName("payload") val payload: String,
)
