/*
 * Wraps year-month data from the renewal entity: a list of year-month strings plus one unconfirmed
 * and one confirmed year-month, copied unchanged.
 */
package app.benefit

import renewal.RenewalYearMonthInfoEntity

/**
 * 年月情報のモデル
 *
 * @property yearMonthList 年月リスト
 * @property unConfirmedYearMonth 未確定年月
 * @property confirmedYearMonth 確定年月
 */
data class RenewalYearMonthInfoModel(
    val yearMonthList: List<String>,
    val unConfirmedYearMonth: String,
    val confirmedYearMonth: String
) {

    /**
     * fromEntity passes the three fields by position, so their order must match the constructor's.
     */
    companion object {

        /**
         * 年月情報のエンティティからモデルに変更する
         */
        fun fromEntity(entity: RenewalYearMonthInfoEntity): RenewalYearMonthInfoModel =
            RenewalYearMonthInfoModel(
                entity.yearMonthList,
                entity.unConfirmedYearMonth,
                entity.confirmedYearMonth
            )
    }
}
