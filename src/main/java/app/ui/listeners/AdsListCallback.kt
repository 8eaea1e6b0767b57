/*
 * Retrofit callback that forwards the ads-list result into LiveData: any HTTP response, including
 * error codes, is posted as is, while a transport failure posts null.
 */
package app.ui.listeners

import com.rennotec.video.editor.model.AdsListResponse
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdsListCallback(private val liveData : MutableLiveData<Response<AdsListResponse>?>) : Callback<AdsListResponse>{

    override fun onResponse(call: Call<AdsListResponse>, response: Response<AdsListResponse>) {
        liveData.postValue(response)
    }

    override fun onFailure(call: Call<AdsListResponse>, t: Throwable) {
        liveData.postValue(null)
    }
}
