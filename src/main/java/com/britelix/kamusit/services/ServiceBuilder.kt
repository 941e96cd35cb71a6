package com.britelix.kamusit.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ServiceBuilder {
    /**
     * Retrofit requires a base URL that ends in "/", or relative endpoint paths fail.
     */
    private const val URL = "https://api.example/api/"
    private val okHttp = OkHttpClient.Builder()
    private val builder = Retrofit.Builder()
        .baseUrl(URL)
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
