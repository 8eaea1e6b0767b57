/*
 * Holds one promoted app as parsed by Gson, each property bound to an app_ prefixed JSON key;
 * every field is a String, so price and rating stay text and need parsing before numeric use.
 */
package com.rennotec.video.editor.model

import com.google.gson.annotations.SerializedName

data class App(
	@SerializedName("app_adType")
	val appAdType: String,

	@SerializedName("app_cta_text")
	val appCtaText: String,

	@SerializedName("app_desc")
	val appDesc: String,

	@SerializedName("app_header_image")
	val appHeaderImage: String,

	@SerializedName("app_icon")
	val appIcon: String,

	@SerializedName("app_price")
	val appPrice: String,

	@SerializedName("app_rating")
	val appRating: String,

	@SerializedName("app_title")
	val appTitle: String,

	@SerializedName("app_uri")
	val appUri: String
)
