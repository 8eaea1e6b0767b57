/*
 * Packs the input path, output path, output name and an integer angle into an Android Parcel and
 * restores them in the same order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class RotateVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val angle: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(angle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RotateVideoModel> {
        override fun createFromParcel(parcel: Parcel): RotateVideoModel {
            return RotateVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RotateVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
