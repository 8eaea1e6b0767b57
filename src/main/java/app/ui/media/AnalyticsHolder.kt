/*
 * Holds one shared FirebaseAnalytics; it must be assigned before any read, because lateinit throws
 * otherwise.
 */
package app.ui.media

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
