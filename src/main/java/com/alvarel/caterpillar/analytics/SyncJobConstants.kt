package com.alvarel.caterpillar.analytics

import java.util.UUID

/** The unique work name of the event sync: at most one EventSyncWork is queued or running. */
const val UNIQUE_SYNC_WORK_NAME = "hcmb_event_sync"

/** The fixed id of the sync work request, so that its state can be looked up by id. */
val WORKER_MAN_UNIQUE_SYNC_JOB_UUID: UUID = UUID.fromString("5b1d6f0e-8c3a-4a57-9e42-3f6c2d7a1b90")
