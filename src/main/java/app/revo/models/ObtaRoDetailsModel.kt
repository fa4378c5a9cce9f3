package app.revo.models

/**
 * 一括精算の各支払の内訳データ
 *
 * @param dateOfUse 利用日
 * @param price 利用金額
 * @param claim ご請求日
 */
data class ObtaRoDetailsModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String
) {
    /**
     * The empty companion object lets extension functions attach to the type.
     */
    companion object
}
