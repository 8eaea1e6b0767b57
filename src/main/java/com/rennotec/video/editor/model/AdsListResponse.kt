/*
 * Gson fills both lists from the JSON arrays keyed apps and home_ads.
 */
package com.rennotec.video.editor.model

import com.google.gson.annotations.SerializedName

data class AdsListResponse(
    @SerializedName("apps") val apps: List<App>,
    @SerializedName("home_ads") val homeAds: List<HomeAd>
)
