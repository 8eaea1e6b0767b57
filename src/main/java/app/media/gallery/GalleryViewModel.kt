/*
 * Holds the gallery LiveData that FileScanTask fills: groupedFiles with per-day file groups and
 * totalCount with the directory entry count.
 */
package app.media.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.editor.model.HistoryModel

class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    public val groupedFiles: MutableLiveData<ArrayList<HistoryModel>> = MutableLiveData()
    public val totalCount = MutableLiveData<Int>()
    val appContext = getApplication<Application>().applicationContext

}
