/*
 * Runs the editor's home screen: each tool button sets a feature code and opens a video picker,
 * and the picker result sends the chosen video paths to the matching editing screen. onCreate
 * stores two interstitial ads in AdManager, then reads cached settings and ads JSON from
 * PrefsHolder to fill the house-ad list. On launches where app_open_count has reached a threshold
 * from the settings, it also builds an in-house ad dialog that onSuccess shows later. When online
 * it then requests fresh settings and ads from ConfigApi, and LiveData observers receive the
 * results. selectedFeature is the state the click listener and onActivityResult share, so a tool
 * click must come before the picker result it belongs to.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.prefs.PrefsHolder
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import app.ui.listeners.AdsListCallback
import app.ui.listeners.AppSettingsCallback
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.ads.HistoryRefresh
import app.ads.InterstitialReloadListener
import app.ads.toDrawableUri
import app.remote.api.ApiClient
import app.remote.api.ConfigApi
import app.databinding.HomeScreenBinding as ActivityDashboardBinding
import app.databinding.AppUpdateDialogBinding as DialogAppUpdateBinding
import app.editor.model.HistoryModel
import app.callback.ProcessCallback
import com.rennotec.video.editor.model.AdsListResponse
import com.rennotec.video.editor.model.AppSettingsResponse
import com.rennotec.video.editor.model.DialogModal
import com.rennotec.video.editor.model.HomeAd
import com.rennotec.video.editor.task.ActivityTask
import com.rennotec.video.editor.task.ActivityTaskCallback
import app.ui.media.MediaUtils.MediaHelper
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.dialog.CtaClickListener
import com.rennotec.video.editor.view.dialog.DialogCancelListener
import com.rennotec.video.editor.view.dialog.DialogDismissListener
import com.rennotec.video.editor.view.dialog.DialogShowListener
import com.rennotec.video.editor.view.dialog.HeaderImageLoadListener
import com.rennotec.video.editor.view.dialog.HouseAdDialog
import com.rennotec.video.editor.view.dialog.IconLoadListener
import app.media.gallery.GalleryViewModel as DashboardViewModel
import app.editor.listeners.DashboardMenuClickListener
import app.editor.listeners.RateAppClickListener
import retrofit2.Response
import app.media.gallery.FileScanTask
import shared.helpers.ViewHelpers
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * The house-ad dialog is given this activity as its listener through ProcessCallback. Of those
 * callbacks, only onSuccess has a body; it shows the dialog prepared in onCreate.
 */
class DashboardActivity : BaseActivity(), ProcessCallback {
    lateinit var binding: ActivityDashboardBinding
    lateinit var viewModel: DashboardViewModel
    /**
     * openHistory sends this whole list as a parcelable extra, so the list is only as fresh as its
     * last fill.
     */
    var historyList: ArrayList<HistoryModel> = ArrayList()
    /**
     * Feature code from the last tool click, 0 until a tool is clicked. onActivityResult maps it
     * to an editing screen, and 0 matches no branch there, so no screen opens.
     */
    private var selectedFeature = 0
    /**
     * Set when a back press shows the home interstitial instead of leaving. Nothing clears it, so
     * the ad is shown at most once per activity instance and the next back press exits.
     */
    private var adShownOnBack = false
    /**
     * House-ad dialog kept from onCreate. It stays null on launches that never reach the dialog
     * branch. onSuccess shows its alertDialog and onDestroy dismisses it.
     */
    private var activeDialog: HouseAdDialog? = null
    /**
     * Parser that checkForceUpdate reaches through the activity instance it is given.
     */
    private var gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding inflates the layout and sets it as content. The view model, click listener
        // and lifecycle owner assigned below drive the layout's bindings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        binding.titleBinding.setBackVisible(true)
        binding.lifecycleOwner = this
        binding.clickListener = featureClickListener
        binding.viewModel = viewModel

        // Initializes the Mobile Ads SDK before the two interstitials below begin loading.
        MobileAds.initialize(this)
        // Secondary interstitial, stored in AdManager.interstitialAd where other code can reach
        // it. Only this ad gets an InterstitialReloadListener; the home ad below gets none.
        val otherAd = InterstitialAd(this).apply {
            adUnitId = getString(R.string.full_screen_other_id)
            loadAd(AdRequest.Builder().build())
            adListener = InterstitialReloadListener()
        }
        AdManager.interstitialAd = otherAd

