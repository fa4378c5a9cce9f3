/*
 * Rebuilds a DallaTecChangeAmountFragmentFromType from a Parcel by reading one string and passing
 * it to valueOf, so the writer has to store the constant's exact name; a null string fails the !!
 * check, and an unknown name makes valueOf throw.
 */
package app.dallatec.changeamount

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

class DallaTecChangeAmountFragmentFromTypeCreator : Parcelable.Creator<DallaTecChangeAmountFragmentFromType> {
    override fun createFromParcel(source: Parcel): DallaTecChangeAmountFragmentFromType = DallaTecChangeAmountFragmentFromType.valueOf(source.readString()!!)

    override fun newArray(size: Int): Array<DallaTecChangeAmountFragmentFromType?> = arrayOfNulls(size)
}
