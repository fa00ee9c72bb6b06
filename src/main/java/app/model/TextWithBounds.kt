/*
 * A Parcelable written by hand: writeToParcel stores the text and then the bounds, and CREATOR
 * reads them back in that same order.
 */
package app.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * Cấu trúc dữ liệu lưu trữ text
 * và bounds của text đó
 */
data class TextWithBounds(var text: String, val bounds: Rect) : Parcelable {

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelable(bounds, flags)
    }

    companion object CREATOR : Parcelable.Creator<TextWithBounds> {

        /**
         * The read order must match writeToParcel, and a null text or bounds fails at the !!
         * checks.
         */
        override fun createFromParcel(parcel: Parcel): TextWithBounds {
            val text = parcel.readString()
            // This class's loader is passed so the Rect can be rebuilt from the parcel.
            val bounds = parcel.readParcelable<Rect>(TextWithBounds::class.java.classLoader)
            return TextWithBounds(text!!, bounds!!)
        }

        override fun newArray(size: Int): Array<TextWithBounds?> {
            return arrayOfNulls(size)
        }

    }

}
