package app.ads

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Button
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.rennotec.video.editor.R
import shared.helpers.MediaOpener
import g.h.b.a.f.a.k3
import g.h.b.a.f.a.ua2

class NativeAdRenderer(
    private val context: Context,
    private val container: FrameLayout
) : g.h.b.a.a.r.j_2.a {

    /**
     * Fills every asset view and appends the result to the container. Each call adds one more
     * view.
     */
    override fun a(unifiedNativeAd: g.h.b.a.a.r.j_2) {
        val inflater = LayoutInflater.from(context)

        // With a null root, the XML root's layout params are ignored until the view is added to
        // the container.
        val adView = inflater.inflate(
            R.layout.ad_unified,
            null
        ) as UnifiedNativeAdView

        adView.mediaView =
            adView.findViewById(R.id.ad_media)

        adView.headlineView =
            adView.findViewById(R.id.ad_headline)

        adView.bodyView =
            adView.findViewById(R.id.ad_body)

        adView.callToActionView =
            adView.findViewById(R.id.ad_call_to_action)

        adView.iconView =
            adView.findViewById(R.id.ad_app_icon)

        adView.priceView =
            adView.findViewById(R.id.ad_price)

        adView.starRatingView =
            adView.findViewById(R.id.ad_stars)

        adView.storeView =
            adView.findViewById(R.id.ad_store)

        adView.advertiserView =
            adView.findViewById(R.id.ad_advertiser)

        // HEADLINE
        val nativeAd = unifiedNativeAd as k3
        // A RemoteException here is logged and leaves the headline empty, so rendering still goes
        // on.
        val headline: String? = try {
            nativeAd.a.e()
        } catch (e: RemoteException) {
            MediaOpener.logError("", e)
            null
        }
        (adView.headlineView as TextView).text =
            headline

        // MEDIA
        val mediaContent: ua2? = try {
            // V() is read twice. A null result gives null media content rather than an exception.
            if (nativeAd.a.V() != null) ua2(nativeAd.a.V()) else null
        } catch (e: RemoteException) {
            MediaOpener.logError("", e)
            null
        }
        adView.mediaView.setMediaContent(mediaContent)

        // BODY
        if (unifiedNativeAd.b() == null) {
            // Missing text assets use INVISIBLE so the layout keeps its space. Only the icon
            // collapses with GONE.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text =
                unifiedNativeAd.b()
        }

        // CTA
        if (unifiedNativeAd.c() == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text =
                unifiedNativeAd.c()
        }

        // ICON
        if (nativeAd.c == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView)
                .setImageDrawable(nativeAd.c.b_3)
            adView.iconView.visibility = View.VISIBLE
        }

        // PRICE
        if (unifiedNativeAd.d() == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView)
                .text = unifiedNativeAd.d()
        }

        // STORE
        if (unifiedNativeAd.f() == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView)
                .text = unifiedNativeAd.f()
        }

        // RATING
        if (unifiedNativeAd.e() == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar)
                .rating = unifiedNativeAd.e()!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        // ADVERTISER
        if (unifiedNativeAd.a() == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView)
                .text = unifiedNativeAd.a()
            adView.advertiserView.visibility = View.VISIBLE
        }

        // The ad is bound after all asset views are assigned and filled.
        adView.setNativeAd(unifiedNativeAd)

        // Earlier children are not removed, so repeated calls stack ads in the container.
        container.addView(adView)
    }
}
