package renewal

import kotlinx.serialization.KSerializer

object CampaignLinkTypeCompanion {
    /**
     * Unchecked cast; callers receive the lazily cached serializer typed as Any.
     */
    fun serializer(): KSerializer<Any> = (CampaignLinkTypeEntity.cachedSerializer.value as KSerializer<Any>)
}
