package availableamount

import java.time.OffsetDateTime

/**
 * 利用可能額画面の表示内容 (AvailableAmountFragment が AvailableAmountViewState から描く)
 *
 * Amounts are in yen and null where the card has no such limit (the screen then shows a hyphen);
 * ratios are the share of the limit in use, 0..1, drawn as the width of a bar.
 *
 * @property lastUpdate 更新日時
 * @property isTextLinkVisible 利用可能額更新リンクの表示フラグ (MUFG・DC のみ表示)
 * @property totalAmount ショッピング枠の利用可能額
 * @property totalLimit ショッピング枠
 * @property totalRatio ショッピング枠の利用率
 * @property debitAmount 口座引落しの金額
 * @property debitAvailable 口座引落し後の利用可能額
 * @property billingAmount 請求金額 (NICOS は残高、DC はキャッシングの金額)
 * @property billingAvailable 請求後の利用可能額
 * @property lanroTroAmount カードローンの利用可能額
 * @property lanroTroLimit カードローン枠
 * @property lanroTroRatio カードローン枠の利用率
 */
data class AvailableAmountData(
    val lastUpdate: OffsetDateTime,
    val isTextLinkVisible: Boolean,
    val totalAmount: Long? = null,
    val totalLimit: Long? = null,
    val totalRatio: Float? = null,
    val debitAmount: Long? = null,
    val debitAvailable: Long? = null,
    val billingAmount: Long? = null,
    val billingAvailable: Long? = null,
    val lanroTroAmount: Long? = null,
    val lanroTroLimit: Long? = null,
    val lanroTroRatio: Float? = null,
)
