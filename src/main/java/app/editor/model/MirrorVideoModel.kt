/*
 * Describes a mirror operation as a Parcelable: paths, an integer start and end, and a MirrorMode.
 * Fields are written as three strings, two ints, then the mode's name, and the nested creator
 * reads them back in the same order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable
import editor.animation.MirrorMode

data class MirrorVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val start: Int,
    val end: Int,
    val type: MirrorMode
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(start)
        parcel.writeInt(end)
        // Writing the name instead of the ordinal ties the value to the constant itself.
        // MirrorMode.valueOf on the read side throws if no constant has that name.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class MirrorVideoModelCreator : Parcelable.Creator<MirrorVideoModel> {
        override fun createFromParcel(parcel: Parcel) = MirrorVideoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            MirrorMode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<out MirrorVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MirrorVideoModelCreator()
    }


}
