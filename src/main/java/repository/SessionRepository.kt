/*
 * Lets screens end the session without waiting: unAuthorize starts the logout in its own scope and
 * returns at once.
 */
package repository

import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The member's session as the screens end it: unAuthorize drops it after an unauthorized answer,
 * before the screen closes.
 */
interface SessionRepository {
    fun unAuthorize()
}

/**
 * Ends the session with the logout use case that the view models' logouts run
 * (`execute(EmptyMarker(true))`); it outlives the closing screen.
 */
class LogoutSessionRepository(private val logoutUseCase: SetAutoLoginBase) : SessionRepository {

    /**
     * SupervisorJob keeps the scope usable after a failed child, and nothing here cancels it, so a
     * started logout can finish after the screen is gone.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun unAuthorize() {
        // runCatching swallows any logout failure, so unAuthorize never reports one to its caller.
        scope.launch { runCatching { logoutUseCase.execute(EmptyMarker(true)) } }
    }
}
