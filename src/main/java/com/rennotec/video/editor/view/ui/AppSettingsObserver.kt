package com.rennotec.video.editor.view.ui

import androidx.lifecycle.Observer
import app.prefs.PrefsHolder
import com.google.gson.Gson
import com.rennotec.video.editor.model.AppSettingsResponse
import retrofit2.Response

/**
 * Caches a successful settings reply for the next launch: the whole reply under "app_setting" and
 * the interstitial click threshold under "show_full_screen_ad_click_count". Failures keep the cache.
 */
class AppSettingsObserver(private val activity: DashboardActivity) : Observer<Response<AppSettingsResponse>?> {
    override fun onChanged(response: Response<AppSettingsResponse>?) {
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null) {
            return
        }
        PrefsHolder.editor?.putString("app_setting", Gson().toJson(body))
        PrefsHolder.editor?.putInt("show_full_screen_ad_click_count", body.fullScreenAdClickCount)
        PrefsHolder.editor?.apply()
    }
}
