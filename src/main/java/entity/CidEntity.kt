/*
 * encode looks up the CID entry whose entity is this object and builds the code from that entry's
 * name and the brand's first letter. Being sealed, every place is one of the data objects below,
 * so a when over CidEntity can be exhaustive.
 */
package entity

import auth.entity.CardBrand2
import jp.branovo.cr.core.parcelable.CID

/**
 * The domain side of a CID (jp.branovo.cr.core.parcelable.CID.getEntity): one object for each
 * place in the app that a CID names.
 */
sealed interface CidEntity {
    /**
     * The cid code that a seamless-login URL carries for this place and a card's brand, written
     * the way the app's fixed links write theirs (app_tlb_M_1): "app_", the place, "_", the
     * brand's letter.
     */
    fun encode(brand: CardBrand2): String =
        "app_" + CID.entries.first { it.entity == this }.name.lowercase() + "_" + brand.name.first()
}

/**
 * encode searches CID.entries in order, so an object that no entry points at throws
 * NoSuchElementException, and one named by two entries encodes with the first. Example: an entry
 * named ABC_DEF and a brand named XYZ give app_abc_def_X.
 */
data object TopMenuPointExchange : CidEntity
data object TopMenuChangePayment : CidEntity
data object TopConfirmInvoiceChangePayment : CidEntity
data object TopUnconfirmedInvoiceChangePayment : CidEntity
data object TopRakuPay : CidEntity
data object TopWebServiceTop : CidEntity
data object TopMenuPointMeijin : CidEntity
data object TopPointSeeMorePointMeijin : CidEntity
data object TopPointShopsPointMeijin : CidEntity
data object AvailableAmountDetails : CidEntity
data object DetailsConfirmChangePaymentAbove : CidEntity
data object DetailsUnconfirmedChangePaymentAbove : CidEntity
data object DetailsConfirmChangePaymentBelow : CidEntity
data object DetailsUnconfirmedChangePaymentBelow : CidEntity
data object DetailsShowStatement : CidEntity
data object RakuPayWithdrawal : CidEntity
data object PointExchangeOther : CidEntity
data object CampaignItem : CidEntity
data object InformationList : CidEntity
data object RecommendItem : CidEntity
data object PupEntryBankAccountOpening : CidEntity
data object PupTopBankAccountOpening : CidEntity
data object PupTopMission : CidEntity
