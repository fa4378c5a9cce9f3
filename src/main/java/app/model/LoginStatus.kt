/*
 * Stored by name, so a saved state depends on the constants' names and not on their order.
 */
package app.model

/**
 * The stored login state (saved by name under "LOGIN_STATUS"): before login, logged in but with
 * the passcode (SetPasscodeCoroutine) or the biometrics choice still to make, and logged in.
 */
enum class LoginStatus {
    BEFORE_LOGIN,
    SET_PASSCODE,
    SET_BIOMETRICS,
    LOGGED_IN,
}
