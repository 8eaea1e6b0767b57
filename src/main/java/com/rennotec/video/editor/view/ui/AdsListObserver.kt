package com.rennotec.video.editor.view.ui

import androidx.lifecycle.Observer
import app.prefs.PrefsHolder
import com.google.gson.Gson
import com.rennotec.video.editor.model.AdsListResponse
import retrofit2.Response

/**
 * Caches a successful ads list reply under "ads_list", in the JSON shape the home ads row and the
 * in-house dialog read on the next launch. Failures keep the cache.
 */
class AdsListObserver(private val activity: DashboardActivity) : Observer<Response<AdsListResponse>?> {
    override fun onChanged(response: Response<AdsListResponse>?) {
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null) {
            return
        }
        PrefsHolder.editor?.putString("ads_list", Gson().toJson(body))
        PrefsHolder.editor?.apply()
    }
}
