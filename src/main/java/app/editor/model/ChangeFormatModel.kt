/*
 * Packs a format-change job (input path, output folder, file name, and an integer start and end
 * time) into a Parcel and restores it. The three strings come first and the two ints after, and
 * createFromParcel must keep that order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeFormatModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val startTime: Int,
    val endTime: Int
):Parcelable{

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
    class ChangeFormatCreator : Parcelable.Creator<ChangeFormatModel> {
        override fun createFromParcel(parcel: Parcel): ChangeFormatModel {
            // Each readString()!! throws if a null string was written in that slot.
            return ChangeFormatModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChangeFormatModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object CREATOR : Parcelable.Creator<ChangeFormatModel> by ChangeFormatCreator()

}
