/*
 * One suspending call with no arguments; the implementation decides what counts as the activity.
 */
package app.repository

/**
 * Sends the app's activity (a use of the app) to the server; ActivitySyncService
 * (app.renewal2) implements it, and ActivityHistoryUseCase and the login use cases call it.
 */
interface ActivityHistoryRepository {
    suspend fun sendActivity()
}
