/*
 * Input for LoadCampaignAction; toString shows only lastUpdatedAt, under the name Parameters.
 */
package app.campaign

import app.core.UseCaseParameters

data class LoadCampaignParams(
    val lastUpdatedAt: String
) : UseCaseParameters() {

    override fun toString(): String = "Parameters(lastUpdatedAt=$lastUpdatedAt)"
}
