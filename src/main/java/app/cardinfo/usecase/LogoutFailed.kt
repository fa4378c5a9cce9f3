/*
 * Carries the logout call's error, emitted together with the same error on errorEvent.
 */
package app.cardinfo.usecase

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : PupTopEffect()
