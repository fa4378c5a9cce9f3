package app.benefit

import app.transition.model.MaintenanceInfoModel
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.top.top.home.model.CardRank
import model.Color2

/**
 * 表示するカードモデル
 *
 * @property authId 認証ID
 * @property cardId カードID
 * @property nicosBrand ブランド
 * @property color カード色
 * @property cardName カード名
 * @property cardNumber カード番号
 * @property point ポイント情報
 * @property invoice 請求情報
 * @property isVisible カード表示有無
 * @property isAvailable カードご利用可否
 * @property service サービス情報
 * @property cardBrand カードブランド
 * @property iconMenu トップ画面アイコンメニュー
 * @property utilityVisibility ユーティリティ用の表示有無
 * @property changeDeadlineMessage 変更期限を表すメッセージ
 */
data class CardModel(
    val authId: String,
    val cardId: String,
    val nicosBrand: NicosBrand,
    val color: Color2,
    val cardName: String,
    val cardNumber: String,
    val point: PointState,
    val invoice: InvoiceState,
    val lastUpdateAt: String?,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val service: ServiceModel?,
    val cardBrand: CardBrand?,
    val iconMenu: IconMenuModel,
    val utilityVisibility: UtilityVisibilityModel,
    val maintenanceInfo: MaintenanceInfoModel?,
    val cardRank: CardRank?,
    val isVisibleInvoice: Boolean,
    val isVisiblePoint: Boolean,
    val yearMonthInfo: RenewalYearMonthInfoModel?,
    val changeDeadlineMessage : String? = null
) {

    /**
     * Only MUFG cards can have a logo; any other nicosBrand yields null. Within MUFG the logo
     * depends on both rank and brand, so a null cardRank or cardBrand also yields null rather than
     * a default icon.
     */
    val iconResId: Int? = when (nicosBrand) {
            NicosBrand.MUFG -> {
                when (cardRank) {
                    // PREMIER and PLATINUM have a logo only for AMEX; VISA, MASTER or JCB cards of
                    // these ranks show no icon.
                    CardRank.PREMIER -> {
                        when (cardBrand) {
                            CardBrand.AMEX -> R.drawable.mufg_logo_premier_amex
                            else -> null // Other brands do not have icon
                        }
                    }
                    CardRank.PLATINUM -> {
                        when (cardBrand) {
                            CardBrand.AMEX -> R.drawable.mufg_logo_platinum_amex
                            else -> null // Other brands do not have icon
                        }
                    }
                    // OTHER never gets a logo, whatever the brand.
                    CardRank.OTHER -> {
                        null // Other rank do not have icon
                    }
                    // GOLD covers all four brands; any brand outside these four, or a null brand,
                    // falls to null.
                    CardRank.GOLD -> {
                        when (cardBrand) {
                            CardBrand.VISA -> R.drawable.mufg_logo_gold_visa
                            CardBrand.MASTER -> R.drawable.mufg_logo_gold_mastercard
                            CardBrand.JCB -> R.drawable.mufg_logo_gold_jcb
                            CardBrand.AMEX -> R.drawable.mufg_logo_gold_amex
                            else -> null
                        }
                    }
                    // NORMAL uses the plain logos, with the same four brands as GOLD.
                    CardRank.NORMAL -> {
                        when (cardBrand) {
                            CardBrand.VISA -> R.drawable.mufg_logo_visa
                            CardBrand.JCB -> R.drawable.mufg_logo_jcb
                            CardBrand.AMEX -> R.drawable.mufg_logo_amex
                            CardBrand.MASTER -> R.drawable.mufg_logo_mastercard
                            else -> null
                        }
                    }
                    // cardRank is nullable, so this branch makes the when exhaustive without an
                    // else that would hide a newly added rank.
                    null -> null // Unknown rank has no icon
                }
            }
            else -> {
                null // Other brands have no icon
            }
        }

    /**
     * Builds a new CreditCard on every read, so each access gives a separate instance. yearMonth
     * is null whenever yearMonthInfo is null.
     */
    val toCreditCard: CreditCard
        get() = CreditCard(
            authId = authId,
            cardId = cardId,
            cardName = cardName,
            nicosBrand = nicosBrand,
            cardBrand = cardBrand,
            unConfirmedYearMonth = yearMonthInfo?.unConfirmedYearMonth,
        )
}
