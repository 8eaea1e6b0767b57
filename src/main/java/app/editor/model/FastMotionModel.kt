/*
 * Bundles a speed-up request into a Parcelable: paths, an integer speed factor, a float start and
 * end, and the video duration. The write and read sides use one order: three strings, one int,
 * then three floats.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class FastMotionModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val increaseSpeedBy: Int,
    val fastMotionStartTime: Float,
    val fastMotionEndTime: Float,
    val videoDuration: Float
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        // This int sits between the strings and the floats. Its slot must match the readInt in
        // createFromParcel, or the values after it are read into the wrong fields.
        parcel.writeInt(increaseSpeedBy)
        parcel.writeFloat(fastMotionStartTime)
        parcel.writeFloat(fastMotionEndTime)
        parcel.writeFloat(videoDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FastMotionModelCreator : Parcelable.Creator<FastMotionModel> {
        override fun createFromParcel(parcel: Parcel) = FastMotionModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<out FastMotionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = FastMotionModelCreator()
    }

}
