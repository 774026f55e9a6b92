/*
 * Records a job's outcome as success or failure, together with the job id.
 */
package com.alvarel.caterpillar.analytics

internal sealed class JobResult(val jobId: String) {
    class Success(jobId: String) : JobResult(jobId)
    class Failure(jobId: String) : JobResult(jobId)
}
