/*
 * Declares the suspending operations the upload path runs on batched_events: a row is inserted per
 * stored batch, then the sync fetches and claims it, and either deletes it once sent or marks it
 * failed with a raised retry count.
 */
package com.alvarel.caterpillar.analytics

/** The batched_events table; BatchedEventDaoImpl carries the SQL. */
interface BatchedEventDao {
    suspend fun insertEvent(event: BatchedEventRecord)

    /**
     * Removes the record the sync has just sent successfully.
     */
    suspend fun deleteEvent(event: BatchedEventRecord)

    /** Claims the row (status CLAIMED) at updatedAt. */
    suspend fun updateEventStatus(id: Int, updatedAt: Long)

    /** Counts a failed upload of the row (status FAILED). */
    suspend fun updateRetryCount(id: Int, updatedAt: Long)

    /** Drops the rows created before createdBefore and those past the retry limit. */
    suspend fun deleteOldEvents(createdBefore: Long)

    /** The oldest row not claimed, or claimed more than 5 s before now; null when there is none. */
    suspend fun getNextEvent(now: Long): BatchedEventRecord?
}
