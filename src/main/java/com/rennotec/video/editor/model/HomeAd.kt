/*
 * A smaller ad entry that reads only the icon, title and uri keys that App also uses.
 */
package com.rennotec.video.editor.model

import com.google.gson.annotations.SerializedName

data class HomeAd(
	@SerializedName("app_icon")
	val appIcon: String,

	@SerializedName("app_title")
	val appTitle: String,

	@SerializedName("app_uri")
	val appUri: String
)
