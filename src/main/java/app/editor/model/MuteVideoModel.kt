/*
 * Holds the paths and the integer start and end for a mute operation and makes them Parcelable.
 * writeToParcel writes three strings, then two ints, and the creator reads them in that order, so
 * the two methods must change together.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class MuteVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val start: Int,
    val end: Int
) :
    Parcelable {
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

    class MuteVideoModelCreator : Parcelable.Creator<MuteVideoModel> {
        /**
         * A null string read here fails the non-null assertion and throws rather than producing a
         * partial model.
         */
        override fun createFromParcel(parcel: Parcel) = MuteVideoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<out MuteVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MuteVideoModelCreator()
    }
}
