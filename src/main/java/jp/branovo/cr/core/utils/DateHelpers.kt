package jp.branovo.cr.core.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth

/**
 * Reads an API date in ISO form ("2024-05-31"); throws DateTimeParseException on other text.
 */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this)

/**
 * Reads an API year and month in ISO form ("2024-05"); throws DateTimeParseException on other text.
 */
fun String.toYearMonth(): YearMonth = YearMonth.parse(this)

/**
 * Reads an API date and time in ISO form ("2024-05-31T10:15:30"); throws DateTimeParseException on
 * other text.
 */
fun String.toLocalDateTime(): LocalDateTime = LocalDateTime.parse(this)

/**
 * Writes this month as two digits ("05"), the form the card expiry takes after its year.
 */
fun Month.toTwoDigitString(): String = "%02d".format(value)
