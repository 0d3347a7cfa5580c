/*
 * Wagering progress passed as a Parcelable; CREATOR reads the two doubles and the int in the order
 * writeToParcel writes them.
 */
package app.list

import android.os.Parcel
import android.os.Parcelable

/**
 * Bonus-wagering progress: the amount wagered, the total to wager and the share refunded.
 */
class PointModel(val wagered: Double, val total: Double, val percentToRefund: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(wagered)
        dest.writeDouble(total)
        dest.writeInt(percentToRefund)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointModel> {
            // Arguments are evaluated left to right, so the first readDouble fills wagered and the
            // second fills total.
            override fun createFromParcel(source: Parcel) =
                PointModel(source.readDouble(), source.readDouble(), source.readInt())

            override fun newArray(size: Int): Array<PointModel?> = arrayOfNulls(size)
        }
    }
}
