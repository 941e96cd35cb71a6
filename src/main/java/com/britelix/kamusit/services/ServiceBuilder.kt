package com.britelix.kamusit.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ServiceBuilder {
    /**
     * Retrofit requires a base URL that ends in "/", or relative endpoint paths fail.
     */
    private const val URL = "https://api.example/api/"
    /**
     * The system property "kamusit.api" points the app at another server, such as the stand-in
     * on this machine; without it URL is used.
     */
    private val baseUrl = System.getProperty("kamusit.api") ?: URL
    private val okHttp = OkHttpClient.Builder()
    private val builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttp.build())
    /**
     * One Retrofit instance is built lazily with the object and shared by every service it
     * creates.
     */
    private val retrofit = builder.build()

    fun <T> buildService(serviceType: Class<T>): T {
        return retrofit.create(serviceType)
    }
}
