package com.rennotec.video.editor

import android.app.Application
import android.content.Context
import app.prefs.PrefsHolder
import app.ui.media.AnalyticsHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sets up what every screen reads: the app's one SharedPreferences file, Fresco and the analytics instance.
 */
class VideoEditorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        PrefsHolder.preferences = preferences
        PrefsHolder.editor = preferences.edit()
        Fresco.initialize(this)
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
