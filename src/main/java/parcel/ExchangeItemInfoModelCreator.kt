/*
 * Rebuilds the exchange item info model from a Parcel by reading its fields in a fixed order,
 * handing the two nested models to their own creators.
 */
package parcel

class ExchangeItemInfoModelCreator : android.os.Parcelable.Creator<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemInfoModel> {
    override fun createFromParcel(parcel: android.os.Parcel): jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemInfoModel {
        // Reads must follow the write order: an int, three strings, the description model, the
        // exchange info model, then a final string; a null string throws through the non-null
        // assertion.
        return jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemInfoModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel.CREATOR.createFromParcel(parcel), jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel.CREATOR.createFromParcel(parcel), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemInfoModel?> {
        return arrayOfNulls<jp.branovo.cr.gift.exchange.model.RenewalMireRexExchangeItemInfoModel>(size)
    }
}
