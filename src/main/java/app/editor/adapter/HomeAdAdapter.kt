/*
 * Shows each HomeAd with its icon, loaded by Glide, and its title. Each ad is bound to its row so
 * the layout can send taps to the holder's HomeAdCallback. A tapped ad whose link starts with http
 * is opened with an ACTION_VIEW intent. Any other link goes to the activity's openPlayStore and
 * logs an in-house ad click event to Firebase Analytics.
 */
package app.editor.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.HomeAdCallback
import app.databinding.HomeAdItemBinding as ItemAdBinding
import app.ui.media.AnalyticsHolder
import com.bumptech.glide.Glide
import com.rennotec.video.editor.model.HomeAd
import com.rennotec.video.editor.view.ui.DashboardActivity

class HomeAdAdapter(
    private val adList: List<HomeAd>,
    private val context: Context
) : RecyclerView.Adapter<HomeAdAdapter.HomeAdViewHolder>() {
    class HomeAdViewHolder(
        val binding: ItemAdBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        private val adClickListener = object : HomeAdCallback {
            override fun onHomeAdClick(homeAd: HomeAd) {
                // A click throws if the holder's context is not a DashboardActivity.
                val activity: DashboardActivity = context as DashboardActivity
                val url = homeAd.appUri
                // The check matches both http and https after trimming whitespace, but the
                // untrimmed string is the one that gets parsed.
                if (url.trim().startsWith("http")) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    activity.openPlayStore(url)
                    // Analytics are logged only in this branch; taps on http links are not logged.
                    val bundle = Bundle()
                    bundle.putString("ad_click_type", "home_ad_click")
                    bundle.putString("ad_name", homeAd.appTitle)
                    AnalyticsHolder.firebaseAnalytics.logEvent("in_house_ad_click", bundle)
                }
            }
        }

        init {
            binding.clickHandler = adClickListener
        }
    }

    override fun onBindViewHolder(holder: HomeAdViewHolder, position: Int) {
        val homeAd = adList[position]

        Glide.with(holder.context)
            .load(homeAd.appIcon)
            .into(holder.binding.iconView)

        holder.binding.titleView.text = homeAd.appTitle
        holder.binding.homeAd = homeAd

    }

    override fun getItemCount(): Int = adList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAdViewHolder {
        val binding = ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HomeAdViewHolder(binding, context)
    }

}
