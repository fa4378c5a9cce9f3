/*
 * Parcelable creators that rebuild the gift lineup models from a Parcel. Reads are strictly
 * sequential, so each creator must consume exactly what was written, field for field and in the
 * same order. Reading one field too many or too few shifts every read that follows. The item
 * creator calls the price range, description and exchange-info creators in the middle of its own
 * read.
 */
package app.lineup.gift

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexPriceRangeModel

/**
 * The CREATORs of the gift lineup models: each reads the fields in the order that the model's
 * writeToParcel writes them.
 */
class DescriptionModelCreator : Parcelable.Creator<RenewalMireRexDescriptionModel> {
    /**
     * The three strings are read by position into the constructor; a null string makes !! throw
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): RenewalMireRexDescriptionModel = RenewalMireRexDescriptionModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int): Array<RenewalMireRexDescriptionModel?> = arrayOfNulls(size)
}

class PriceRangeModelCreator : Parcelable.Creator<RenewalMireRexPriceRangeModel> {
    override fun createFromParcel(parcel: Parcel): RenewalMireRexPriceRangeModel =
        RenewalMireRexPriceRangeModel(parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<RenewalMireRexPriceRangeModel?> = arrayOfNulls(size)
}

/**
 * The nested models are read in place by their own CREATORs, and the exchange list by its size
 * first.
 */
class ItemModelCreator : Parcelable.Creator<RenewalMireRexItemModel> {
    override fun createFromParcel(parcel: Parcel): RenewalMireRexItemModel {
        val giftId = parcel.readString()!!
        val imageUrl = parcel.readString()!!
        val name = parcel.readString()!!
        val priceRange = RenewalMireRexPriceRangeModel.CREATOR.createFromParcel(parcel)
        val giftDescription = RenewalMireRexDescriptionModel.CREATOR.createFromParcel(parcel)
        // The count is read first, then List calls the exchange-info creator that many times in
        // order; a count of 0 gives an empty list.
        val exchangeInfo = List(parcel.readInt()) { RenewalMireRexExchangeInfoModel.CREATOR.createFromParcel(parcel) }
        // The last string is read after everything else and may be null, since it is passed on
        // without !!.
        return RenewalMireRexItemModel(giftId, imageUrl, name, priceRange, giftDescription, exchangeInfo, parcel.readString())
    }

    override fun newArray(size: Int): Array<RenewalMireRexItemModel?> = arrayOfNulls(size)
}
