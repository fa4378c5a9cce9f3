/*
 * Sends today's date in ISO-8601 text as the announcement close date. On success it clears the
 * unread flag and the stored announcement, and a failure is only logged, leaving the state as it
 * was.
 */
package app.vallerel

import app.error2.getOrThrow
import app.card.CloseDateParams
import app.logging.Logger
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.FetchLastUpdateCoroutine() {
    runCatching {
        val params = CloseDateParams(
            closeDate = LocalDate.now().toString()
        )
        setAnnouncementCloseDateUseCase.flow(params).first().getOrThrow<Any?>()
    }.onSuccess {
        state.update {
            it.copy(
                hasUnreadInformation = false,
                announcementModel = null
            )
        }
    }.onFailure {
        Logger.d(it)
    }
}
