/*
 * Describes a crop job as a source path, output path and name, plus a crop rectangle of xPos,
 * yPos, width and height. writeToParcel writes these to a Parcel in declaration order, and
 * CropVideoCreator rebuilds the model by reading them in that same order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class CropVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val xPos: Int,
    val yPos: Int,
    val width: Int,
    val height: Int
):Parcelable{

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(inputFilePath)
         parcel.writeString(outputPath)
         parcel.writeString(outputFileName)
         parcel.writeInt(xPos)
         parcel.writeInt(yPos)
         parcel.writeInt(width)
         parcel.writeInt(height)

    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special content flags
     * apply.
     */
    override fun describeContents(): Int {
        return 0
    }
    class CropVideoCreator : Parcelable.Creator<CropVideoModel> {
        override fun createFromParcel(parcel: Parcel): CropVideoModel {
            return CropVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CropVideoModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object CREATOR : Parcelable.Creator<CropVideoModel> by CropVideoCreator()

}
