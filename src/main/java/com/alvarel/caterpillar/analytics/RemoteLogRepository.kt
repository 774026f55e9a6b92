/*
 * Bridges callback-based Retrofit calls to suspending functions. Each call wraps a SendCallback in
 * a RetryingCallback, and SendCallback resumes the coroutine with a JobResult. send posts a digest
 * and transformed JSON. sendSession encodes the batch per app id and posts it as a JSON payload.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

internal class RemoteLogRepository(private val client: HoneyCombApiClient) : EventApi {
    /**
     * Suspends until SendCallback resumes it. The HoneyComb service is created anew for each call.
     */
    override suspend fun send(jobId: String, request: AppendBatchJsonRequest): JobResult = suspendCancellableCoroutine {
        client.createHoneyCombService().collect(request.toReversedDigest(), request.toTransformedJson().toRequestBody("text/plain".toMediaType())).enqueue(RetryingCallback(SendCallback(it, jobId)))
    }

    internal class SendCallback(
        private val cont: CancellableContinuation<JobResult>,
        private val jobId: String
    ) : Callback<Void> {
        override fun onFailure(call: Call<Void?>, t: Throwable) { cont.resume(JobResult.Failure(jobId)) }
        /**
         * Any response that reaches this callback counts as Success, whatever its HTTP status.
         * Only onFailure yields Failure.
         */
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) { cont.resume(JobResult.Success(jobId)) }
    }

    override suspend fun sendSession(appId: String, jobId: String, request: AppendBatchRequest): JobResult = suspendCancellableCoroutine {
        // PayloadEncoder.encode returns a pair. first is passed to store along with the app id,
        // and second becomes the payload property of the JSON body.
        with (PayloadEncoder.encode(appId, request.toJson())) {
            with (client.createHoneyCombService().store(first, appId, JsonObject().apply {
                addProperty("payload", second)
            }.toString().toRequestBody("text/plain".toMediaType()))) {
                    enqueue(RetryingCallback(SessionStoreCallback(it, jobId)))
            }
        }
    }

    /**
     * DEFAULT is one shared instance built on a single HoneyCombApiClient. Both getInstance
     * functions return it.
     */
    companion object {
        @JvmField
        val DEFAULT = RemoteLogRepository(HoneyCombApiClient())

        fun getInstance() = DEFAULT
    }

    object Factory {
        fun getInstance() = DEFAULT
    }

}

/** The store call resumes as SendCallback does. */
internal typealias SessionStoreCallback = RemoteLogRepository.SendCallback
