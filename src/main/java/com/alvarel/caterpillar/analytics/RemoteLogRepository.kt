package com.alvarel.caterpillar.analytics

import com.google.gson.JsonObject
import f5.E_2
import f5.w_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import v5.c_2
import v5.e_2
import v5.z_2
import kotlin.coroutines.resume

internal class RemoteLogRepository(private val client: HoneyCombApiClient) : EventApi {
    /**
     * The coroutine resumes only when SendCallback is invoked.
     */
    override suspend fun send(reportId: String, request: AppendBatchRequestV0): JobResult = suspendCancellableCoroutine {
        client.createHoneyCombService().collect(request.toReversedJson(), E_2.a_2.b(request.toTransformedJson(), w_2.a_2.a("text/plain"))).k(RetryingCallback(SendCallback(it, reportId)))
    }

    internal class SendCallback(
        private val cont: CancellableContinuation<JobResult>,
        private val jobId: String
    ) : e_2<Void> {
        /**
         * Network failures become a Failure result instead of an exception.
         */
        override fun onFailure(call: c_2<Void?>, t: Throwable) { cont.resume(JobResult.Failure(jobId)) }
        /**
         * Any response counts as Success, whatever its status.
         */
        override fun onResponse(call: c_2<Void?>, response: z_2<Void?>) { cont.resume(JobResult.Success(jobId)) }
    }

    override suspend fun sendSession(encodedEvents: String, reportId: String, request: AppendBatchRequest): Any? = suspendCancellableCoroutine {
        // first is passed as its own argument, and second goes into the "payload" field of a JSON
        // body.
        with (PayloadEncoder.encode(encodedEvents, request.toJson())) {
            with (client.createHoneyCombService().store(first, encodedEvents, E_2.a_2.b(JsonObject().apply {
                addProperty("payload", second)
            }.toString(), w_2.a_2.a("text/plain")))) {
                    k(RetryingCallback(SessionStoreCallback(it, reportId)))
            }
        }
    }

    companion object {
        /**
         * Static field for Java callers; Factory.getInstance returns this same object.
         */
        @JvmField
        val DEFAULT = RemoteLogRepository(HoneyCombApiClient())
    }

    object Factory {
        fun getInstance() = DEFAULT
    }

}
