package app.ui.listeners

import com.rennotec.video.editor.model.AppSettingsResponse
import e.o.q
import n.Call
import n.Callback
import n.Response

/**
 * Any HTTP reply, including error statuses, is passed on unchanged, so observers check it
 * themselves.
 */
class AppSettingsCallback(private val liveData: q<Response<AppSettingsResponse>?>) : Callback<AppSettingsResponse> {

    override fun onResponse(call: Call<AppSettingsResponse>, response: Response<AppSettingsResponse>) {
        liveData.b(response)
    }

    /**
     * Failure becomes null and the Throwable is dropped.
     */
    override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
        liveData.b(null)
     }
}
