package app.renewal2.contract

/**
 * The renewal notifications repository's type; app.renewal2.NotificationRepository implements it
 * and its jobs take the implementation itself.
 */
interface NotificationSource
