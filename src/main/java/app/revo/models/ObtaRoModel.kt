package app.revo.models

/**
 * 一括精算の支払データ(まとめたもの)
 *
 * @param paymentDate 支払予定日
 * @param paymentAmount 支払予定金額
 * @param details 内訳データ
 */
data class ObtaRoModel(
    val paymentDate: String,
    val paymentAmount: Int,
    val details: List<ObtaRoDetailsModel>,
    val availableRevo: Int? = null,
    val remainingRevo: Int?= null
) {
    /**
     * The empty companion object allows companion extensions; the optional revo amounts default to
     * null.
     */
    companion object
}
