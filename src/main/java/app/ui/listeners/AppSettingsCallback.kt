/*
 * Forwards the app-settings call into LiveData with postValue, usable from any thread; observers
 * get the Response for any HTTP reply, error statuses included, and null when the request fails.
 */
package app.ui.listeners

import com.rennotec.video.editor.model.AppSettingsResponse
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppSettingsCallback(private val liveData: MutableLiveData<Response<AppSettingsResponse>?>) : Callback<AppSettingsResponse> {

    override fun onResponse(call: Call<AppSettingsResponse>, response: Response<AppSettingsResponse>) {
        liveData.postValue(response)
    }

    override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
        liveData.postValue(null)
     }
}
