/*
 * Carries a source path, output folder and file name plus an integer rectangle (xPos, yPos, width,
 * height) as one Parcelable value. writeToParcel writes these seven fields in a fixed order, and
 * the nested creator reads them back in that same order, so the two lists must always change
 * together.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class RemoveWatermarkModel(
    val inputFilePath: String,
    val outputPath : String,
    val outputFileName : String,
    val xPos : Int,
    val yPos : Int,
    val width : Int,
    val height : Int
) : Parcelable {

    /**
     * The three strings go first, then the four ints; reordering here without also changing
     * createFromParcel would shift every value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(xPos)
        parcel.writeInt(yPos)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RemoveWatermarkModelCreator : Parcelable.Creator<RemoveWatermarkModel> {
        override fun createFromParcel(parcel: Parcel) : RemoveWatermarkModel {
            return RemoveWatermarkModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RemoveWatermarkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveWatermarkModel> = RemoveWatermarkModelCreator()
    }

}
