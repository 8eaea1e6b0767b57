/*
 * Global holder for SharedPreferences and its editor; both start null.
 */
package app.prefs

import android.content.SharedPreferences

object PrefsHolder {
    var preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
}
