/*
 * Parcels a compress job made of an input path, output folder, output file name and a Long
 * bitrate. writeToParcel and CompressCreator use the same positional order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class CompressModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val bitrate: Long
):Parcelable{

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(inputFilePath)
         parcel.writeString(outputPath)
         parcel.writeString(outputFileName)
         parcel.writeLong(bitrate)

    }

    override fun describeContents(): Int {
        return 0
    }
    class CompressCreator : Parcelable.Creator<CompressModel> {
        override fun createFromParcel(parcel: Parcel): CompressModel {
            return CompressModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<CompressModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object CREATOR : Parcelable.Creator<CompressModel> by CompressCreator()

}
