/*
 * Stores the campaign update timestamp, updating the existing row when one is found and inserting
 * a new one otherwise.
 */
package app.renewal2

/**
 * キャンペーン情報の更新日を保存する.
 */
internal class UpdateCampaignTimestamp(
    private val repository: CampaignRepository,
    private val updatedAt: String,
) {
    public suspend operator fun invoke() {
        if (repository.campaignDataBase.observeCampaignUpdateAt() != null) {
            repository.campaignDataBase.updateCampaignUpdateAt(updatedAt)
        } else {
            repository.campaignDataBase.insertCampaignUpdateAt(updatedAt)
        }
    }
}
