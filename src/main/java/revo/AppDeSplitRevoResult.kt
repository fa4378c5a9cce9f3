package revo

import app.split.AppDeSplitStatus

/**
 * A de-split (分割振替) status as app.renewal2.AppDeQuareVelStatusFetcher returns it: the domain
 * status and the message the API gave with it, if any.
 */
data class AppDeSplitRevoResult(
    val status: AppDeSplitStatus,
    val detail: String?,
)
