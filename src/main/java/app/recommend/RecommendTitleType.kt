/*
 * Each kind holds its measure ids as a list, so one kind can match several ids.
 */
package app.recommend

/**
 * The subtitle kind of a recommend card, picked by the card's measure id (RecommendItem).
 * The measure ids of each kind come from the server's tags, which this tree does not hold.
 */
enum class RecommendTitleType(val measureId: List<String>) {
    TOP_TITLE(emptyList()),
    OTHER_TITLE(emptyList()),
    BOTTOM_TITLE(emptyList()),
}
