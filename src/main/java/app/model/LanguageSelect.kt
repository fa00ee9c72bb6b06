/*
 * Represents a selectable language with a code, a display name, an optional flag value, selection
 * and download flags and a recency value. It is a Room entity and also travels in Parcels.
 * writeToParcel and LanguageSelectCreator must write and read the same sequence of values, since a
 * Parcel carries no field names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id defaults to 0, Room's autoGenerate assigns a new key on insert.
 */
@Entity
data class LanguageSelect(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val code: String,
    val displayName: String,
    val flag: Int?,
    var isSelect: Boolean,
    var isDownload: Boolean,
    var timeRecent: Long // Mức độ gần đây khi sử dụng app dịch thuât
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = LanguageSelectCreator()
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + (if (isSelect) 1 else 0)
        result = 31 * result + (if (isDownload) 1 else 0)
        result = 31 * result + timeRecent.hashCode()
        return result
    }

    class LanguageSelectCreator : Parcelable.Creator<LanguageSelect> {
        override fun createFromParcel(parcel: Parcel): LanguageSelect {
            // Reads values in writeToParcel's order. The flag's presence marker comes before the
            // value, so a 0 yields null and a 1 makes the next int the flag.
            return LanguageSelect(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0, // Đọc giá trị Boolean từ int (0 hoặc 1)
                parcel.readInt() != 0, // Đọc giá trị Boolean từ int (0 hoặc 1)
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LanguageSelect?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageSelect) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (displayName != other.displayName) return false
        if (flag != other.flag) return false
        if (isSelect != other.isSelect) return false
        if (isDownload != other.isDownload) return false
        if (timeRecent != other.timeRecent) return false
        return true
    }

    override fun toString(): String {
        return "LanguageSelect(id=${id}, code=${code}, displayName=${displayName}, flag=${flag}, isSelect=${isSelect}, isDownload=${isDownload}, timeRecent=${timeRecent})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(code)
            writeString(displayName)

            // A null flag is stored as a single 0. A flag of 5 becomes 1 then 5, which keeps the
            // reader from mistaking a real value for absence.
            if (flag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(flag)
            }

            // Chuyển đổi Boolean thành int (0 hoặc 1) để lưu trữ
            writeInt(if (isSelect) 1 else 0)
            writeInt(if (isDownload) 1 else 0)

            // The recency value is written last as a Long, matching the final readLong.
            writeLong(timeRecent)
        }
    }

}
