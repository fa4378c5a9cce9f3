/*
 * Declares one hook that receives a context and the activity that the review is asked over.
 */
package app.review

import android.app.Activity
import android.content.Context

/**
 * Asks for the in-app review when the account-opening page requests one; AppConfig keeps the one
 * the host set (ReviewHandlerImpl).
 */
interface ReviewHandler {
    fun createReviewHandler(context: Context, activity: Activity)
}
