package app.carddetails

/**
 * Tab state with optional year-month labels, a scrolling flag and a flag for showing
 * pay-in-two-installments.
 */
data class TabViewState(
    val yearMonthList: List<String>? = null,
    val scrollable: Boolean = true,
    val shouldDisplayPayInTwoInstallments: Boolean = false,
)
