package renewal.mirerex.model

/**
 * ギフト引換情報
 *
 * @property [point] ポイント数
 * @property [gifts] ギフト一覧
 */
data class RenewalMireRexHistoryModel(
    val point: Int,
    val gifts: List<RenewalMireRexDetailInfoModel>
) {
    /**
     * Empty companion, kept as a place for mapping functions.
     */
    companion object
}
