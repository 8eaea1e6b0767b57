package app.ui.listeners

import com.rennotec.video.editor.model.AdsListResponse
import e.o.q
import n.Call
import n.Callback
import n.Response

/**
 * Every HTTP reply reaches liveData, error statuses included; null means no reply arrived at all.
 */
class AdsListCallback(private val liveData : q<Response<AdsListResponse>?>) : Callback<AdsListResponse>{

    override fun onResponse(call: Call<AdsListResponse>, response: Response<AdsListResponse>) {
        liveData.b(response)
    }

    /**
     * The Throwable is dropped, so observers cannot tell one failure cause from another.
     */
    override fun onFailure(call: Call<AdsListResponse>, t: Throwable) {
        liveData.b(null)
    }
}
