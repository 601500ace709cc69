/*
 * Builds the network stack. createOkHttpClient yields a client with a header interceptor and a
 * logger. createRetrofit wraps a given client with the base URL and Gson conversion, so the client
 * is made first and passed in.
 */
package com.syvarix.desktop.dress.utils

import android.util.Log
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.net.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {
    fun createOkHttpClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            Log.d("httpLoggingInterceptor", "createOkHttpClient: $message")
        }
        // BODY logs headers and full request and response bodies to Logcat.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
