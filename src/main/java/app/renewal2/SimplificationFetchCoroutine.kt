package app.renewal2

import simplification.Simplification

class SimplificationFetchCoroutine(
    private val repository: ApiRepositoryImpl
){
        suspend operator fun invoke(): Simplification {
            val response = repository.simplificationApi.getSimplification(repository.clientVersion)
            // Stores the flag before returning, so later preference reads such as
            // isSimplification() see the value from this response.
            repository.preferences.putBoolean("IS_SIMPLIFICATION", response.isSimplification)
            return Simplification(
                isSimplification = response.isSimplification,
                simplificationComingSoonPageContent = response.simplificationComingSoonPageContent
            )
        }

}
