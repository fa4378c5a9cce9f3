package app.util

import app.numeric.formatAmount

/**
 * A point count as the lists show it, grouped in thousands (1000 gives "1,000").
 */
fun Int.toPointText(): String = formatAmount()
