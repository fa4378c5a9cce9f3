package jp.branovo.cr.core.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Reads an API date in ISO form ("2024-05-31"); throws DateTimeParseException on other text.
 */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this)

/**
 * Reads an API year and month in ISO form ("2024-05"); throws DateTimeParseException on other text.
 */
fun String.toYearMonth(): YearMonth = YearMonth.parse(this)

/**
 * Reads an API date and time in ISO form ("2024-05-31T10:15:30", or with an offset as the campaign
 * dates have it, "2024-05-31T10:15:30+09:00": the local part is kept); throws
 * DateTimeParseException on other text.
 */
fun String.toLocalDateTime(): LocalDateTime = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)

/**
 * Writes this month as two digits ("05"), the form the card expiry takes after its year.
 */
fun Month.toTwoDigitString(): String = "%02d".format(value)
