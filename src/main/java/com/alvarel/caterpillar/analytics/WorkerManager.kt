package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class WorkerManager(private val scope: CoroutineScope, workerCount: Int, results: Channel<JobResult>?) {
    /**
     * Capacity equals workerCount, so at most that many helpers are ever pooled.
     */
    private val workers: Channel<TaskWorker> = Channel(workerCount)
    /**
     * Unbounded, so submitTask never suspends.
     */
    private val tasks: Channel<WorkerTask> = Channel(Channel.UNLIMITED)
    private val activeJobs: MutableList<Job> = ArrayList()

    init {
        scope.launch {
            // Pre-fill the worker pool
            repeat(workerCount) {
                scope.launch { workers.send(TaskWorker()) }
            }

            // Dispatch loop
            while (true) {
                val task: WorkerTask = tasks.receive()
                // Waits for a free helper, so at most workerCount tasks run at once.
                val worker: TaskWorker = workers.receive()
                // Run the task in a child coroutine of this loop
                val job = launch {
                    val result = worker.execute(task)
                    // Launched separately so a slow results send doesn't delay returning the
                    // helper.
                    scope.launch { results?.send(result) }
                    // Return to the pool
                    scope.launch { workers.send(worker) }
                }
                // Finished jobs are let go, so the list holds only the running ones.
                activeJobs.removeAll { it.isCompleted }
                activeJobs.add(job)
            }
        }
    }

    suspend fun submitTask(task: WorkerTask) {
        tasks.send(task)
    }
}
