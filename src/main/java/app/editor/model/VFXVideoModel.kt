/*
 * Groups what one job needs: input and output paths, a foregroundMediaPath, an integer placement
 * rectangle, the isBackgroundIsImage and hasAudio flags, a float rotation, a chromaKeyColor string
 * and a tempImageVideoPath. writeToParcel writes these thirteen values in declaration order, and
 * the creator reads them back in that exact order, so adding or moving a field means editing both.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class VFXVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val foregroundMediaPath: String,
    val xPos: Int,
    val yPos: Int,
    val width: Int,
    val height: Int,
    val isBackgroundIsImage: Boolean,
    val hasAudio: Boolean,
    val rotation: Float,
    val chromaKeyColor: String,
    val tempImageVideoPath: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeString(foregroundMediaPath)
        parcel.writeInt(xPos)
        parcel.writeInt(yPos)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Booleans are written as ints, 1 for true and 0 for false. createFromParcel turns them
        // back with != 0, so 1 becomes true and 0 becomes false.
        parcel.writeInt(if(isBackgroundIsImage) 1 else 0)
        parcel.writeInt(if (hasAudio) 1 else 0)
        parcel.writeFloat(rotation)
        parcel.writeString(chromaKeyColor)
        parcel.writeString(tempImageVideoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    class VFXVideoModelCreator : Parcelable.Creator<VFXVideoModel> {
        /**
         * Four readString calls come first here, matching the four strings written before the
         * ints; the last two strings are read after the float, as they were written.
         */
        override fun createFromParcel(parcel: Parcel) : VFXVideoModel {
            return VFXVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VFXVideoModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VFXVideoModel> = VFXVideoModelCreator()
    }

}
