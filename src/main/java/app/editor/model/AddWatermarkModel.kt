/*
 * Carries the settings for a watermark job (source and output paths, image path, position, timing
 * and an animation choice) and flattens them into a Parcel and back. writeToParcel and the creator
 * must handle fields in the same order, since a Parcel stores values by position with no field
 * names. The two enums travel as their constant names.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable
import editor.animation.AnimationTarget
import editor.animation.AnimationType

data class AddWatermarkModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val watermarkImagePath: String,
    val xPos: Int ,
    val yPos: Int ,
    val startDelay: Int ,
    val duration: Int,
    val repeatAfter: Int,
    val selectedAnimationType: AnimationType,
    val animationFor: AnimationTarget
)
:Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeString(watermarkImagePath)
        parcel.writeInt(xPos)
        parcel.writeInt(yPos)
        parcel.writeInt(startDelay)
        parcel.writeInt(duration)
        parcel.writeInt(repeatAfter)
        // Enums are written by name, so renaming a constant of AnimationType or AnimationTarget
        // stops parcels written under the old name from being read.
        parcel.writeString(selectedAnimationType.name)
        parcel.writeString(animationFor.name)

    }

    override fun describeContents(): Int {
        return 0
    }
    class AddWatermarkCreator : Parcelable.Creator<AddWatermarkModel> {
        override fun createFromParcel(parcel: Parcel): AddWatermarkModel {
            // Reads values back in write order. The !! calls throw if a null string sits in a
            // slot, and valueOf throws IllegalArgumentException for an unknown constant name.
            return AddWatermarkModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                selectedAnimationType = AnimationType.valueOf(parcel.readString()!!),
                animationFor = AnimationTarget.valueOf(parcel.readString()!!)
            )

        }

        override fun newArray(size: Int): Array<AddWatermarkModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object CREATOR : Parcelable.Creator<AddWatermarkModel> by AddWatermarkCreator()
}
