/*
 * Rebuilds the exchange item model from a Parcel: an int, then a nested item model read by its own
 * creator.
 */
package parcel

class ExchangeItemModelCreator : android.os.Parcelable.Creator<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemModel> {
    override fun createFromParcel(parcel: android.os.Parcel): jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemModel {
        // Field order must match how the model was written, or every later read shifts.
        return jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemModel(parcel.readInt(), jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemModel?> {
        return arrayOfNulls<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemModel>(size)
    }
}
