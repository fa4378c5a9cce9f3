/*
 * Rebuilds the PointInquiry singleton from a parcel by reading and discarding one int and
 * returning the object, so every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.PointInquiry

/**
 * ポイント照会
 */
class PointInquiryCreator : Parcelable.Creator<PointInquiry> {

    override fun createFromParcel(parcel: Parcel): PointInquiry {
        parcel.readInt()
        return PointInquiry
    }

    override fun newArray(size: Int): Array<PointInquiry?> {
        return arrayOfNulls(size)
    }

}
