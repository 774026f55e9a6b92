/*
 * Reports how a finished job went. It packs the duration and a success or failure label into one
 * signal, serializes it as a one-element JSON list and sends it through the repository.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.Gson

internal class EventHealthReportJob(private val repository: EventApi, private val jobId: String, private val durationMillis: Long, private val result: JobResult) : WorkerTask {

    override suspend fun execute(): JobResult {
        val signal = HoneycombSignal(
            "event_health_report",
            "",
            mapOf("duration" to durationMillis.toString(),
                "result" to if (result is JobResult.Success) "success" else "failure")
        )
        val request = AppendBatchJsonRequest(
            jobId, Gson().toJson(listOf(signal))
        )
        // The returned result carries the fixed id event_health_report_job rather than the jobId
        // given to the request.
        return repository.send("event_health_report_job", request)
    }
}
