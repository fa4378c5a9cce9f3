/*
 * Lists the identifiers that the entity getter maps one-to-one to CidEntity values from the entity
 * package. Parcelize generates the parceling, and for an enum it writes the constant's name. @Keep
 * stops shrinking tools from renaming the constants, so a name that is written out still resolves
 * when it is read back. The mapping is an exhaustive when with no else branch, so a constant added
 * without its own branch fails to compile. Renaming a constant changes the name that gets
 * parceled.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import entity.AvailableAmountDetails
import entity.CampaignItem
import entity.CidEntity
import entity.DetailsConfirmChangePaymentAbove
import entity.DetailsConfirmChangePaymentBelow
import entity.DetailsShowStatement
import entity.DetailsUnconfirmedChangePaymentAbove
import entity.DetailsUnconfirmedChangePaymentBelow
import entity.InformationList
import entity.PointExchangeOther
import entity.PupEntryBankAccountOpening
import entity.PupTopBankAccountOpening
import entity.PupTopMission
import entity.RakuPayWithdrawal
import entity.RecommendItem
import entity.TopConfirmInvoiceChangePayment
import entity.TopMenuChangePayment
import entity.TopMenuPointExchange
import entity.TopMenuPointMeijin
import entity.TopPointSeeMorePointMeijin
import entity.TopPointShopsPointMeijin
import entity.TopRakuPay
import entity.TopUnconfirmedInvoiceChangePayment
import entity.TopWebServiceTop
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class CID : Parcelable {

    TOP_MENU_POINT_EXCHANGE,

    TOP_MENU_CHANGE_PAYMENT,

    TOP_CONFIRM_INVOICE_CHANGE_PAYMENT,

    TOP_UNCONFIRMED_INVOICE_CHANGE_PAYMENT,

    TOP_RAKU_PAY,

    TOP_WEB_SERVICE_TOP,

    TOP_MENU_POINT_MEIJIN,

    TOP_POINT_SEE_MORE_POINT_MEIJIN,

    TOP_POINT_SHOPS_POINT_MEIJIN,

    AVAILABLE_AMOUNT_DETAILS,

    DETAILS_CONFIRM_CHANGE_PAYMENT_ABOVE,

    DETAILS_UNCONFIRMED_CHANGE_PAYMENT_ABOVE,

    DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW,

    DETAILS_UNCONFIRMED_CHANGE_PAYMENT_BELOW,

    DETAILS_SHOW_STATEMENT,

    RAKU_PAY_WITHDRAWAL,

    POINT_EXCHANGE_OTHER,

    CAMPAIGN_ITEM,

    INFORMATION_LIST,

    RECOMMEND_ITEM,

    PUP_ENTRY_BANK_ACCOUNT_OPENING,

    PUP_TOP_BANK_ACCOUNT_OPENING,

    PUP_TOP_MISSION,
    /**
     * The semicolon ends the constant list so that member declarations can follow.
     */
    ;

    /**
     * Returns 0 because the parceled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Evaluated on every access. Each branch names its CidEntity value directly, with no
     * constructor call.
     */
    val entity: CidEntity get() = when (this) {
        TOP_MENU_POINT_EXCHANGE -> TopMenuPointExchange
        TOP_MENU_CHANGE_PAYMENT -> TopMenuChangePayment
        TOP_CONFIRM_INVOICE_CHANGE_PAYMENT -> TopConfirmInvoiceChangePayment
        TOP_UNCONFIRMED_INVOICE_CHANGE_PAYMENT -> TopUnconfirmedInvoiceChangePayment
        TOP_RAKU_PAY -> TopRakuPay
        TOP_WEB_SERVICE_TOP -> TopWebServiceTop
        TOP_MENU_POINT_MEIJIN -> TopMenuPointMeijin
        TOP_POINT_SEE_MORE_POINT_MEIJIN -> TopPointSeeMorePointMeijin
        TOP_POINT_SHOPS_POINT_MEIJIN -> TopPointShopsPointMeijin
        AVAILABLE_AMOUNT_DETAILS -> AvailableAmountDetails
        DETAILS_CONFIRM_CHANGE_PAYMENT_ABOVE -> DetailsConfirmChangePaymentAbove
        DETAILS_UNCONFIRMED_CHANGE_PAYMENT_ABOVE -> DetailsUnconfirmedChangePaymentAbove
        DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW -> DetailsConfirmChangePaymentBelow
        DETAILS_UNCONFIRMED_CHANGE_PAYMENT_BELOW -> DetailsUnconfirmedChangePaymentBelow
        DETAILS_SHOW_STATEMENT -> DetailsShowStatement
        RAKU_PAY_WITHDRAWAL -> RakuPayWithdrawal
        POINT_EXCHANGE_OTHER -> PointExchangeOther
        CAMPAIGN_ITEM -> CampaignItem
        INFORMATION_LIST -> InformationList
        RECOMMEND_ITEM -> RecommendItem
        PUP_ENTRY_BANK_ACCOUNT_OPENING -> PupEntryBankAccountOpening
        PUP_TOP_BANK_ACCOUNT_OPENING -> PupTopBankAccountOpening
        PUP_TOP_MISSION -> PupTopMission
    }
}
