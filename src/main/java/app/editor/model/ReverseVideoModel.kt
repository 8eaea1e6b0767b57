/*
 * Holds the paths and file name for a reverse job together with integer start and end values. It
 * serialises them into an Android Parcel and back in one matching fixed order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class ReverseVideoModel(
    val inputFilePath: String,
    val outputPath : String,
    val outputFileName : String,
    val start : Int,
    val end : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(start)
        parcel.writeInt(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ReverseVideoModelCreator : Parcelable.Creator<ReverseVideoModel> {
        override fun createFromParcel(parcel: Parcel) : ReverseVideoModel {
            // The !! on each readString throws if the parcel holds a null in that slot.
            // writeToParcel only writes the non-null constructor strings, so a parcel it produced
            // reads back without a null.
            return ReverseVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<ReverseVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReverseVideoModel> = ReverseVideoModelCreator()
    }

}
