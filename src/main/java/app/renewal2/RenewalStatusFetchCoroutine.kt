package app.renewal2

/**
 * Token recovery wrapper for renewal campaign list fetch.
 */
suspend fun IRenewalRepository.renewalStatusFetchCoroutine(
    memberNo: String
): Result<JourneyRenewalCardResult> =
    runWithTokenRecovery(
        CampaignListFetcher(
            repository = this@renewalStatusFetchCoroutine,
            memberNo = memberNo
        )::invoke
    )
