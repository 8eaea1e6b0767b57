/*
 * Declares the two config endpoints, setting.json and ads.json, resolved against the Retrofit base
 * URL; each returns a Call for the caller to run.
 */
package app.remote.api

import com.rennotec.video.editor.model.AdsListResponse
import com.rennotec.video.editor.model.AppSettingsResponse

import retrofit2.Call
import retrofit2.http.GET

interface ConfigApi {

    @GET("setting.json")
    fun getSettings(): Call<AppSettingsResponse>

    @GET("ads.json")
    fun getAds(): Call<AdsListResponse>
}
