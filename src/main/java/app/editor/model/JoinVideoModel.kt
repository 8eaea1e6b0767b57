/*
 * Carries a join request as a Parcelable: three path strings plus a list of video paths. The list
 * is length-prefixed: writeToParcel stores its size before the entries, and the creator calls
 * readString that many times. An empty list writes only a zero.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class JoinVideoModel(
    val inputFilePath: String,
    val outputPath: String,
    val outputFileName: String,
    val videoList: ArrayList<String>
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputFilePath)
        parcel.writeString(outputPath)
        parcel.writeString(outputFileName)
        parcel.writeInt(videoList.size)
        videoList.forEach { path -> parcel.writeString(path) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class JoinVideoModelCreator : Parcelable.Creator<JoinVideoModel> {
        override fun createFromParcel(parcel: Parcel): JoinVideoModel {
            return JoinVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<String>().apply {
                    repeat(parcel.readInt()) {
                        // Each entry is asserted non-null, so a null path in the written list
                        // makes reading throw.
                        add(parcel.readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<out JoinVideoModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR = JoinVideoModelCreator()
    }
}
