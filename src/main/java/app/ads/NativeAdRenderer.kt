/*
 * Renders a loaded native ad into a caller-supplied FrameLayout. When the SDK reports a load, the
 * callback inflates the ad layout, registers its child views as the asset views, fills each asset
 * from the ad and hides the views whose asset is null, then binds the ad and appends the view to
 * the container. The container is the only state kept across calls; each load adds another view
 * and nothing here removes earlier ones.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Button
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.rennotec.video.editor.R

class NativeAdRenderer(
    private val context: Context,
    private val container: FrameLayout
) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        val inflater = LayoutInflater.from(context)

        // Inflated without a parent; the view is attached only by addView at the end, after every
        // asset is filled.
        val adView = inflater.inflate(
            R.layout.ad_unified,
            null
        ) as UnifiedNativeAdView

        // These assignments tell the ad view which child shows which asset; they are done before
        // setNativeAd is called below.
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
        // A RemoteException here is logged and leaves the headline empty, so rendering still goes
        // on.
        val headline: String? = try {
            unifiedNativeAd.headline
        } catch (e: RemoteException) {
            Log.e("", "", e)
            null
        }
        (adView.headlineView as TextView).text =
            headline

        // MEDIA
        val mediaContent: MediaContent? = try {
            unifiedNativeAd.mediaContent
        } catch (e: RemoteException) {
            Log.e("", "", e)
            null
        }
        // A RemoteException leaves mediaContent null, which is passed straight to the media view.
        adView.mediaView.setMediaContent(mediaContent)

        // BODY
        if (unifiedNativeAd.body == null) {
            // INVISIBLE keeps the empty slot's space so the layout does not shift; the icon alone
            // uses GONE and collapses.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text =
                unifiedNativeAd.body
        }

        // CTA
        if (unifiedNativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text =
                unifiedNativeAd.callToAction
        }

        // ICON
        if (unifiedNativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView)
                .setImageDrawable(unifiedNativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // PRICE
        if (unifiedNativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView)
                .text = unifiedNativeAd.price
        }

        // STORE
        if (unifiedNativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView)
                .text = unifiedNativeAd.store
        }

        // RATING
        if (unifiedNativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar)
                .rating = unifiedNativeAd.starRating!!.toFloat()
            // The bar is shown only after its rating is set; a starRating of 4.5 is drawn as 4.5f.
            adView.starRatingView.visibility = View.VISIBLE
        }

        // ADVERTISER
        if (unifiedNativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView)
                .text = unifiedNativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Binding happens after all asset views are registered and filled.
        adView.setNativeAd(unifiedNativeAd)

        // Appended, not replaced: a second load leaves two ad views in the container.
        container.addView(adView)
    }
}
