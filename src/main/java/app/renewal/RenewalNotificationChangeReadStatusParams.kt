package app.renewal

import app.core.UseCaseParameters

/** The renewal notification to mark read (RenewalNotificationReadUseCase). */
data class RenewalNotificationChangeReadStatusParams(val notificationId: String) : UseCaseParameters()
