package app.carddetails

import auth.entity.CardBrand2
import app.transition.model.MaintenanceInfoModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import model.Color2
import renewal.invoice.model.DallaTecStatusModel

/**
 * カード情報画面の状態
 */
data class CardViewState(
    val currentCardId: String? = null,
    val currentCardName: String? = null,
    val cardBrand: CardBrand? = null,
    val nicosBrand: CardBrand2? = null,
    val colorEntity: Color2? = null,
    val creditCard: CreditCard? = null,
    val isVisibleInvoices: Boolean = true,
    val isChangePaymentSeamless: Boolean = false,
    val isVisibleCard: Boolean = false,
    //メンテナンス情報
    val maintenanceInfo: MaintenanceInfoModel? = null,
    val dallaTecStatusModel: DallaTecStatusModel? = null,
) {
    /**
     * メンテナンス情報の存在チェック
     * @return メンテナンス情報がある場合はtrue
     */
    fun hasMaintenanceInfo() = maintenanceInfo != null
}
