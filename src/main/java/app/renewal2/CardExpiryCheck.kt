/*
 * Turns the stored latest notification date into yyyyMMddHHmm text and passes it to
 * RenewalV3TopInfoFetch, which runs under token recovery and yields a Boolean.
 */
package app.renewal2

import app.datetime.DateFormatter
import kotlinx.coroutines.CoroutineScope

internal class CardExpiryCheck(
    private val session: RenewalTopRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Falls back to the start of the epoch when no valid date is stored
        val date = session.latestNotificationDatabase.getLatestNotificationDate()?.let { date ->
            DateFormatter.DEFAULT.parse(date, false, true)
        }?.format(DateFormatter.createFormat("yyyyMMddHHmm")) ?: "197001010000"
        // Any Exception from the fetch or from the recovery wrapper is caught and reported as
        // false.
        return try {
            session.nicosApiErrorRecovering.runWithTokenRecovery(
                RenewalV3TopInfoFetch(
                    session = session,
                    date = date,
                )::invoke
            )
        } catch (e: Exception) {
            false
        }
    }
}
