/*
 * A stored batch of serialized events with its status, times and retry count; the short
 * constructor starts it as CREATED, unretried, with id 0.
 */
package com.alvarel.caterpillar.analytics

data class BatchedEventRecord(
    val appKey: String?,
    val payload: String,
    val status: RecordStatus,
    val createdAt: Long,
    val updatedAt: Long,
    val retryCount: Int,
    val id: Int
) {

    enum class RecordStatus {
        CREATED, FAILED, CLAIMED
    }

    object StatusCodec {
        fun encodeStatus(status: RecordStatus): Int = status.ordinal
        /**
         * Status round-trips by ordinal, so reordering RecordStatus changes what stored values
         * mean; indexes outside 0..2 throw.
         */
        fun decodeStatus(index: Int): RecordStatus = RecordStatus.values()[index]
    }

    constructor(appKey: String?, payload: String) : this(
        appKey,
        payload,
        RecordStatus.CREATED,
        System.currentTimeMillis(),
        System.currentTimeMillis(),
        0,
        0
    )
}
