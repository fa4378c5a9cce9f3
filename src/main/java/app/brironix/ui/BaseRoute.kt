package app.brironix.ui

/**
 * Base of the change payloads of LoanItem (IsChecked); it cannot be instantiated itself.
 */
abstract class BaseRoute
