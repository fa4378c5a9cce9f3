/*
 * Presents a single map entry whose key is always "campaign_id" and whose value is the constructor
 * string.
 */
package app.analytics

/**
 * Read-only campaign ID parameter.
 */
class CampaignIdParam
constructor(
    value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "campaign_id"

    override val value: String = value
}
