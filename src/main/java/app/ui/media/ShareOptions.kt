/*
 * Builds a fresh list of seven share targets on each call. Each entry has a numeric id, an icon
 * drawable, a label and the package name of the app it targets.
 */
package app.ui.media

import android.content.Context

import androidx.core.content.ContextCompat

import com.rennotec.video.editor.R
import com.rennotec.video.editor.model.Share

import java.util.ArrayList

object ShareOptions {

    fun getShareOptions(context: Context): List<Share> {

        val arrayList = ArrayList<Share>()
        // Ids run 1 to 7 in list order. The generic Share and Email entries leave the package
        // empty. getDrawable may return null, so Share receives a nullable icon.
        arrayList.add(Share(1, ContextCompat.getDrawable(context, R.drawable.icon_share), "Share", ""))
        arrayList.add(Share(2, ContextCompat.getDrawable(context, R.drawable.icon_instagram), "Instagram", "com.instagram.android"))
        arrayList.add(Share(3, ContextCompat.getDrawable(context, R.drawable.icon_whatsapp), "Whatsapp", "com.whatsapp"))
        arrayList.add(Share(4, ContextCompat.getDrawable(context, R.drawable.icon_facebook), "Facebook", "com.facebook.katana"))
        arrayList.add(Share(5, ContextCompat.getDrawable(context, R.drawable.icon_messanger), "Messanger", "com.facebook.orca"))
        arrayList.add(Share(6, ContextCompat.getDrawable(context, R.drawable.icon_twitter), "Twitter", "com.twitter.android"))
        arrayList.add(Share(7, ContextCompat.getDrawable(context, R.drawable.icon_email), "Email", ""))
        return arrayList

    }

}
