package model

import app.model.LoginStatus

/**
 * What app.cardauth.AuthenticationUseCase gives: the login state and CVC consent of the auth id,
 * with the seamless login id stored for the card.
 */
data class LoginOutcome(
    val status: LoginStatus,
    val tellaDorInstanceId: String,
    val cvcConsent: Boolean,
)
