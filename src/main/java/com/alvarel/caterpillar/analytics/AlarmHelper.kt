package com.alvarel.caterpillar.analytics

import android.content.Context

/** Kept by AnalyticsImpl beside WorkManager; the sync itself is scheduled as work, so it schedules nothing. */
internal class AlarmHelper(@Suppress("UNUSED_PARAMETER") context: Context)
