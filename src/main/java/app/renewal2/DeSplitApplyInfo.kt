package app.renewal2

/**
 * The split or revolving application info of a statement, as ApplyInfoFetch answers it: the
 * amount that may be changed, and its limit.
 */
data class DeSplitApplyInfo(
    val amount: Int,
    val limit: Int,
)
