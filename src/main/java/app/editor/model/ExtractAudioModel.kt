/*
 * Packs the paths and the integer start and end values for an audio extraction into a Parcelable.
 * Fields are written as three strings, then two ints, and the nested creator reads them back in
 * that same order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class ExtractAudioModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val startTime: Int,
    val endTime: Int
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ExtractAudioModelCreator : Parcelable.Creator<ExtractAudioModel> {
        override fun createFromParcel(parcel: Parcel) = ExtractAudioModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<out ExtractAudioModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ExtractAudioModelCreator()
    }
}
