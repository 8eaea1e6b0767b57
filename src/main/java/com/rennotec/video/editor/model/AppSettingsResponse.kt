/*
 * Holds remote settings parsed by Gson: version and force-update flag, an ads toggle, and two
 * integer counts.
 */
package com.rennotec.video.editor.model

import com.google.gson.annotations.SerializedName

data class AppSettingsResponse(
    @SerializedName("current_version") val currentVersion: Double,
    @SerializedName("force_update") val forceUpdate: Boolean,
    @SerializedName("show_ads") val showAds: Boolean,
    @SerializedName("show_dialog_ad_app_open_count") val showDialogAdAppOpenCount: Int,
    @SerializedName("full_screen_ad_click_count") val fullScreenAdClickCount: Int
)
