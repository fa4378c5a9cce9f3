package renewal.mirerex.model

/**
 * 引き換え期限モデル
 *
 * @property [getDate] 取得日時
 * @property [expireDate] 引き換え期限
 */
data class RenewalMireRexExchangeableDeadlineModel(
    val getDate: String,
    val expireDate: String
) {
    /**
     * Empty companion, kept as a place for mapping functions.
     */
    companion object
}
