/*
 * Updates the close date of notices. execute reads the close date from CloseDateParams and hands
 * it, with the announcement repository, to NoticeCloseDateUpdate, which runs on that repository's
 * own dispatcher.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.AnnouncementRepository
import app.renewal2.NoticeCloseDateUpdate
import repositories.AnnouncementRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class AnnouncementFetchUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val announcementRepository: AnnouncementRepositoryContract
) : CardListUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters) {
        val params = parameters as CloseDateParams
        val closeDate = params.closeDate
        // This cast throws ClassCastException unless the injected contract is
        // AnnouncementRepository, which supplies the dispatcher used below.
        val repository = announcementRepository as AnnouncementRepository
        withContext(repository.coroutineDispatcher) { NoticeCloseDateUpdate(repository, closeDate) }
    }
}
