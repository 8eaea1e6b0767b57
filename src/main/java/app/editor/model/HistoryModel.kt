/*
 * Pairs a Long date with a mutable list of Files and makes the pair Parcelable. The list is
 * written as a count followed by each File through Java serialization. The creator reads the count
 * first to know how many Files to pull back.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class HistoryModel(
    val date: Long,
    @JvmField val filesList: MutableList<File>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeInt(filesList.size)
        filesList.forEach { file -> parcel.writeSerializable(file) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class HistoryModelCreator : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            return HistoryModel(parcel.readLong(), mutableListOf<File>().apply {
                repeat(parcel.readInt()) {
                    // The cast assumes each serialized entry is a File; any other object throws
                    // ClassCastException.
                    add(parcel.readSerializable() as File)
                }

            })
        }

        override fun newArray(size: Int): Array<out HistoryModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = HistoryModelCreator()
    }
}
