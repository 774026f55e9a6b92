package com.alvarel.caterpillar.analytics

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HoneyCombApiClient {
    private val client = OkHttpClient.Builder()
        .build()

    /**
     * Retrofit requires the base URL to end with a slash, otherwise build throws.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("nihands.baseUrl", "http://127.0.0.1:8080/"))
        .client(client)
        // Callbacks run on the main thread, as Retrofit does on Android, also off a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each call creates a new service proxy that shares this instance's client.
     */
    fun createHoneyCombService(): CollectApi {
        return retrofit.create(CollectApi::class.java)
    }
}
