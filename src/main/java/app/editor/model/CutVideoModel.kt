/*
 * Holds the paths and float time range for a video cut so Android can pass it between components
 * as a Parcelable. writeToParcel and the nested creator are a matched pair: three strings, then
 * three floats, in one fixed order. Adding or moving a field means changing both.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class CutVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val startTime: Float,
    val endTime: Float,
    val videoDuration: Float
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeFloat(startTime)
        parcel.writeFloat(endTime)
        parcel.writeFloat(videoDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CutVideoModelCreator : Parcelable.Creator<CutVideoModel> {
        /**
         * Each readString result is asserted non-null, so a parcel written with a null string
         * makes this throw instead of building the model.
         */
        override fun createFromParcel(parcel: Parcel) = CutVideoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<out CutVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CutVideoModelCreator()
    }

}
