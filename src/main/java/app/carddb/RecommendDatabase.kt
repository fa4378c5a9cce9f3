/*
 * Rows are keyed by card id and measure id together, so every operation needs both, allDelete
 * included.
 */
package app.carddb

/**
 * The recommendations already shown (RecommendDB); CardDao implements it.
 */
interface RecommendDatabase {
    fun saveRecommend(cardId: String, measureId: String)

    fun findRecommend(cardId: String, measureId: String): RecommendDB?

    fun touchRecommend(cardId: String, measureId: String)

    fun allDelete(cardId: String, measureId: String)
}
