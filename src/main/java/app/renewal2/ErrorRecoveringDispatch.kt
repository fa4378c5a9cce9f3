/*
 * Hands the push service's recovery handler a block built from the possibly null device token.
 */
package app.renewal2

class ErrorRecoveringDispatch(
    private val service: PushRegistrationService,
    private val deviceToken: String?
) {
    suspend fun dispatch() {
        service.nicosApiErrorRecovering.runWithTokenRecovery(
            { DeviceTokenRegistration(service, deviceToken) }
        )
    }
}
