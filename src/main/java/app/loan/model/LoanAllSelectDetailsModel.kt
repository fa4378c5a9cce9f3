package app.loan.model

/**
 * 全借入可能額算出結果明細モデル
 */
data class LoanAllSelectDetailsModel(
    val dateOfUse: String, // 利用日
    val price: Int,        // 利用金額
    val claim: String,    // 請求データ
    val salesDate: String, // 売上日
    val lotNo: String,             // 口番
    val totalNo: String,    // 総合口座番号
    val slipNo: String             // スリップ番号
) {
    /**
     * The empty companion object gives extension functions a place to hang, such as factories
     * declared elsewhere.
     */
    companion object
}
