package model

/**
 * The amounts of the after-purchase select screen: the amount that may be changed, and its limit.
 */
data class AppDeQuareVelSelectModel(
    val amount: Int,
    val limit: Int,
)
