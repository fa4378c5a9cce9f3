/*
 * Decides whether the stored recommendation for one card and measure has expired, and deletes it
 * when it has. A missing record counts as expired. Otherwise the record's updateAt text is read as
 * a Tokyo local time and measured against the current time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.renewal2

import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.DateTimeFormatException

class ExpiredRecommendationCleaner(
    private val context: RenewalRepositoryImpl,
    private val cardId: String,
    private val measureId: String
) {
    suspend fun isExpired(): Boolean {
        val cardDao = context.recommendDataBase
        val tokyoZone = ZoneId.of("Asia/Tokyo")
        // A missing record returns true at once, and nothing is deleted.
        val recommend = cardDao
            .findRecommend(cardId = cardId, measureId = measureId)
            ?: return true

        val timeNow = Clock
            .systemUTC()
            .instant()
            .atZone(tokyoZone)
            .toLocalDateTime()
        // updateAt must be ISO local date-time text with no offset. Parse failures are rethrown as
        // DateTimeFormatException, so callers must catch that type.
        val updateDateTime = try {
            LocalDateTime.parse(recommend.updateAt)
        } catch (e: DateTimeParseException) {
            throw DateTimeFormatException(e)
        }
        val updateTime = updateDateTime
            .atZone(tokyoZone)
            .toInstant()
        val timeNowInstant = timeNow.atZone(tokyoZone).toInstant()

        // The nanosecond difference can be negative; adding it to the seconds still gives the
        // exact elapsed Duration.
        val expirationDuration = (timeNowInstant.epochSecond - updateTime.epochSecond)
            .seconds + (timeNowInstant.nano - updateTime.nano).nanoseconds

        // Recommendations older than 24 hours are removed and reported as expired
        if (expirationDuration.inWholeHours > 24) {
            // inWholeHours truncates, so deletion starts only at 25 whole hours. For example, 24 h
            // 59 min gives 24 and keeps the row.
            cardDao.allDelete(cardId = cardId, measureId = measureId)
        }
        // This repeats the deletion test, so true means either there was no record or the record
        // was just deleted.
        return expirationDuration.inWholeHours > 24
    }
}
