/*
 * Carries an id, a uri, the original text lines and a list of TextWithBounds entries across
 * Android Parcels. writeToParcel and the CREATOR's createFromParcel must agree on field order: id,
 * uri, string list, an element count, then each entry as written by TextWithBounds itself.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DataVelvaVio(
    val id: Int,
    val uri: String,
    val originText: List<String>,
    val data: List<TextWithBounds>
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = DataVelvaVioCreator()
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + uri.hashCode()
        result = 31 * result + originText.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    // The no-argument constructor is not usable and always fails.
    constructor() : this(
        0,
        "",
        listOf(),
        listOf()
    ) {
        throw NullPointerException()
    }

    class DataVelvaVioCreator : Parcelable.Creator<DataVelvaVio> {
        override fun createFromParcel(parcel: Parcel): DataVelvaVio =
            DataVelvaVio(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList() as MutableList<String>,
                mutableListOf<TextWithBounds>().apply {
                    // The count written before the entries drives the loop, so a stored 2 reads
                    // exactly two TextWithBounds back.
                    repeat(parcel.readInt()) {
                        add(TextWithBounds.CREATOR.createFromParcel(parcel))
                    }
                },
            )


        override fun newArray(size: Int): Array<DataVelvaVio?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataVelvaVio) return false
        if (id != other.id) return false
        if (uri != other.uri) return false
        if (originText != other.originText) return false
        if (data != other.data) return false
        return true
    }


    override fun toString(): String {
        return "DataVelvaVio(id=${id}, uri=${uri}, originText=${originText}, data=${data})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(uri)
            writeStringList(originText)
            writeInt(data.size)
            // Each entry writes into the same parcel, so its layout must match what
            // TextWithBounds.CREATOR reads.
            data.forEach { text ->
                text.writeToParcel(parcel, flags)
            }
        }
    }


}
