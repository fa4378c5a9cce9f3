package app.common

import java.time.YearMonth

/**
 * The stored settings that decide when the review request and the service detail show themselves
 * (AppPreferences keeps them).
 */
interface ReviewSettings {
    /** The month in which the review request was last shown, or null if it never was. */
    val showReviewDate: YearMonth?

    /** Whether the service detail opens by itself. */
    val autoShowAppDeQuareVelServiceDetail: Boolean
}
