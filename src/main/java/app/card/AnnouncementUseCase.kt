/*
 * Fetches announcement info for an app brand. execute reads the brand's name from AppBrandParams,
 * builds a NoticeSaveJob over the announcement repository, invokes it on that repository's
 * dispatcher and returns its AnnouncementInfoEntity.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.AnnouncementRepository
import app.renewal2.NoticeSaveJob
import renewal.AnnouncementInfoEntity
import repositories.AnnouncementRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class AnnouncementUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val announcementRepository: AnnouncementRepositoryContract
) : AnnouncementUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): AnnouncementInfoEntity {
        // Only the brand's name reaches the job, not the brand value itself.
        val brandName = (parameters as AppBrandParams).appBrand.name
        val repository = announcementRepository as AnnouncementRepository
        return withContext(repository.coroutineDispatcher) { NoticeSaveJob(repository, brandName)() }
    }
}
