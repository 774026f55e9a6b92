/*
 * Runs as a WorkManager job that drains batched_events in rounds. Each round waits BATCH_WAIT_MS,
 * then sends rows one by one until none is left or a send fails. A round that found rows and
 * failed nothing starts another round, so a run ends only after an empty round or the first
 * failure. All batches of one run share one jobId, and the final JobResult chooses between success
 * and retry.
 */
package com.alvarel.caterpillar.analytics.implementation.scheduled_reader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvarel.caterpillar.analytics.AppendBatchRequest
import com.alvarel.caterpillar.analytics.EventHealthReportJob
import com.alvarel.caterpillar.analytics.HoneycombSignal
import com.alvarel.caterpillar.analytics.JobResult
import com.alvarel.caterpillar.analytics.RemoteLogRepository
import com.alvarel.caterpillar.analytics.SessionInfo
import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Uploads the stored batches: claims the oldest row, sends it with the session's device, geo and
 * app parts to the collector's store, and deletes it once sent; a failed send counts a retry on the
 * row and the work is retried. Old rows and rows past the retry limit are dropped first; the run
 * ends with a health report.
 */
class EventSyncWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // startedAt is the base for both the seven-day cutoff and the duration sent in the health
        // report.
        val startedAt = System.currentTimeMillis()
        // Without app_id the run fails at once, with no deletion, upload or health report.
        val appId = inputData.getString("app_id") ?: return Result.failure()
        val wrap = EventDatabaseWrap.Factory.getInstance(applicationContext)
        val session = wrap.serializer.fromJson(inputData.getString("session_details"), SessionInfo::class.java)
        val dao = wrap.database.batchedEventDao()
        val repository = RemoteLogRepository.getInstance()
        val jobId = UUID.randomUUID().toString()
        val eventsType = object : TypeToken<List<HoneycombSignal>>() {}.type

        // The cutoff is seven days before the run began; with the run starting on day 10, rows
        // created before day 3 are gone before the first round.
        dao.deleteOldEvents(startedAt - MAX_ROW_AGE_MS)
        var result: JobResult = JobResult.Success(jobId)
        // found starts true only so the first round runs; each round resets it and sets it again
        // whenever a row is read.
        var found = true
        while (found && result is JobResult.Success) {
            // A batch reaches the table up to a few seconds after its events were logged.
            delay(BATCH_WAIT_MS)
            found = false
            while (result is JobResult.Success) {
                // now is read once per row and used both to select the row and to claim it, so the
                // claim time equals the selection time.
                val now = System.currentTimeMillis()
                val record = dao.getNextEvent(now) ?: break
                found = true
                dao.updateEventStatus(record.id, now)
                val events: List<HoneycombSignal> = wrap.serializer.fromJson(record.payload, eventsType)
                val request = AppendBatchRequest(jobId, events, session.deviceLog, session.geoLog, session.appInfo)
                result = repository.sendSession(appId, jobId, request)
                // After a failed send the row stays in the table and both loops end, because
                // result is no longer Success.
                if (result is JobResult.Success) dao.deleteEvent(record) else dao.updateRetryCount(record.id, System.currentTimeMillis())
            }
        }
        EventHealthReportJob(repository, jobId, System.currentTimeMillis() - startedAt, result).execute()
        // Example: two rows sent in the first round and none found in the second give
        // Result.success() after two waits, about 10 s plus the uploads.
        return if (result is JobResult.Success) Result.success() else Result.retry()
    }

    private companion object {
        const val BATCH_WAIT_MS = 5000L
        val MAX_ROW_AGE_MS = TimeUnit.DAYS.toMillis(7)
    }
}
