/*
 * Two outcomes only: the SDK's normal success, or a cancel.
 */
package app.account

/**
 * How the account-opening SDK's flow ended, as the confirm screen reports it.
 */
enum class AccountOpeningResult {
    SUCCESS,
    CANCEL,
}
