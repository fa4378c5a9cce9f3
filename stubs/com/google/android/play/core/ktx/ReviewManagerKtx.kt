// Stand-in for Play's review-ktx (com.google.android.play:review-ktx, not served here): the two
// suspend extensions that the app calls, over the served review library's Task API and
// kotlinx-coroutines-play-services' Task.await.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Asks Play for the in-app review flow and returns its ReviewInfo. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Launches the review flow for [reviewInfo] and returns when Play reports it finished. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
