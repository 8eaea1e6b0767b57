/*
 * Turns a drawable name into an android.resource URI string by resolving its id in the calling
 * app's package and reading back package, type and entry names.
 */
package app.ads

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/** Builds an android.resource:// URI for a drawable name, ignoring any prefix up to the first "/" */
fun toDrawableUri(context: Context, name: String): String {
    var entryName = name
    val index = name.indexOf("/")
    // For "drawable/ic_star", index 8 leaves "ic_star"; a name without "/" is used as is.
    if (index != -1) {
        entryName = name.substring(index + 1, name.length)
    }
    val resourceId = context.resources.getIdentifier(entryName, "drawable", context.packageName)
    val resources = context.resources
    return Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" +
            resources.getResourcePackageName(resourceId) +
            "/" +
            resources.getResourceTypeName(resourceId) +
            "/" +
            resources.getResourceEntryName(resourceId)
    ).toString()
}
