package app.numeric

import java.text.NumberFormat
import java.util.Locale

/**
 * Writes an amount of yen with thousands separators (1234567 becomes "1,234,567"); the screens'
 * strings add the unit around it.
 */
fun Int.formatAmount(): String = NumberFormat.getNumberInstance(Locale.JAPAN).format(this)

/** The same for amounts held as Long (credit and loan limits). */
fun Long.formatAmount(): String = NumberFormat.getNumberInstance(Locale.JAPAN).format(this)
