/*
 * Rebuilds a `RenleLixModel` from a parcel: first an enum name for the exchange point, then an
 * optional apply-amount enum. The fields must be read in the same order they were written.
 */
package pup.entry.parcel

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.entry.top.model.RenleLixModel

public class RenleLixModelCreator : Parcelable.Creator<RenleLixModel> {
  public override fun createFromParcel(parcel: Parcel): RenleLixModel = RenleLixModel(
      parcel.readString()!!.let { AfterExchangePoint.valueOf(it) },
      if (parcel.readInt() == 0) null else parcel.readString()!!.let { ApplyAmountParam.valueOf(it) }
  )

  public override fun newArray(size: Int): Array<RenleLixModel?> = arrayOfNulls<RenleLixModel?>(size)
}