        // Home interstitial kept in AdManager.pendingInterstitial; onBackPressed shows it once
        // isLoaded is true.
        val newAd = InterstitialAd(this).apply {
            adUnitId = getString(R.string.full_screen_home_id)
            loadAd(AdRequest.Builder().build())
        }
        AdManager.pendingInterstitial = newAd
        // Clears the flag so the onResume that follows creation does not start a file scan. The
        // flag is only consumed through getAndSet.
        HistoryRefresh.pending.set(false)

        // Queues DashboardRefreshRunnable on the root view's message queue, so it runs on the main
        // thread after onCreate returns.
        binding.root.post(DashboardRefreshRunnable(this))

        // Settings JSON cached under app_setting. The empty default means nothing is cached, and
        // then the whole ad block is skipped.
        val value = PrefsHolder.preferences?.getString("app_setting", "")
        Log.e("settings", value!!)

        value?.let {
            if (it != "") {

                val gson = Gson()
                Log.e("before gson", "ok")
                val dataResponse = gson.fromJson(value, AppSettingsResponse::class.java)
                Log.e("after gson", "ok")
                Log.e("show ads", dataResponse.showAds.toString())

                // showAds gates both the in-list ads and the dialog. When it is false, only the
                // network requests further down run.
                if (dataResponse.showAds!!) {
                    val value = PrefsHolder.preferences?.getString("ads_list", "")
                    Log.e("ad list", value!!)

                    // The ad list and dialog are handled only when settings enable ads, a cached
                    // ads list exists, and the network is available.
                    if (value != "" && ViewHelpers.isNetworkAvailable(this)) {
                        val gson = Gson()
                        val appsListResponse = gson.fromJson(value, AdsListResponse::class.java)
                        val homeAdsList = appsListResponse.homeAds
                        val appsListToShow = mutableListOf<HomeAd>()
                        // Keeps only the home ads whose appUri is not an installed package;
                        // getPackageInfo throwing NameNotFoundException is the not-installed
                        // signal. For example, three entries with one installed package leave two
                        // to show.
                        for (data in homeAdsList) {
                            val packageName = data.appUri
                            val isInstalled = try {
                                packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
                                true
                            } catch (e: PackageManager.NameNotFoundException) {
                                false
                            }
                            if (!isInstalled) {
                                appsListToShow.add(data)
                            }
                        }
                        // The list is made visible even when every entry was filtered out and
                        // appsListToShow is empty.
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.homeAds = appsListToShow
                        // Compares the stored open count with the settings threshold. With a
                        // threshold of 3, a stored 3 builds the dialog and resets the count to 0,
                        // while a stored 1 only saves 2.
                        val appOpenCount = PrefsHolder.preferences?.getInt("app_open_count", 0)
                        if (appOpenCount!! >= dataResponse.showDialogAdAppOpenCount!!) {
                            Log.e("dialog show", "ok")
                            // Set to skip installed apps and to hide the title and header image.
                            // Because showHeaderImage is false, the header branch further down
                            // always takes the else path and hides headerImage.
                            val houseAdDialog = HouseAdDialog(this, value)
                            houseAdDialog.listener = this
                            houseAdDialog.hideIfInstalled = true
                            houseAdDialog.showTitle = false
                            houseAdDialog.showHeaderImage = false

                            // Build the in-house ad dialog from the cached ads list; it is shown once loaded
                            val builder = AlertDialog.Builder(houseAdDialog.context)
                            val dialogModalList = ArrayList<DialogModal>()
                            try {
                                val apps = JSONObject(houseAdDialog.adsJson).optJSONArray("apps")
                                // Walks the apps array of the same ads JSON, keeping entries whose
                                // app_adType is dialog. Entries whose app_uri is a web URL skip
                                // the install check and always remain candidates.
                                for (i in 0 until apps!!.length()) {
                                    val jsonObject = apps.getJSONObject(i)
                                    val isAppInstalled =
                                        if (houseAdDialog.hideIfInstalled && !ViewHelpers.isWebUrl(jsonObject.optString("app_uri"))) {
                                            try {
                                                houseAdDialog.context.packageManager.getPackageInfo(
                                                    jsonObject.optString("app_uri"),
                                                    PackageManager.GET_ACTIVITIES
                                                )
                                                true
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                    // For example, a dialog entry for an installed package is
                                    // dropped, while a banner-type entry is dropped whatever its
                                    // install state.
                                    if (jsonObject.optString("app_adType") == "dialog" && !isAppInstalled) {
                                        val modal = DialogModal()
                                        modal.appTitle = jsonObject.optString("app_title")
                                        modal.appDesc = jsonObject.optString("app_desc")
                                        modal.iconUrl = jsonObject.optString("app_icon")
                                        modal.largeImageUrl = jsonObject.optString("app_header_image")
                                        modal.callToActionButtonText = jsonObject.optString("app_cta_text")
                                        modal.packageOrUrl = jsonObject.optString("app_uri")
                                        modal.rating = jsonObject.optString("app_rating")
                                        modal.price = jsonObject.optString("app_price")
                                        dialogModalList.add(modal)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            // Rotates through the candidates across launches. last_loaded_index
                            // picks an entry, wraps to 0 once it points past the end, and is saved
                            // incremented. With three candidates, a stored 3 shows entry 0 and
                            // saves 1, and a stored 1 shows entry 1 and saves 2.
                            if (dialogModalList.size > 0) try {
                                houseAdDialog.lastLoadedIndex =
                                    PrefsHolder.preferences?.getInt("last_loaded_index", 0)!!
                                if (houseAdDialog.lastLoadedIndex > dialogModalList.size - 1) {
                                    houseAdDialog.lastLoadedIndex = 0
                                }
                                val modal = dialogModalList[houseAdDialog.lastLoadedIndex]
                                houseAdDialog.lastLoadedIndex++
                                PrefsHolder.editor?.putInt("last_loaded_index", houseAdDialog.lastLoadedIndex)
                                PrefsHolder.editor?.apply()

                                val view = View.inflate(houseAdDialog.context, R.layout.dialog_inhouse_ads, null)
                                // optString returns an empty string rather than null for a missing
                                // key, so these fields are empty, not null, when the JSON omits
                                // them.
                                var iconUrl = modal.iconUrl!!
                                var largeImageUrl = modal.largeImageUrl!!
                                val appTitle = modal.appTitle!!
                                val appDesc = modal.appDesc!!
                                // An icon is required, the header image is optional, and title and
                                // description are both required. A failed require throws
                                // IllegalArgumentException with the string resource as its
                                // message; the catch below then leaves this launch without a dialog.
                                require(iconUrl.isNotEmpty() && ViewHelpers.isWebUrl(iconUrl.trim())) {
                                    houseAdDialog.context.getString(R.string.error_icon_url_null)
                                }
                                require(largeImageUrl.isEmpty() || ViewHelpers.isWebUrl(largeImageUrl.trim())) {
                                    houseAdDialog.context.getString(R.string.error_header_image_url_null)
                                }
                                require(appTitle.isNotEmpty() && appDesc.isNotEmpty()) {
                                    houseAdDialog.context.getString(R.string.error_title_description_null)
                                }

                                val callToActionButton: Button = view.findViewById<MaterialButton>(R.id.houseAds_cta)
                                val appIcon = view.findViewById<ImageView>(R.id.houseAds_app_icon)
                                val headerImage = view.findViewById<ImageView>(R.id.houseAds_header_image)
                                val title = view.findViewById<TextView>(R.id.houseAds_title)
                                val description = view.findViewById<TextView>(R.id.houseAds_description)
                                val ratingBar = view.findViewById<RatingBar>(R.id.houseAds_rating)
                                val price = view.findViewById<TextView>(R.id.houseAds_price)

                                // The dialog is created here but not shown. The show, cancel and
                                // dismiss listeners each receive the HouseAdDialog so they can
                                // work on it.
                                builder.setView(view)
                                houseAdDialog.alertDialog = builder.create()
                                // A transparent window background leaves only the inflated
                                // layout's own background visible.
                                houseAdDialog.alertDialog!!.window!!
                                    .setBackgroundDrawableResource(android.R.color.transparent)
                                houseAdDialog.alertDialog!!.setOnShowListener(DialogShowListener(houseAdDialog))
                                houseAdDialog.alertDialog!!.setOnCancelListener(DialogCancelListener(houseAdDialog))
                                houseAdDialog.alertDialog!!.setOnDismissListener(DialogDismissListener(houseAdDialog))

                                // Drawable names (not web addresses) are passed through
                                // toDrawableUri before Glide loads them.
                                if (ViewHelpers.isDrawableName(iconUrl)) {
                                    iconUrl = toDrawableUri(houseAdDialog.context, iconUrl)
                                }
                                // IconLoadListener handles the icon load result and is given the
                                // modal and rating bar; this method never fills the rating bar
                                // itself.
                                Glide.with(houseAdDialog.context).load(iconUrl)
                                    .listener(IconLoadListener(houseAdDialog, appIcon, modal, ratingBar))
                                    .into(appIcon)

                                // A header image needs a non-blank URL and showHeaderImage; when
                                // either is missing, the image view is removed from layout.
                                if (largeImageUrl.trim().isNotEmpty() && houseAdDialog.showHeaderImage) {
                                    if (ViewHelpers.isDrawableName(largeImageUrl)) {
                                        largeImageUrl = toDrawableUri(houseAdDialog.context, largeImageUrl)
                                    }
                                    Glide.with(houseAdDialog.context).load(largeImageUrl)
                                        .listener(HeaderImageLoadListener(headerImage))
                                        .into(headerImage)
                                } else {
                                    headerImage.visibility = View.GONE
                                }

                                title.text = modal.appTitle
                                description.text = modal.appDesc
                                callToActionButton.text = modal.callToActionButtonText
                                // An empty price hides its view; otherwise the price goes into the
                                // price_format string.
                                if (modal.price!!.isEmpty()) {
                                    price.visibility = View.GONE
                                } else {
                                    price.text = String.format(
                                        houseAdDialog.context.getString(R.string.price_format),
                                        modal.price
                                    )
                                }
                                // The call-to-action button is handed the chosen modal through
                                // CtaClickListener.
                                callToActionButton.setOnClickListener(CtaClickListener(houseAdDialog, modal))
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                            // The dialog is kept and the counter reset even when no candidate
                            // matched or a check failed, so the next attempt waits for the
                            // threshold again.
                            activeDialog = houseAdDialog
                            val newOpenCount = 0
                            PrefsHolder.editor?.putInt("app_open_count", newOpenCount)
                            PrefsHolder.editor?.apply()
                        } else {
                            Log.e("dialog count", "ok")
                            // Below the threshold the count only grows by one per launch that
                            // reaches this point, which requires showAds, a cached ads list and a
                            // network connection.
                            var newOpenCount = appOpenCount
                            newOpenCount++
                            PrefsHolder.editor?.putInt("app_open_count", newOpenCount)
                            PrefsHolder.editor?.apply()
                        }
                    }
                }
            }
        }

        // When online, fresh settings are requested. AppSettingsCallback is given the LiveData to
        // fill, and observing with this activity ties AppSettingsObserver to the activity's
        // lifecycle.
        if (ViewHelpers.isNetworkAvailable(this)) {
            val appSettings = MutableLiveData<Response<AppSettingsResponse>?>()
            ApiClient.createService(ConfigApi::class.java).getSettings().enqueue(
                AppSettingsCallback(
                    appSettings
                )
            )
            appSettings.observe(this, AppSettingsObserver(this))
        }

        // Same pattern for the ads list: AdsListCallback fills the LiveData and AdsListObserver
        // receives the response.
        if (ViewHelpers.isNetworkAvailable(this)) {
            val appsList = MutableLiveData<Response<AdsListResponse>?>()
            ApiClient.createService(ConfigApi::class.java).getAds().enqueue(
                AdsListCallback(
                    appsList
                )
            )
            appsList.observe(this, AdsListObserver(this))
        }

        // The title's back icon is made visible earlier, but this listener gives it
        // DashboardMenuClickListener behaviour instead of finishing the activity.
        binding.titleBinding.ivBack.setOnClickListener(DashboardMenuClickListener(this))

    }

    /**
     * Dismisses the house-ad dialog only if it is still showing as the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activeDialog?.alertDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    // Maps each tool button to its feature code and opens the video picker; joining allows up to 50 videos
    private val featureClickListener =
        View.OnClickListener { v: View ->

            if (v.id == R.id.change_format) {
                // Format change is checked before the id table below. Like every picker tool, it
                // is blocked while the forced update dialog applies.
                if (checkForceUpdate(this)) return@OnClickListener
                selectedFeature = 20
                openVideoPicker(1)
                return@OnClickListener
            }

            // View all opens history directly, without the forced update check.
            if (v.id == R.id.tv_view_all) {
                openHistory(this)
                return@OnClickListener
            }

            // Button id to feature code; onActivityResult turns these same codes into screens. For
            // example, bt_compress gives 1, which opens CompressVideoActivity.
            val feature: Int? = when (v.id) {
                R.id.bt_add_watermark -> 4
                R.id.bt_blur_mask -> 8
                R.id.bt_boomerang -> 19
                R.id.bt_chroma_key -> 22
                R.id.bt_compress -> 1
                R.id.bt_convert_to_gif -> 17
                R.id.bt_crop -> 6
                R.id.bt_cut -> 9
                R.id.bt_extract_audio -> 15
                R.id.bt_extract_image -> 16
                R.id.bt_join -> 21
                R.id.bt_mirror -> 18
                R.id.bt_mute -> 11
                R.id.bt_remove_watermark -> 5
                R.id.bt_resize -> 12
                R.id.bt_reverse -> 13
                R.id.bt_rotate -> 14
                R.id.bt_slow_motion -> 3
                R.id.bt_speed_up -> 2
                R.id.bt_split -> 10
                R.id.bt_trim -> 7
                else -> null
            }

            // Clicks on views not in the table fall through here and do nothing.
            if (feature == null) {
                return@OnClickListener
            }

            if (checkForceUpdate(this)) {
                return@OnClickListener
            }

            selectedFeature = feature
            // Only join asks for more than one video; onActivityResult then requires at least two
            // for it.
            openVideoPicker(if (feature == 21) 50 else 1)
        }

    override fun onBackPressed() {
        // The first back press, when the home ad has loaded, shows the ad and consumes the press.
        // Later presses, or any press made before the ad loads, leave normally.
        if (adShownOnBack) {
            super.onBackPressed()
        } else if (null != AdManager.pendingInterstitial && AdManager.pendingInterstitial!!.isLoaded) {
            adShownOnBack = true
            if (AdManager.pendingInterstitial != null && AdManager.pendingInterstitial!!.isLoaded) {
                AdManager.pendingInterstitial!!.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rescans files into the view model only when other code has set HistoryRefresh.pending.
        // getAndSet reads and clears the flag in one atomic step, so one request starts one scan.
        if (HistoryRefresh.pending.getAndSet(false)) {
            FileScanTask(viewModel)
                .execute()
        }
    }

    /**
     * This callback, like onCancel, onFinish and onProcessError, does nothing here.
     */
    override fun onStarted() {

    }

    override fun onCancel() {

    }

    /**
     * Safe calls make this a no-op when no dialog, or no alertDialog, was prepared during
     * onCreate.
     */
    override fun onSuccess() {
        activeDialog?.alertDialog?.show()
    }

    override fun onFinish() {

    }

    override fun onProcessError(e: Exception) {

    }

    // Opens the selected tool with the picked video(s)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled, so a cancelled pick changes nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Each accepted pick adds one to the click counter in preferences, before the feature
            // is resolved.
            val count = PrefsHolder.preferences?.getInt("click", 0)!! + 1
            PrefsHolder.editor?.putInt("click", count)
            PrefsHolder.editor?.apply()

            var intent: Intent? = null
            // Same codes as featureClickListener. For example, 21 opens JoinVideoActivity and 22
            // opens VFXActivity.
            when (selectedFeature) {
                1 -> {
                    intent = Intent(this, CompressVideoActivity::class.java)
                }
                2 -> {
                    intent = Intent(this, SpeedUpVideoActivity::class.java)
                }
                3 -> {
                    intent = Intent(this, SlowMotionVideoActivity::class.java)
                }
                4 -> {
                    intent = Intent(this, AddWatermarkDashboardActivity::class.java)
                }
                5 -> {
                    intent = Intent(this, RemoveWatermarkActivity::class.java)
                }
                6 -> {
                    intent = Intent(this, CropVideoActivity::class.java)
                }
                7 -> {
                    intent = Intent(this, TrimVideoActivity::class.java)
                }
                8 -> {
                    intent = Intent(this, BlurVideoActivity::class.java)
                }
                9 -> {
                    intent = Intent(this, CutVideoActivity::class.java)
                }
                10 -> {
                    intent = Intent(this, SplitVideoActivity::class.java)
                }
                11 -> {
                    intent = Intent(this, MuteVideoActivity::class.java)
                }
                12 -> {
                    intent = Intent(this, ResizeVideoActivity::class.java)
                }
                13 -> {
                    intent = Intent(this, ReverseVideoActivity::class.java)
                }
                14 -> {
                    intent = Intent(this, RotateVideoActivity::class.java)
                }
                15 -> {
                    intent = Intent(this, ExtractAudioActivity::class.java)
                }
                16 -> {
                    intent = Intent(this, VideoToImageActivity::class.java)
                }
                17 -> {
                    intent = Intent(this, VideoToGifActivity::class.java)
                }
                18 -> {
                    intent = Intent(this, MirrorVideoActivity::class.java)
                }
                19 -> {
                    intent = Intent(this, BoomerangVideoActivity::class.java)
                }
                20 -> {
                    intent = Intent(this, ChangeVideoFormatActivity::class.java)
                }
                21 -> {
                    intent = Intent(this, JoinVideoActivity::class.java)
                }

                22 -> {
                    intent = Intent(this, VFXActivity::class.java)
                }
            }
            // intent stays null for 0 or any unmapped code, and nothing starts.
            if (intent != null) {
                if (selectedFeature == 21) {
                    // Join needs at least two URIs in extra_result_selection. Each one is
                    // converted to a file path and the list is sent as video_uri_list; with fewer,
                    // a toast asks for two videos.
                    if (data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!!.size >= 2) {
                        val pathList: List<String> =
                            data.getParcelableArrayListExtra<Uri>("extra_result_selection")!!.map { uri -> MediaHelper.getPathFromUri(this, uri) }

                        val arrayList: ArrayList<String> = ArrayList()
                        arrayList.addAll(pathList)

                        intent.putStringArrayListExtra("video_uri_list", arrayList)
                        startActivity(intent)
                    } else {
                        MediaUtils.showDarkToast(this, getString(R.string.select_2_video))
                    }
                } else {
                    // Single-video tools use only the first selected URI, converted to a path and
                    // sent as video_uri.
                    intent.putExtra("video_uri", MediaHelper.getPathFromUri(this, data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0]))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Helpers that take the activity as a parameter. JvmStatic makes them plain static methods
     * when called from Java.
     */
    companion object {

        @JvmStatic
        fun openHistory(dashboardActivity: DashboardActivity) {
            // putParcelableArrayListExtra needs HistoryModel to be Parcelable; the receiving
            // screen reads the list under history_list.
            var intent = Intent(dashboardActivity, DateWiseHistoryListActivity::class.java)
            intent.putParcelableArrayListExtra("history_list", dashboardActivity.historyList)
            dashboardActivity.startActivity(intent)
        }

        @JvmStatic
        fun launchMarketForApp(dashboardActivity: DashboardActivity, appPackageName: String) {
            // Delegates to the instance method, which falls back from the store app to the web
            // page.
            dashboardActivity.openPlayStore(appPackageName)
        }

        @JvmStatic
        fun checkForceUpdate(dashboardActivity: DashboardActivity): Boolean {
            // Returns true and shows the update dialog only when cached settings have forceUpdate
            // set and a currentVersion above 7.6. For example, 7.7 blocks the tool and 7.6 lets it
            // proceed. With no cached settings, it returns false.
            val value = PrefsHolder.preferences?.getString("app_setting", "")
            if (value != "" && value != null) {
                val appSettingsResponse = dashboardActivity.gson.fromJson(value, AppSettingsResponse::class.java)
                if (appSettingsResponse.forceUpdate!! && appSettingsResponse.currentVersion!! > "7.6".toFloat()) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(dashboardActivity)
                    val dialogBinding: DialogAppUpdateBinding = DialogAppUpdateBinding.inflate(LayoutInflater.from(dashboardActivity), null, false)
                    builder.setView(dialogBinding.root)
                    // Tapping the dialog title runs RateAppClickListener. The dialog is shown
                    // without a dismiss path in this code.
                    dialogBinding.title.setOnClickListener(RateAppClickListener(dashboardActivity))
                    builder.show()
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun requestInterstitialAd(dashboardActivity: DashboardActivity) {
            // Starts an ActivityTask with a new AdRequest and a callback bound to the activity.
            // Any exception raised while setting it up or starting it is printed and swallowed.
            try {
                ActivityTask().also {
                    it.activity = dashboardActivity
                    it.config = AdRequest.Builder().build()
                    it.callback = ActivityTaskCallback(dashboardActivity)
                }.start()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openPlayStore(appPackageName: String) {
        // Tries the market scheme first. If no app handles it, ActivityNotFoundException opens the
        // same package page on the web store instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }


}
