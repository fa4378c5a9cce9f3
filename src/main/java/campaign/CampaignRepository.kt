package campaign

/**
 * The campaign store that the campaign use cases work on; bound in SetupBlock. Each call takes
 * the create date of the newest campaign.
 */
interface CampaignRepository {
    /** Checks the newest campaign date against the stored one (the new-icon use case). */
    suspend fun updateCardPrice(lastUpdatedAt: String): Boolean

    /** Stores the newest campaign date as the latest one seen. */
    suspend fun updateCampaign(lastUpdatedAt: String)
}
