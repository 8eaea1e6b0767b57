/*
 * Bundles a boomerang job's input path, output location and an integer start and end time so it
 * can cross a Parcel. writeToParcel writes the five fields in constructor order, and
 * BoomerangCreator reads them back by position.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class BoomerangModel(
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
    class BoomerangCreator : Parcelable.Creator<BoomerangModel> {
        override fun createFromParcel(parcel: Parcel): BoomerangModel {
            return BoomerangModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BoomerangModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Naming the companion CREATOR gives the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BoomerangModel> by BoomerangCreator()

}
