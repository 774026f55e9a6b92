package com.alvarel.caterpillar.analytics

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
        .baseUrl("https://collector.example/v1/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each call creates a new service proxy that shares this instance's client.
     */
    fun createHoneyCombService(): HoneyCombService {
        return retrofit.create(HoneyCombService::class.java)
    }
}
