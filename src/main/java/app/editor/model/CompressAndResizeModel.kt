/*
 * Carries a compress-and-resize job: paths plus a bitrate, width and height, all held as Long.
 * writeToParcel and CompressAndResizeCreator exchange these six values in one fixed order.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class CompressAndResizeModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val bitrate: Long,
    val width: Long,
    val height: Long
):Parcelable{
     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(inputFilePath)
         parcel.writeString(outputPath)
         parcel.writeString(outputFileName)
         // These use writeLong, so the creator must read them with readLong; reading a size with
         // readInt would shift every later value.
         parcel.writeLong(bitrate)
         parcel.writeLong(width)
         parcel.writeLong(height)

    }
    override fun describeContents(): Int {
        return 0
    }
    class CompressAndResizeCreator : Parcelable.Creator<CompressAndResizeModel> {
        override fun createFromParcel(parcel: Parcel): CompressAndResizeModel {
            return CompressAndResizeModel(parcel.readString()!!, parcel.readString()!!,parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<CompressAndResizeModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The companion forwards to a CompressAndResizeCreator, exposing it as the CREATOR Android
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<CompressAndResizeModel> by CompressAndResizeCreator()


}
