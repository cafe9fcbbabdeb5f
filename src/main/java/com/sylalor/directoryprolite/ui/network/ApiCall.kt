/*
 * Sends Retrofit calls asynchronously and reports each outcome to a ResponseInterface, tagged with
 * the caller's resultCode. getInstance stores the listener in shared companion state, and
 * initApiCall builds the ApiMethods proxy. callApi then enqueues a Call using the listener current
 * at that moment. Completed exchanges go to handleResponse with the body and status code.
 * Transport failures, and exceptions thrown while handling a response, go to handleError.
 */
package com.sylalor.directoryprolite.ui.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiCall {
    companion object {
        const val baseUrl = ApiEndPoints.BASE_URL_API
        const val baseCalendar = ApiEndPoints.BASE_CALENDAR
        private var apiCall: ApiCall? = null
        var responseInterface: ResponseInterface? = null
        /**
         * One ApiCall is shared, but each call replaces the listener; each request reports to the
         * interface that was set when it was enqueued.
         */
        fun getInstance(responseInterface: ResponseInterface): ApiCall {
            this.responseInterface = responseInterface
            if (apiCall == null) apiCall = ApiCall()
            return apiCall!!
        }

        /**
         * Each call builds a new Gson, OkHttpClient and Retrofit, and nothing here is cached
         * between calls.
         */
        fun initApiCall(baseUrl: String): ApiMethods {
            // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val interceptor = HttpLoggingInterceptor()
            // Request bodies may carry passwords, so only request lines are logged
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val client = OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(serverBaseUrl(baseUrl))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return retrofit.create(ApiMethods::class.java)
        }
    }

    fun <T> callApi(t: Call<T>, resultCode: Int) {

        val listener = responseInterface
        t.enqueue(object : Callback<T> {
            // Runs for any HTTP status, not only 2xx. For error statuses body() is null, so the
            // passed code is what tells the listener what happened.
            override fun onResponse(call: Call<T>, response: Response<T>) {

                try {
                    Log.v("onSuccessInApicall", Gson().toJson(response.body()))

                    listener!!.handleResponse(
                        call,
                        response.body(),
                        response.code(),
                        resultCode
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener!!.handleError(Throwable(), resultCode)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Log.v("api_falilure", "" + t.message)
                try {
                    listener!!.handleError(t, resultCode)
                } catch (e: Exception) {

                }
            }
        })
    }
}
