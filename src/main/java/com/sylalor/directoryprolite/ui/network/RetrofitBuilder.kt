/*
 * Builds the ApiMethodsK client on top of one shared OkHttp client that has long timeouts and
 * request-line logging. Gson parses every reply.
 */
package com.sylalor.directoryprolite.ui.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    // Request and response bodies carry passwords, so only request lines and status codes are logged
    private val httpLoggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

    /**
     * Created once with the object and shared by every instance it returns. A connect may wait up
     * to 100 s and each read up to 120 s.
     */
    private val httpClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Each call builds a fresh Retrofit and proxy around the shared client, so holding the
     * returned instance avoids repeating that work.
     */
    fun getInstance(): ApiMethodsK {
        val retrofit = Retrofit.Builder()
            .baseUrl(serverBaseUrl("https://service.example/webservice/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(ApiMethodsK::class.java)
    }

}
