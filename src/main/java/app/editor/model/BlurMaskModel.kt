/*
 * Holds a blur-mask job: file paths, a rectangle given by xPos, yPos, width and height, and a
 * start and end pair stored as floats. writeToParcel flattens these into a Parcel in declaration
 * order, and BlurMaskCreator rebuilds the model by reading in that same order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class BlurMaskModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val xPos: Int,
    val yPos: Int,
    val width: Int,
    val height: Int,
    val start: Float,
    val end: Float
) : Parcelable {
     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(inputFilePath)
         parcel.writeString(outputPath)
         parcel.writeString(outputFileName)
         parcel.writeInt(xPos)
         parcel.writeInt(yPos)
         parcel.writeInt(width)
         parcel.writeInt(height)
         // The floats come last, so any new field needs its read placed at the same position in
         // createFromParcel.
         parcel.writeFloat(start)
         parcel.writeFloat(end)

    }

    override fun describeContents(): Int {
        return 0
    }
    class BlurMaskCreator : Parcelable.Creator<BlurMaskModel> {
        override fun createFromParcel(parcel: Parcel): BlurMaskModel {
            return BlurMaskModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BlurMaskModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Android finds the creator through the static CREATOR field, and this companion forwards
     * every call to a BlurMaskCreator.
     */
    companion object CREATOR : Parcelable.Creator<BlurMaskModel> by BlurMaskCreator()

}
