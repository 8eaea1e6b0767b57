/*
 * Bundles an input path, output folder and file name with a target width and height, and flattens
 * them into an Android Parcel and back. The write order in writeToParcel (three strings, then
 * width, then height) is the exact read order in the creator.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class ResizeVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inputFilePath)
        dest.writeString(outputPath)
        dest.writeString(outputFileName)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    class ResizeVideoModelCreator : Parcelable.Creator<ResizeVideoModel> {
        override fun createFromParcel(parcel: Parcel): ResizeVideoModel {
            return ResizeVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResizeVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResizeVideoModel> = ResizeVideoModelCreator()
    }
}
