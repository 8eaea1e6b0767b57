/*
 * Holds the paths and file name for a trim job with integer startTime and endTime, and converts
 * them to and from an Android Parcel in one fixed order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class TrimVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val startTime: Int,
    val endTime: Int
) : Parcelable {

    /**
     * This order (input path, output path, file name, startTime, endTime) is the positional
     * contract that createFromParcel relies on, since a Parcel stores no field names.
     */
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

    class TrimVideoModelCreator : Parcelable.Creator<TrimVideoModel> {
        override fun createFromParcel(parcel: Parcel) : TrimVideoModel {
            return TrimVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrimVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrimVideoModel> = TrimVideoModelCreator()
    }

}
