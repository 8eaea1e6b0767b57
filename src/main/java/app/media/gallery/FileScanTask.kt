/*
 * Lists the media directory off the main thread and groups its files by the calendar day they were
 * last modified. doInBackground posts the entry count to totalCount, orders files newest first,
 * buckets them in a TreeMap keyed by day and returns one HistoryModel per day, newest day first;
 * onPostExecute then sets groupedFiles on the main thread.
 */
package app.media.gallery

import android.os.AsyncTask
import app.editor.model.HistoryModel
import app.ui.media.MediaUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TreeMap

class FileScanTask(val viewModel: GalleryViewModel) : AsyncTask<Void, Void, ArrayList<HistoryModel>>() {
    var totalFileCount = 0

    override fun doInBackground(vararg args: Void?): ArrayList<HistoryModel> {
        val allGroupedFiles = ArrayList<HistoryModel>()
        val mediaPath = MediaUtils.MediaHelper.getMediaDirPath(viewModel.appContext)
        val directory = File(mediaPath)
        // A missing directory returns an empty result without posting totalCount.
        if (!directory.exists()) {
            return allGroupedFiles
        }
        val allFiles = directory.listFiles()?.toCollection(ArrayList<File>())
        // postValue is needed because doInBackground runs off the main thread. The value is null
        // if the listing failed, and the result is then empty.
        viewModel.totalCount.postValue(allFiles?.size)
        val filePaths = allFiles ?: return allGroupedFiles
        val byLastModified = compareBy(File::lastModified)
        val sortedFiles = filePaths.sortedWith(byLastModified).iterator()
        val listOfFiles = ArrayList<File>()
        while (sortedFiles.hasNext())
            listOfFiles.add(sortedFiles.next())
        // The sort is ascending, so reversing puts the newest file first, and each day's list
        // keeps that order.
        listOfFiles.reverse()
        // group the files by the day they were last modified
        val mapOfFiles = TreeMap<Long, ArrayList<File>>()
        listOfFiles.forEach { file ->
            val lastModified = file.lastModified()
            val date = Date(lastModified)
            val format = SimpleDateFormat("MMM dd, yyyy")
            // Formatting to the day and parsing back drops the time: 15:30 on a day becomes 00:00
            // that day in the default time zone, so all files of one day share a key.
            val key = format.parse(format.format(date)).time
            if (mapOfFiles.containsKey(key)) {
                val files = mapOfFiles[key]
                files!!.add(file)
                mapOfFiles[key] = files
            } else {
                val files = ArrayList<File>()
                files.add(file)
                mapOfFiles[key] = files
            }
        }

        for ((key, value) in mapOfFiles) {
            allGroupedFiles.add(HistoryModel(key, value))
            totalFileCount += value.size
        }
        // TreeMap iterates keys in ascending order, so reversing puts the newest day first.
        allGroupedFiles.reverse()

        return allGroupedFiles
    }

    override fun onPostExecute(result: ArrayList<HistoryModel>) {
        super.onPostExecute(result)
        viewModel.groupedFiles.value = result
    }
}
