/*
 * Describes a GIF extraction job as a Parcelable: paths, an integer time range, a GifQuality and
 * the output size. writeToParcel and the creator share one field order: three strings, two ints,
 * the quality name, then width and height.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable
import editor.animation.GifQuality

data class ExtractGifModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val startTime: Int,
    val endTime: Int,
    val quality: GifQuality,
    val width: Int,
    val height: Int
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        // The enum is written by name, not by ordinal, so createFromParcel restores it with
        // valueOf.
        parcel.writeString(quality.name)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ExtractGifModelCreator : Parcelable.Creator<ExtractGifModel> {
        /**
         * GifQuality.valueOf throws IllegalArgumentException if the stored name matches no
         * constant, for example when a constant is renamed between the write and the read.
         */
        override fun createFromParcel(parcel: Parcel) = ExtractGifModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            GifQuality.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<out ExtractGifModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ExtractGifModelCreator()
    }
}
