/*
 * Fetches the simplification setting using only the API gateway key, with no access token. It
 * saves the flag under IS_SIMPLIFICATION in settingsManager and then returns the flag together
 * with the response contents.
 */
package app.renewal2

import app.benefit.SimplificationModel as Simplification

class SimplificationFetchCoroutine(
    private val repository: ApiRepositoryImpl
){
        suspend operator fun invoke(): Simplification {
            val response = repository.simplificationApi.getSimplification(repository.apiGatewayApiKey)
            repository.settingsManager.saveBoolean("IS_SIMPLIFICATION", response.isSimplification)
            return Simplification(
                isSimplification = response.isSimplification,
                contents = response.contents
            )
        }

}
