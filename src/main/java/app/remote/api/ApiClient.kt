package app.remote.api

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import network.converter.GsonConverterFactory

import java.util.concurrent.TimeUnit

object ApiClient {

    var httpClientBuilder: OkHttpClient.Builder? = null
    var retrofitBuilder: Retrofit.Builder? = null

    /**
     * Every call builds a new OkHttp client and Retrofit instance, overwriting both builder
     * fields.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder!!.connectTimeout(60, TimeUnit.SECONDS)
        httpClientBuilder!!.readTimeout(60, TimeUnit.SECONDS)

        retrofitBuilder = Retrofit.Builder()
        // Retrofit requires the trailing slash, and relative endpoint paths are appended after it.
        // The config server is a setting: the system property "config.base.url" points it elsewhere.
        retrofitBuilder!!.baseUrl(System.getProperty("config.base.url", "https://app-config.example/api/rennotec/"))
        retrofitBuilder!!.addConverterFactory(GsonConverterFactory.create(Gson()))

        val httpClient = httpClientBuilder!!.build()
        val retrofit = retrofitBuilder!!.client(httpClient).build()

        return retrofit.create(serviceClass)
    }
}
