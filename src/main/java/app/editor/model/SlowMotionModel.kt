/*
 * Carries the paths and output name, an integer slowDownBy, and three floats (fastMotionStartTime,
 * fastMotionEndTime, videoDuration), and moves them through an Android Parcel. writeToParcel and
 * createFromParcel keep the same order: three strings, then one int, then three floats.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class SlowMotionModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val slowDownBy : Int,
    val fastMotionStartTime : Float,
    val fastMotionEndTime : Float,
    val videoDuration : Float,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(slowDownBy)
        // Each float is written with writeFloat and must be read with readFloat at the same
        // position. Reading it with readInt would not return the written value.
        parcel.writeFloat(fastMotionStartTime)
        parcel.writeFloat(fastMotionEndTime)
        parcel.writeFloat(videoDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SlowMotionModelCreator : Parcelable.Creator<SlowMotionModel> {
        override fun createFromParcel(parcel: Parcel): SlowMotionModel {
            return SlowMotionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SlowMotionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlowMotionModel> = SlowMotionModelCreator()
    }

}
